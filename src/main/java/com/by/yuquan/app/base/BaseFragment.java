/*
 * Base class for the app's fragments. It turns lifecycle events into overridable hooks, finds
 * title-bar views in mView on first use, builds the pull-to-refresh header and footer views, and
 * tells callers through isAlive whether the host activity is still usable. A lifecycle observer is
 * registered in onCreate and removed in onDestroy; between those calls it forwards resume, pause
 * and destroy events to onFragmentResume, onFragmentPause and onFragmentDestroy. Subclasses must
 * assign mView before calling setTitleName, and setTitleColor works only after the title views
 * have been looked up. The refresh widgets are public fields so that callers can switch their
 * visibility and text during a refresh.
 */
package com.by.yuquan.app.base;

import android.app.Activity;
import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.liftful.Lifeful;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;
import com.felipecsl.gifimageview.library.GifImageView;
import com.syd.oden.circleprogressdialog.view.RotateLoading;

public abstract class BaseFragment extends Fragment implements Lifeful {
    
    /**
     * Captured in onViewCreated and read only by isAlive, so isAlive reports false until the view
     * has been created.
     */
    private Activity activity;
    /**
     * Set at the end of initTitleView so the findViewById lookups run only once per fragment.
     */
    private boolean ISINITVEIW = false;
    public LinearLayout titlebar_layout;
    private TextView titleBar_title;
    public GifImageView progressBar;
    public GifImageView refresh_imageview;
    public TextView refresh_textview;
    public RotateLoading footerProgressBar;
    public ImageView footerImageView;
    public TextView footerTextView;
    private String fragmentTag = "";
    private boolean isNomsgCenter = true;
    public LinearLayout titleBar_back;
    public View mView;
    /**
     * A value of 0 means no title colour is set, and onResume skips re-tinting in that case.
     * Color.parseColor("#00000000") also yields 0, so a fully transparent colour is treated as
     * unset.
     */
    private int tileNameColor = 0;
    private ImageView titlebar_back_icon;
    public Handler refreshFragmentHandler;
    /**
     * Assigned by subclasses that bind views with ButterKnife; onDestroy unbinds it when it is not
     * null.
     */
    public Unbinder unbinder;
    
    
    /**
     * Only ON_RESUME, ON_PAUSE and ON_DESTROY are forwarded; every other lifecycle event is
     * ignored.
     */
    GenericLifecycleObserver lifecycleObserver = new GenericLifecycleObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                onFragmentResume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                onFragmentPause();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                onFragmentDestroy();
            }
        }
    };
    
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here gives the hooks the fragment's own lifecycle, which is separate from
        // the host activity's lifecycle.
        getLifecycle().addObserver(lifecycleObserver);
    }
    
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
    }
    
    public boolean isNomsgCenter() {
        return isNomsgCenter;
    }
    
    /**
     * Calling the setter immediately runs changeNoMsgView so a subclass can update its view for
     * the new flag.
     */
    public void setNomsgCenter(boolean nomsgCenter) {
        isNomsgCenter = nomsgCenter;
        changeNoMsgView();
    }
    
    public void onWindowFocusChanged(boolean hasFocus) {
    }
    
    public void parentSendEventMessage(Message event) {
    }
    
    
    public void onFragmentResume() {
        
    }
    
    public void onFragmentPause() {
        
    }
    
    public void onFragmentDestroy() {
    
    }
    
    public void setTitleName(String txt) {
        // The title views are looked up lazily on first use, and mView must already be set.
        if (!ISINITVEIW)
            initTitleView();
        // If the layout has no titleBar_title view, the lookup left the field null and the
        // exception is swallowed, so the call does nothing.
        try {
            titleBar_title.setText(txt);
            
        } catch (Exception e) {
        }
        
    }
    
    /**
     * Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException for any other format. This method uses titleBar_title and
     * titlebar_back_icon without looking them up, so setTitleName must have run first.
     */
    public void setTitleColor(String color) {
        tileNameColor = Color.parseColor(color);
        titleBar_title.setTextColor(tileNameColor);
        // SRC_IN replaces the colour of the back icon's background while keeping its alpha, so the
        // icon's shape is drawn in the title colour.
        titlebar_back_icon.getBackground().setColorFilter(new PorterDuffColorFilter(tileNameColor, PorterDuff.Mode.SRC_IN));
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the stored tint on every resume. The guards skip this before the title views
        // exist, when no colour was set, or when the icon has no background.
        if (tileNameColor != 0 && titlebar_back_icon != null && titlebar_back_icon.getBackground() != null) {
            titlebar_back_icon.getBackground().setColorFilter(new PorterDuffColorFilter(tileNameColor, PorterDuff.Mode.SRC_IN));
        }
    }
    
    public void scroLlToTop() {
    
    }
    
    private void initTitleView() {
        titlebar_layout = (LinearLayout) mView.findViewById(R.id.titlebar_layout);
        titleBar_title = (TextView) mView.findViewById(R.id.titleBar_title);
        titleBar_back = (LinearLayout) mView.findViewById(R.id.titleBar_back);
        titlebar_back_icon = (ImageView) mView.findViewById(R.id.titlebar_back_icon);
        // Starts the back icon with no tint; setTitleColor or onResume applies one later.
        titlebar_back_icon.getBackground().setColorFilter(null);
        // Inside MainTabAcitivity the back button and its icon are hidden.
        if (getActivity() instanceof MainTabAcitivity) {
            titleBar_back.setVisibility(View.GONE);
            titlebar_back_icon.setVisibility(View.GONE);
        }
        titleBar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping back finishes the host activity.
                getActivity().finish();
            }
        });
        ISINITVEIW = true;
    }
    
    /**
     * Sets the ListView tall enough to show every row without scrolling. Each row is measured with
     * measure(0, 0), which is an UNSPECIFIED spec, so it reports its natural height. The row
     * heights are summed and one divider is added between each pair of rows. For example, 3 rows
     * of 50px with a 2px divider give 150 + 2 × 2 = 154px.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            // Passing a null convertView makes the adapter create a new view for every item, so
            // the cost grows with the item count.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }
    
    public String getFragmentTag() {
        return fragmentTag;
    }
    
    public void setFragmentTag(String fragmentTag) {
        this.fragmentTag = fragmentTag;
    }
    
    /**
     * Same measuring pass for HorizontalListView, but no divider height is added.
     */
    public void setListViewHeightBasedOnChildren(HorizontalListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // A horizontal list has no dividers, so the height is the items' heights added up. For
        // example, 3 items of 50px give 150.
        params.height = totalHeight;
        listView.setLayoutParams(params);
    }
    
    /**
     * Reads the framework's status_bar_height dimension in pixels and returns 0 when that resource
     * is not found.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    
    public void changeNoMsgView() {
    
    }
    
    /**
     * Inflates the pull-to-refresh header. The same loading animation is loaded into both
     * progressBar and refresh_imageview. The header starts in its idle state: refresh_imageview is
     * shown, progressBar is hidden, and the text reads "下拉刷新".
     */
    public View createHeaderView(SwipeRefreshLayoutHorizontal refreshLayout) {
        View headerView = LayoutInflater.from(refreshLayout.getContext()).inflate(R.layout.layout_head, null);
        progressBar = (GifImageView) headerView.findViewById(R.id.pb_view);
        // The loading image is fetched once and used for both views. When it is null, the bundled
        // loading_dialog drawable is loaded instead.
        byte[] bytes = ImageUtils.getLoading_img(getContext());
        progressBar.setBackground(null);
        
        
        Integer drawable = R.drawable.loading_dialog;
        if (bytes != null) {
            Glide.with(getContext()).load(bytes).into(progressBar);
        } else {
            Glide.with(getContext()).load(drawable).into(progressBar);
        }
        
        if (progressBar != null) {
            progressBar.startAnimation();
        }
        refresh_textview = (TextView) headerView.findViewById(R.id.text_view);
        refresh_textview.setText("下拉刷新");
        refresh_imageview = (GifImageView) headerView.findViewById(R.id.image_view);
        refresh_imageview.setBackground(null);
        if (bytes != null) {
            Glide.with(getContext()).load(bytes).into(refresh_imageview);
        } else {
            Glide.with(getContext()).load(drawable).into(refresh_imageview);
        }
        
        if (refresh_imageview != null) {
            refresh_imageview.startAnimation();
        }
        refresh_imageview.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        return headerView;
    }
    
    /**
     * Inflates the load-more footer in its idle state: the rotating loader is hidden, the image is
     * shown, and the text reads "上拉加载更多...".
     */
    public View createFooterView(SwipeRefreshLayoutHorizontal refreshLayout) {
        View footerView = LayoutInflater.from(refreshLayout.getContext()).inflate(R.layout.layout_footer, null);
        footerProgressBar = (RotateLoading) footerView.findViewById(R.id.footer_pb_view);
        footerImageView = (ImageView) footerView.findViewById(R.id.footer_image_view);
        footerTextView = (TextView) footerView.findViewById(R.id.footer_text_view);
        footerProgressBar.setVisibility(View.GONE);
        footerImageView.setVisibility(View.VISIBLE);
        footerTextView.setText("上拉加载更多...");
        return footerView;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (titlebar_back_icon != null)
            titlebar_back_icon.getBackground().setColorFilter(null);
        // Glide.get returns the app-wide Glide instance, so this clears the whole in-memory image
        // cache, not just this fragment's images.
        Glide.get(getContext()).clearMemory();
        System.gc();
        if (unbinder != null)
            unbinder.unbind();
        // Removing the observer after super.onDestroy still lets the ON_DESTROY event reach
        // onFragmentDestroy first.
        if (lifecycleObserver != null)
            getLifecycle().removeObserver(lifecycleObserver);
    }
    
    /**
     * Only stores the handler in the public refreshFragmentHandler field.
     */
    public void refreshFragment(Handler refreshFragmentHandler) {
        this.refreshFragmentHandler = refreshFragmentHandler;
    }
    
    /**
     * Activity.isDestroyed exists only from API 17, so older devices check isFinishing alone.
     */
    @Override
    public boolean isAlive() {
        if (null == activity) return false;
        if (Build.VERSION.SDK_INT >= 17)
            return !activity.isDestroyed() && !activity.isFinishing();
        else
            return !activity.isFinishing();
    }
}
