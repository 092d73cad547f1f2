/*
 * Drives a sort bar with four tabs and reports each chosen sort through OnsortClickLister as a
 * sort type and a position. Tabs 1 and 4 open an AutoPopupCheckboxView list built by setSortAll or
 * setSortLevels and report the tapped row. Tabs 2 and 3 toggle between two fixed positions, keep
 * the current direction in the tapped layout's tag, and recolor both toggle tabs. The setters must
 * run after binding and while the fragment is attached, since they read the screen size from the
 * activity and their listeners touch bound views; until then, taps on tabs 1 and 4 do nothing.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.home.search.AutoPopupCheckboxView;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.base.ColorUtil;

import java.util.LinkedList;

public class SearchFansViewFragment extends BaseFragment {
    @BindView(R.id.search_result_zh_img)
    ImageView search_result_zh_img;
    @BindView(R.id.yongjin_1)
    ImageView yongjin_1;
    @BindView(R.id.yongjin_2)
    ImageView yongjin_2;
    @BindView(R.id.xiaoliang_1)
    ImageView xiaoliang_1;
    @BindView(R.id.xiaoliang_2)
    ImageView xiaoliang_2;
    @BindView(R.id.yhdj_1)
    ImageView yhdj_1;
    @BindView(R.id.search_result_zh_text)
    TextView search_result_zh_text;
    @BindView(R.id.search_result_yjbl_txt)
    TextView search_result_yjbl_txt;
    @BindView(R.id.search_result_ddsl_txt)
    TextView search_result_ddsl_txt;
    @BindView(R.id.search_result_yhdj_txt)
    TextView search_result_yhdj_txt;


    @BindView(R.id.search_result_zh_layout)
    LinearLayout search_result_zh_layout;
    @BindView(R.id.sort_layout)
    LinearLayout sort_layout;
    @BindView(R.id.search_result_zongzhuan_layout)
    LinearLayout search_result_zongzhuan_layout;
    @BindView(R.id.search_result_ddsl_layout)
    LinearLayout search_result_ddsl_layout;
    @BindView(R.id.search_result_yhdj_layout)
    LinearLayout search_result_yhdj_layout;
    private AutoPopupCheckboxView zonghe_MiddlePopup;
    /**
     * These start as empty lists and are replaced, not filled, by the setters.
     */
    LinkedList<SortModel> sortAll = new LinkedList<>();
    LinkedList<SortModel> sortLevels = new LinkedList<>();
    private AutoPopupCheckboxView dengji_MiddlePopup;
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflating with no parent means no container's layout params are applied to the root; the
        // view and its binder go into the inherited mView and unbinder fields.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.searchfansviewfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Builds a new full-screen-sized popup from the given list on every call, replacing any
     * earlier one; getActivity must be non-null here or this throws.
     */
    public void setSortAll(LinkedList<SortModel> sortAll) {
        this.sortAll = sortAll;
        DisplayMetrics dm = new DisplayMetrics();
        // 取得窗口属性
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        zonghe_MiddlePopup = new AutoPopupCheckboxView(getContext(), dm.widthPixels, dm.heightPixels, sortAll);
        // 弹窗关闭时恢复箭头图标
        zonghe_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });

        zonghe_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int position) {
                // Reports sort type 1 with the tapped row, then closes the popup; with no listener
                // set, the tap only closes it.
                if(onsortClickLister!=null){
                    onsortClickLister.onclick(1,position);
                }
                zonghe_MiddlePopup.dismiss();
            }
        });
    }

    /**
     * Built the same way as setSortAll, but for the level tab and reporting sort type 4.
     */
    public void setSortLevels(LinkedList<SortModel> sortLevels) {
        this.sortLevels = sortLevels;
        DisplayMetrics dm = new DisplayMetrics();
        // 取得窗口属性
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        dengji_MiddlePopup = new AutoPopupCheckboxView(getContext(), dm.widthPixels, dm.heightPixels, sortLevels);
        // 弹窗关闭时恢复箭头图标
        dengji_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });

        dengji_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int position) {
                // Here the popup is closed before the listener is told, the reverse of the order
                // used for the first tab.
                dengji_MiddlePopup.dismiss();
                if(onsortClickLister!=null){
                    onsortClickLister.onclick(4,position);
                }
            }
        });
    }
    /**
     * Receives the sort type, 1 to 4 as assigned in onSortClick, and either a popup row index or a
     * fixed code for the toggle tabs.
     */
    public interface OnsortClickLister {
        void onclick(int sortType,int position);
    }

    /**
     * Optional: every report checks it for null, so with no listener set, taps only change the
     * icons.
     */
    private OnsortClickLister onsortClickLister;

    public void setOnsortClickLister(OnsortClickLister onsortClickLister) {
        this.onsortClickLister = onsortClickLister;
    }

    @OnClick({R.id.search_result_zh_layout, R.id.search_result_zongzhuan_layout, R.id.search_result_ddsl_layout, R.id.search_result_yhdj_layout})
    public void onSortClick(View v) {
        switch (v.getId()) {
            case R.id.search_result_zh_layout:
                // Opens only when the popup exists, is not already showing and isSwitch() returns
                // true. The arrow then points down, and the dismiss listener sets it back.
                if(zonghe_MiddlePopup!=null) {
                    if (!zonghe_MiddlePopup.isShowing()) {
                        if (zonghe_MiddlePopup.isSwitch()) {
                            search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                            zonghe_MiddlePopup.show(sort_layout);
                        }
                    }
                }
                break;
            case R.id.search_result_zongzhuan_layout:

                // The tag starts unset, so the first tap takes the else branch: the tag becomes
                // "1", the down arrow is highlighted and (2,1) is sent. The next tap finds "1",
                // sets "0", highlights the up arrow and sends (2,2), alternating after that.
                if("1".equals(search_result_zongzhuan_layout.getTag())){
                    search_result_zongzhuan_layout.setTag("0");
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                    if(onsortClickLister!=null){
                        onsortClickLister.onclick(2,2);
                    }
                }else {
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    search_result_zongzhuan_layout.setTag("1");
                    if(onsortClickLister!=null){
                        onsortClickLister.onclick(2,1);
                    }
                }
                // Whichever direction was picked, this tab's label turns red and the order-count
                // tab's label and arrows go gray, so only one toggle tab looks active.
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
                xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                break;
            case R.id.search_result_ddsl_layout:
                // Same toggle with its own tag, sending (3,3) on the first tap and (3,4) on the
                // next. The other toggle tab's tag is not touched, so going back to it continues
                // from its last direction.
                if("1".equals(search_result_ddsl_layout.getTag())){
                    search_result_ddsl_layout.setTag("0");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                    if(onsortClickLister!=null){
                        onsortClickLister.onclick(3,4);
                    }
                }else {
                    search_result_ddsl_layout.setTag("1");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    if(onsortClickLister!=null){
                        onsortClickLister.onclick(3,3);
                    }
                }
                yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                break;
            case R.id.search_result_yhdj_layout:
                // Opens the level popup under the same three conditions as the first tab and turns
                // its label red; no other label is reset here.
                if(dengji_MiddlePopup!=null&&!dengji_MiddlePopup.isShowing()&&dengji_MiddlePopup.isSwitch()){
                    search_result_yhdj_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                    yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    dengji_MiddlePopup.show(sort_layout);
                }
                break;
            default:
                break;
        }
    }
}
