/*
 * Pager adapter that builds one zoomable PhotoView per image URL and loads it with Glide. A tap on
 * any page finishes the activity passed in.
 */
package com.by.yuquan.app.material;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Pages of the image galleries: one zoomable PhotoView per image URL, loaded with Glide; a tap on
 * a page closes the gallery.
 */
public class PhotoPagerAdapter extends PagerAdapter {
    private final Activity activity;
    private final List<String> list;

    public PhotoPagerAdapter(Activity activity, List<String> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        photoView.enable();
        // Glide.with(activity) ties the load to the activity's lifecycle, so loads stop when it is
        // destroyed.
        Glide.with(activity).load(list.get(position)).into(photoView);
        photoView.setOnClickListener(v -> activity.finish());
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that was added in instantiateItem.
        container.removeView((View) object);
    }
}
