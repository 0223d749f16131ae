/*
 * Feeds a ViewPager: each page is a new ImageView that ImageLoader fills from the URL at that
 * position, added to the container and used as the page's own key. The URLs are copied into an
 * internal list; setUrls replaces them, and since getItemPosition returns POSITION_NONE, every
 * page is rebuilt after a change.
 */
package com.welrabex.community.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The product banner: one picture per URL.
 */
public class ShangPingBannerAdapter extends PagerAdapter {
    private final Context context;
    private final List<String> urls = new ArrayList<>();

    public ShangPingBannerAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls.addAll(urls);
    }

    /** Shows these pictures instead of the current ones. */
    public void setUrls(List<String> list) {
        urls.clear();
        urls.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself; changing it does not notify the pager.
     */
    public List<String> getUrls() {
        return urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the very view it added as the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // displayImage loads asynchronously, so the page can show empty until the picture arrives.
        ImageLoader.getInstance().displayImage(urls.get(position), imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page stale, so setUrls shows the new pictures even at positions that still
        // exist.
        return POSITION_NONE;
    }
}
