/*
 * Fetches the server's hot search words once the view exists and shows each one as a tappable view
 * in the nine-grid. initData asks ConfigService.getHotWords through an OnLoadLifefulListener tied
 * to this fragment, so no callback runs once the fragment is no longer alive. A reply with code
 * "0" and a data.list ArrayList is sent to the handler as a what=0 message, and the handler calls
 * showWords, which rebuilds the grid. A tap reaches whatever listener setListener last stored, and
 * that listener can read the word from the view's tag.
 */
package com.by.yuquan.app.superSearch;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.ninegrid.MyNineGridLayout;
import com.by.yuquan.app.service.ConfigService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 热门搜索: shows the server's hot words in the super search screen, one view per word with the
 * word as its tag; taps go to the listener set by the super search screen.
 */
public class YouLoveRecommendfragment extends BaseFragment {
    private LinearLayout hotwords_layout;
    private MyNineGridLayout hotwords_grid;
    private View.OnClickListener listener;
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_you_love_recommend, container, false);
        hotwords_layout = (LinearLayout) mView.findViewById(R.id.hotwords_layout);
        hotwords_grid = (MyNineGridLayout) mView.findViewById(R.id.hotwords_grid);
        // The handler must exist before onViewCreated starts the request in initData, because the
        // success callback posts to it.
        initHandler();
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Only what=0 is ever sent, by initData; returning false lets the Handler's own
                // handleMessage run after this callback.
                if (msg.what == 0) {
                    showWords((ArrayList) msg.obj);
                }
                return false;
            }
        });
    }

    private void showWords(ArrayList list) {
        // Clears the earlier words so that a repeated delivery replaces the grid instead of
        // appending duplicates.
        hotwords_grid.removeAllViews();
        for (Object word : list) {
            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_hot_word, hotwords_grid, false);
            textView.setText(String.valueOf(word));
            // The tag holds the word as a String, so the outer click listener gets the word from
            // the clicked view alone.
            textView.setTag(String.valueOf(word));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check happens at tap time, so a listener set after the words appear
                    // still gets taps; with none set, a tap does nothing.
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
            hotwords_grid.addView(textView);
        }
        // An empty list hides the whole hot-words section; for example, [] gives GONE and ["a"]
        // gives VISIBLE.
        hotwords_layout.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void initData() {
        // Passing this fragment as the Lifeful means a reply that arrives after the fragment is
        // gone is dropped, and fail deliberately changes nothing.
        ConfigService.getInstance(getContext()).getHotWords(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // 只有成功且带 list 的回复才显示热词; 其余情况热门搜索保持隐藏
                if ("0".equals(String.valueOf(map.get("code"))) && map.get("data") instanceof HashMap
                        && ((HashMap) map.get("data")).get("list") instanceof ArrayList) {
                    Message message = handler.obtainMessage(0, ((HashMap) map.get("data")).get("list"));
                    handler.sendMessage(message);
                }
            }

            @Override
            public void fail(HashMap map) {
                // 网络错误: 热门搜索保持隐藏
            }
        }, YouLoveRecommendfragment.this));
    }
}
