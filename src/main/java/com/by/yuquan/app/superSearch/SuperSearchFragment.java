/*
 * Shows a search page where the user types a keyword, picks one of three shop sources and opens
 * HomeMainSearchActivity with the keyword and a numeric source type. It also fills the jiaocheng
 * text view with HTML guide content. That content comes from AppApplication.SUPERSEARCH_DATA when
 * present; otherwise it is fetched through ConfigService and posted to the handler as message 0.
 * Images inside the HTML start as placeholder drawables that Glide fills later, and message 1 then
 * re-sets the text so the view redraws. onCreateView must bind the views and create the handler
 * before initData, because the fetch callback and image loads both post to that handler.
 */
package com.by.yuquan.app.superSearch;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.home.search.HomeMainSearchActivity;
import com.by.yuquan.app.service.ConfigService;
import com.by.yuquan.base.ScreenTools;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.MyScrollView;

import java.util.HashMap;

public class SuperSearchFragment extends BaseFragment implements MyScrollView.OnScrollListener {

    @BindView(R.id.myScrollView)
    public MyScrollView myScrollView;
    @BindView(R.id.superTitleLayout1)
    public LinearLayout superTitleLayout1;
    @BindView(R.id.superTitleLayout2)
    public LinearLayout superTitleLayout2;
    @BindView(R.id.rlayout)
    public RelativeLayout rlayout;
    @BindView(R.id.jiaocheng)
    public TextView jiaocheng;
    @BindView(R.id.taobao_select)
    public ImageView taobao_select;
    @BindView(R.id.pingduoduo_select)
    public ImageView pingduoduo_select;
    @BindView(R.id.jingdong_select)
    public ImageView jingdong_select;
    @BindView(R.id.search_edit)
    public EditText search_edit;
    @BindView(R.id.searchBtn)
    public Button searchBtn;

    private Handler handler;
    private YouLoveRecommendfragment youLoveRecommendfragment;
    // 0:淘宝 1：京东 2：拼多多
    private int type = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.supersearchfragment_layout, null);
        // Binding fills the @BindView fields and click handlers, so it must run before init, which
        // uses myScrollView and search_edit.
        unbinder = ButterKnife.bind(this, view);
        init(view);
        // Any exception while creating the handler is swallowed here, and loading continues.
        try {
            initHander();
        } catch (Exception ignored) {
        }
        initData();
        return view;
    }

    private void init(View view) {
        myScrollView.setOnScrollListener(this);
        // The child fragment is found by id in this fragment's layout.
        youLoveRecommendfragment = (YouLoveRecommendfragment) getChildFragmentManager().findFragmentById(R.id.hotrecommendfragment_layout);
        // Clicking a recommendation reuses the manual search path with the current type: a tag of
        // "shoes" becomes the search text, then performClick reaches onFromShopClick and the
        // intent carries "shoes".
        youLoveRecommendfragment.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null tag becomes the text "null", which is not empty and so passes the search
                // check.
                String titleStr = String.valueOf(view.getTag());
                search_edit.setText(titleStr);
                searchBtn.performClick();
            }
        });
    }

    private void initHander() throws Exception {
        handler = new Handler(new Handler.Callback() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public boolean handleMessage(Message msg) {
                // Message 0 carries a map whose "content" entry holds HTML; message 1 only
                // refreshes the text after an inline image has loaded.
                switch (msg.what) {
                    case 0: {
                        try {
                            // A wrong type or a failure in setTextData is ignored; a missing
                            // "content" key renders the text "null".
                            HashMap map = (HashMap) msg.obj;
                            String content = String.valueOf(map.get("content"));
                            setTextData(content);
                        } catch (Exception ignored) {
                        }
                    }
                    break;
                    case 1:
                        // Setting the same CharSequence again makes the TextView lay out anew,
                        // using the placeholder's updated bounds and level.
                        CharSequence charSequence = jiaocheng.getText();
                        jiaocheng.setText(charSequence);
                        jiaocheng.invalidate();
                        break;
                }
                // Returning false lets the Handler also run its own handleMessage.
                return false;
            }
        });
    }

    private void setTextData(String content) {
        // fromHtml calls the ImageGetter once per image tag; no tag handler is given.
        jiaocheng.setText(Html.fromHtml(content, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // The drawable is returned at once as a placeholder; level 0 is the app logo and
                // level 1 will be the downloaded image.
                final LevelListDrawable mDrawable = new LevelListDrawable();
                //开始异步任务
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mDrawable.addLevel(0, 0, getResources().getDrawable(R.mipmap.logo));
                        // The placeholder reserves a 200 by 200 pixel box until the image arrives.
                        mDrawable.setBounds(0, 0, 200, 200);
                        Glide.with(getContext())
                                .load(source)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull final Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        // Width is the screen width minus 40dp, and height keeps
                                        // the image's aspect ratio. With a 1080px screen and
                                        // dip2px(40) returning 120, maxWidth is 960; a 500x250
                                        // image gives 250*960/500 = 480.
                                        int maxWidth = ScreenTools.instance(getContext()).getScreenWidth() - ScreenTools.instance(getContext()).dip2px(40);
                                        int maxHeight = resource.getIntrinsicHeight() * maxWidth / resource.getIntrinsicWidth();
                                        resource.setBounds(0, 0, maxWidth, maxHeight);
                                        mDrawable.addLevel(1, 1, resource);
                                        // The container spans the full screen width, while the
                                        // image inside it is narrower.
                                        mDrawable.setBounds(0, 0, ScreenTools.instance(getContext()).getScreenWidth(), maxHeight);
                                        // Switching to level 1 makes the loaded image the one
                                        // drawn.
                                        mDrawable.setLevel(1);
                                        // The text is re-set through the handler rather than
                                        // directly from this callback.
                                        Message message = handler.obtainMessage();
                                        message.what = 1;
                                        handler.sendMessage(message);
                                    }
                                });
                    }
                }).start();
                return mDrawable;
            }
        }, null));
    }

    private void initData() {
        // Cached guide data skips the network request.
        if (AppApplication.SUPERSEARCH_DATA != null) {
            HashMap map = AppApplication.SUPERSEARCH_DATA;
            try {
                String content = String.valueOf(map.get("content"));
                setTextData(content);
                // The early return is reached only if setTextData did not throw; after a failure,
                // the content is fetched instead.
                return;
            } catch (Exception ignored) {
            }
        }
        ConfigService.getInstance(getContext()).get_search_guide_info(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // Only a non-null "data" entry is posted. On failure nothing happens, so the text
                // view keeps its layout default.
                if (map.get("data") != null) {
                    Message message = new Message();
                    message.what = 0;
                    message.obj = map.get("data");
                    handler.sendMessage(message);
                }
            }

            @Override
            public void fail(HashMap map) {

            }
        }, SuperSearchFragment.this));
    }

    @Override
    public void onScroll(int scrollY) {
    }

    /**
     * A single handler serves the three shop views and the search button. A shop click sets type
     * and shows only that shop's check image.
     */
    @OnClick({R.id.jingdong, R.id.searchBtn, R.id.taobao, R.id.pingduoduo})
    public void onFromShopClick(View view) {
        switch (view.getId()) {
            case R.id.jingdong:
                type = 1;
                taobao_select.setVisibility(View.GONE);
                jingdong_select.setVisibility(View.VISIBLE);
                pingduoduo_select.setVisibility(View.GONE);
                break;
            case R.id.pingduoduo:
                type = 2;
                taobao_select.setVisibility(View.GONE);
                jingdong_select.setVisibility(View.GONE);
                pingduoduo_select.setVisibility(View.VISIBLE);
                break;
            case R.id.searchBtn:
                String superSearch = search_edit.getText().toString();
                // The toast tells the user that the search content cannot be empty.
                if (TextUtils.isEmpty(superSearch)) {
                    Toast.makeText(getContext(), "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getContext(), HomeMainSearchActivity.class);
                    // The extra key is spelled "keywork", and the receiving activity must read
                    // that same key.
                    intent.putExtra("keywork", superSearch);
                    intent.putExtra("type", type);
                    getContext().startActivity(intent);
                }
                break;
            case R.id.taobao:
                type = 0;
                taobao_select.setVisibility(View.VISIBLE);
                jingdong_select.setVisibility(View.GONE);
                pingduoduo_select.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
