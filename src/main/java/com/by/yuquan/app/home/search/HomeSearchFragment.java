/*
 * Lists search results for the keyword and shop type in the fragment's arguments, reading both
 * again on every load. Results come from SearchService.searchGoods, with the listener passed
 * together with this fragment. A reply with code "0" hands its data map to the handler, which
 * refills the goods list, refreshes the adapter and shows the empty page when no goods came back.
 * sortType and sort are the only query state kept between loads: the sort bar changes them and
 * reloads, while pull-to-refresh reloads with them unchanged.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.TextRowAdapter;
import com.by.yuquan.app.service.SearchService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 搜索结果 of one shop: the keyword (argument "keywork") in the search box and the shop's (argument
 * "type": 0 淘宝 1 京东 2 拼多多) goods, sorted by the sort bar. A page of HomeTabLayoutSearchFragment hides its own
 * search bar, as the tab screen shows one above the pages.
 */
public class HomeSearchFragment extends BaseFragment {
    /**
     * Indexed by the "type" argument; a type outside 0 to 2 makes the empty-page text throw
     * ArrayIndexOutOfBoundsException.
     */
    static final String[] SHOPS = {"淘宝", "京东", "拼多多"};

    @BindView(R.id.titleBar_back)
    public LinearLayout titleBar_back;
    @BindView(R.id.title_left)
    public TextView title_left;
    @BindView(R.id.search_edit)
    public EditText search_edit;
    @BindView(R.id.search_quxiao_btn)
    public LinearLayout search_quxiao_btn;
    @BindView(R.id.search_submit_text)
    public TextView search_submit_text;
    @BindView(R.id.title_center)
    public TextView title_center;
    @BindView(R.id.search_layout)
    public RelativeLayout search_layout;
    @BindView(R.id.search_result_zh_text)
    public TextView search_result_zh_text;
    @BindView(R.id.search_result_yjbl_txt)
    public TextView search_result_yjbl_txt;
    @BindView(R.id.search_result_qhj_txt)
    public TextView search_result_qhj_txt;
    @BindView(R.id.search_result_xl_txt)
    public TextView search_result_xl_txt;
    @BindView(R.id.search_result_zh_img)
    public ImageView search_result_zh_img;
    @BindView(R.id.search_result_chenged_img)
    public ImageView search_result_chenged_img;
    @BindView(R.id.yongjin_1)
    public ImageView yongjin_1;
    @BindView(R.id.yongjin_2)
    public ImageView yongjin_2;
    @BindView(R.id.youhuiquan_1)
    public ImageView youhuiquan_1;
    @BindView(R.id.youhuiquan_2)
    public ImageView youhuiquan_2;
    @BindView(R.id.xiaoliang_1)
    public ImageView xiaoliang_1;
    @BindView(R.id.xiaoliang_2)
    public ImageView xiaoliang_2;
    @BindView(R.id.search_result_chenged_layout)
    public LinearLayout search_result_chenged_layout;
    @BindView(R.id.paixu_layout_2)
    public LinearLayout paixu_layout_2;
    @BindView(R.id.search_result_zh_layout)
    public LinearLayout search_result_zh_layout;
    @BindView(R.id.search_result_yjbl_layout)
    public LinearLayout search_result_yjbl_layout;
    @BindView(R.id.search_result_qhj_layout)
    public LinearLayout search_result_qhj_layout;
    @BindView(R.id.search_result_xl_layout)
    public LinearLayout search_result_xl_layout;
    @BindView(R.id.swiperefreshlayout)
    public SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.nomessage_layout)
    public LinearLayout nomessage_layout;
    @BindView(R.id.nomessage_txt)
    public TextView nomessage_txt;
    @BindView(R.id.nomessage_logo)
    public ImageView nomessage_logo;
    @BindView(R.id.coordinatorlayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.search_content)
    public LinearLayout search_content;
    @BindView(R.id.top_bg_layout)
    public View top_bg_layout;
    @BindView(R.id.iv_title_back)
    public ImageView iv_title_back;
    @BindView(R.id.right_search_img)
    public ImageView right_search_img;
    @BindView(R.id.search_result_listview_layout)
    public LinearLayout search_result_listview_layout;
    @BindView(R.id.search_result_listview)
    public RecyclerView search_result_listview;
    /**
     * Built in initView on the main thread, so search results are applied to the views there.
     */
    private Handler handler;
    /**
     * The same list object the adapter holds; it is cleared and refilled, never replaced, so the
     * adapter keeps seeing the current data.
     */
    private ArrayList<HashMap> goods = new ArrayList<>();
    // 排序：sortType "" 综合，xl 销量，yjbl 佣金比例，qhj 券后价；sort desc 从高到低，asc 从低到高
    private String sortType = "";
    private String sort = "desc";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding happens before initView because initView uses the bound views; unbinder is kept
        // so the binding can be released later.
        mView = inflater.inflate(R.layout.fragment_home_search, container, false);
        unbinder = ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    private void initView() {
        // When there are no arguments, the keyword is empty and the type defaults to 0.
        Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
        search_edit.setText(bundle.getString("keywork", ""));
        // 没有商品数据时显示空页
        nomessage_txt.setText("暂无" + SHOPS[bundle.getInt("type", 0)] + "相关商品");
        if (getParentFragment() != null) {
            top_bg_layout.setVisibility(View.GONE);
        }
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // Receives only successful replies: loadData sends the reply's data map, whose
                // "list" must be a non-null ArrayList of item maps for addAll.
                swiperefreshlayout.setRefreshing(false);
                goods.clear();
                goods.addAll((ArrayList) ((HashMap) message.obj).get("list"));
                search_result_listview.getAdapter().notifyDataSetChanged();
                // Returning false lets Handler also call its own handleMessage, which does nothing
                // by default.
                nomessage_layout.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
                return false;
            }
        });
        search_result_listview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row shows the title on its first line and price, coupon, sales and commission rate
        // on the second; a missing key prints as "null".
        search_result_listview.setAdapter(new TextRowAdapter(goods, item -> item.get("title") + "\n券后价 ¥" + item.get("coupon_price")
                + "  券 ¥" + item.get("coupon") + "  销量 " + item.get("sales") + "  佣金 " + item.get("commission_rate") + "%"));
        swiperefreshlayout.setEnabled(true);
        // Pull-to-refresh reloads with the current sort, not the default.
        swiperefreshlayout.setOnRefreshListener(this::loadData);
        // One listener serves the four sort tabs, and onSortClick tells them apart by view id.
        View.OnClickListener sortClick = v -> onSortClick(v.getId());
        search_result_zh_layout.setOnClickListener(sortClick);
        search_result_xl_layout.setOnClickListener(sortClick);
        search_result_yjbl_layout.setOnClickListener(sortClick);
        search_result_qhj_layout.setOnClickListener(sortClick);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load runs once the views and the handler exist, since the reply is delivered
        // through the handler.
        loadData();
    }

    private void loadData() {
        Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
        // Keyword and type are read from the arguments on each call, so reloads always search the
        // same query; only sortType and sort change.
        SearchService.getInstance(getContext()).searchGoods(bundle.getString("keywork", ""), bundle.getInt("type", 0), sortType, sort,
                new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap map) {
                        if ("0".equals(String.valueOf(map.get("code")))) {
                            // Only the data map goes in obj, not the whole reply; handleMessage
                            // reads its "list".
                            handler.sendMessage(handler.obtainMessage(0, map.get("data")));
                        } else {
                            // A non-zero code is treated as a failure: the spinner stops and the
                            // old list stays on screen.
                            fail(map);
                        }
                    }

                    @Override
                    public void fail(HashMap errorData) {
                        // Posted so the spinner change runs on the handler's main thread; the list
                        // is left as it was.
                        handler.post(() -> swiperefreshlayout.setRefreshing(false));
                    }
                }, this));
    }

    /**
     * 综合 reloads in the default order; 销量, 佣金比例, 券后价 reload in theirs, a second tap on the same
     * one flips the direction, and its arrow pair shows it.
     */
    private void onSortClick(int id) {
        // Any id other than the three named tabs, which here means 综合, maps to "".
        String type = id == R.id.search_result_xl_layout ? "xl" : id == R.id.search_result_yjbl_layout ? "yjbl"
                : id == R.id.search_result_qhj_layout ? "qhj" : "";
        // Worked through: tapping 销量 from 综合 gives xl/desc, tapping it again gives xl/asc, and a
        // third tap gives desc again; switching tabs always starts at desc. For 综合 both values are
        // "", so repeated taps alternate sort too, though no arrows show it.
        sort = type.equals(sortType) && "desc".equals(sort) ? "asc" : "desc";
        sortType = type;
        // The chosen tab's label takes colorPrimary and the others take text_main.
        int primary = getResources().getColor(R.color.colorPrimary), plain = getResources().getColor(R.color.text_main);
        search_result_zh_text.setTextColor(type.isEmpty() ? primary : plain);
        search_result_xl_txt.setTextColor("xl".equals(type) ? primary : plain);
        search_result_yjbl_txt.setTextColor("yjbl".equals(type) ? primary : plain);
        search_result_qhj_txt.setTextColor("qhj".equals(type) ? primary : plain);
        // Only the chosen tab's arrow pair lights up; the others reset to grey in both directions.
        showArrows(xiaoliang_1, xiaoliang_2, "xl".equals(type));
        showArrows(yongjin_1, yongjin_2, "yjbl".equals(type));
        showArrows(youhuiquan_1, youhuiquan_2, "qhj".equals(type));
        loadData();
    }

    private void showArrows(ImageView up, ImageView down, boolean chosen) {
        // asc lights the up arrow and desc the down arrow; an unchosen tab keeps both grey.
        up.setImageResource(chosen && "asc".equals(sort) ? R.mipmap.searchresultctrl_uporange : R.mipmap.searchresultctrl_upgray);
        down.setImageResource(chosen && "desc".equals(sort) ? R.mipmap.searchresultctrl_downorange : R.mipmap.searchresultctrl_downgray);
    }

    @OnClick(R.id.titleBar_back)
    public void back() {
        // Finishes the hosting activity, including when this fragment is a page inside the tab
        // screen.
        getActivity().finish();
    }

    @OnClick({R.id.search_edit, R.id.search_quxiao_btn})
    public void onSearchClick() {
        // 回到超级搜索的输入框
        getActivity().finish();
    }
}
