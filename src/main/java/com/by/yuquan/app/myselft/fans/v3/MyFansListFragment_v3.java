/*
 * Lists the signed-in user's fans and reloads them whenever the level, keyword or sort changes.
 * Each change stores its part of the query in a field and then calls loadData, which sends level,
 * keyword, sortType and sort together, so every request carries the latest value of all four. The
 * reply reaches the main thread through handler, whose callback refills fans, refreshes the
 * adapter, toggles the empty view and writes the three counts. The sort bar lives in a child
 * SearchFansViewFragment that reports choices back through a callback. The referrer dialog reads
 * only local preferences and makes no request.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.TextRowAdapter;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * My fans: all, direct or indirect fans, searched by keyword and sorted through the embedded
 * SearchFansViewFragment sort bar; "my referrer" shows the stored referrer.
 */
public class MyFansListFragment_v3 extends BaseFragment {
    @BindView(R.id.fans_listview)
    RecyclerView fans_listview;
    @BindView(R.id.titlebar_layout)
    LinearLayout titlebarLayout;
    @BindView(R.id.titlebar_back_icon)
    ImageView titlebar_back_icon;
    @BindView(R.id.titleBar_title)
    TextView titleBar_title;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.titleBarLayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.search_fans_tishi_layout)
    LinearLayout search_fans_tishi_layout;
    @BindView(R.id.fans_user_info_layout)
    LinearLayout fans_user_info_layout;
    @BindView(R.id.user_logo_layout)
    RelativeLayout user_logo_layout;
    @BindView(R.id.myfans_all)
    TextView myfans_all;
    @BindView(R.id.myfans_zhitui)
    TextView myfans_zhitui;
    @BindView(R.id.myfans_jiantui)
    TextView myfans_jiantui;
    @BindView(R.id.search_value_edt)
    EditText search_value_edt;
    @BindView(R.id.iv_nodata_logo)
    ImageView ivNodataLogo;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.nodata_layout)
    LinearLayout nodataLayout;
    @BindView(R.id.riv_img)
    RoundImageView userLogo;
    @BindView(R.id.fanstop_layout)
    RelativeLayout fanstop_layout;
    @BindView(R.id.root_layout)
    RelativeLayout root_layout;
    @BindView(R.id.recentcontactsfragment_layout)
    FrameLayout recentcontactsfragment_layout;
    private Handler handler;
    /**
     * Changed only in place by the handler callback, so the object handed to TextRowAdapter in
     * onViewCreated stays the one that gets refilled.
     */
    private ArrayList<HashMap> fans = new ArrayList<>();
    // level 0 全部，1 直推，2 间推（标签或等级弹窗）；sortType/sort 为排序栏回传的排序，0,0 为默认
    private int level = 0;
    /**
     * Trimmed text of the search box, empty by default; it is sent with every later load until the
     * search button is tapped again.
     */
    private String keyword = "";
    private int sortType = 0;
    private int sort = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_my_fans_list_v3, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleName("我的粉丝");
        // Created here on the main thread, so this callback runs there; loadData's listener hands
        // its data over as message.obj, so views are only touched from this callback.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                swiperefreshlayout.setRefreshing(false);
                HashMap data = (HashMap) message.obj;
                // Clearing before addAll makes a new query replace the old rows instead of
                // appending to them.
                fans.clear();
                fans.addAll((ArrayList) data.get("list"));
                fans_listview.getAdapter().notifyDataSetChanged();
                nodataLayout.setVisibility(fans.isEmpty() ? View.VISIBLE : View.GONE);
                // The all figure is not read from the reply but summed, e.g. direct 3 and indirect
                // 5 show 8, 3 and 5.
                int direct = Integer.parseInt(String.valueOf(data.get("direct_count")));
                int indirect = Integer.parseInt(String.valueOf(data.get("indirect_count")));
                myfans_all.setText(String.valueOf(direct + indirect));
                myfans_zhitui.setText(String.valueOf(direct));
                myfans_jiantui.setText(String.valueOf(indirect));
                return false;
            }
        });
        fans_listview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row is one line of text: nickname A, level "direct", mobile M and fans_count 2 give
        // A（直推）  M  粉丝：2; any level other than "direct" is labelled 间推.
        fans_listview.setAdapter(new TextRowAdapter(fans, fan -> fan.get("nickname") + "（" + ("direct".equals(fan.get("level")) ? "直推" : "间推")
                + "）  " + fan.get("mobile") + "  粉丝：" + fan.get("fans_count")));
        // Pull-to-refresh repeats the current query with all four fields unchanged.
        swiperefreshlayout.setOnRefreshListener(this::loadData);
        initSortView();
        // The first load uses the field defaults: level 0, an empty keyword and sort 0, 0.
        loadData();
    }

    private void initSortView() {
        SearchFansViewFragment sortFragment = new SearchFansViewFragment();
        // commitNow attaches the child fragment synchronously, before the setters below are called
        // on it.
        getChildFragmentManager().beginTransaction().replace(R.id.recentcontactsfragment_layout, sortFragment).commitNow();
        LinkedList<SortModel> sortAll = new LinkedList<>();
        sortAll.add(new SortModel("综合排序", true));
        sortAll.add(new SortModel("注册时间从新到旧", false));
        sortAll.add(new SortModel("粉丝数从多到少", false));
        sortFragment.setSortAll(sortAll);
        LinkedList<SortModel> sortLevels = new LinkedList<>();
        sortLevels.add(new SortModel("全部", true));
        sortLevels.add(new SortModel("直推", false));
        sortLevels.add(new SortModel("间推", false));
        sortFragment.setSortLevels(sortLevels);
        sortFragment.setOnsortClickLister(new SearchFansViewFragment.OnsortClickLister() {
            @Override
            public void onclick(int type, int position) {
                // 4 是等级弹窗：选的是等级，排序不变
                if (type == 4) {
                    level = position;
                } else {
                    // For any type other than 4, type and position become sortType and sort while
                    // level keeps its value, so a sort choice and a level filter combine.
                    sortType = type;
                    sort = position;
                }
                loadData();
            }
        });
    }

    private void loadData() {
        // Only a reply whose code reads "0" reaches the handler; its data map must hold list,
        // direct_count and indirect_count for the callback to work.
        MySelfService.getInstance(getContext()).getFansList(level, keyword, sortType, sort, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                if ("0".equals(String.valueOf(map.get("code")))) {
                    handler.sendMessage(handler.obtainMessage(0, map.get("data")));
                }
            }

            @Override
            public void fail(HashMap errorData) {
                // A failed request only stops the refresh spinner; the rows and counts already
                // shown stay in place.
                handler.post(() -> swiperefreshlayout.setRefreshing(false));
            }
        }, this));
    }

    @OnClick({R.id.all_fan, R.id.zhishu_fans_layout, R.id.jiantui_fans_layout, R.id.look_myreferrer_layout, R.id.seach_fans_btn})
    public void onViewClickLister(View view) {
        // The three level rows map to 0, 1 and 2, the same values the sort bar's type-4 choice
        // writes into level.
        switch (view.getId()) {
            case R.id.all_fan:
                level = 0;
                loadData();
                break;
            case R.id.zhishu_fans_layout:
                level = 1;
                loadData();
                break;
            case R.id.jiantui_fans_layout:
                level = 2;
                loadData();
                break;
            case R.id.seach_fans_btn:
                // The keyword is taken only when the search button is tapped; typing alone starts
                // no load.
                keyword = search_value_edt.getText().toString().trim();
                loadData();
                break;
            case R.id.look_myreferrer_layout:
                // Read from local preferences with "" as the default, and no request is made.
                String referrer = String.valueOf(SharedPreferencesUtils.get(getContext(), "REFERRER", ""));
                CommomDialog dialog = new CommomDialog(getContext(), R.style.dialog, "我的推荐人ID：" + referrer, new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                }).setTitle("我的推荐人");
                // Cancel is hidden and the close listener dismisses on either answer, so the
                // dialog only informs.
                dialog.isShowCancel(View.GONE);
                dialog.show();
                break;
        }
    }
}
