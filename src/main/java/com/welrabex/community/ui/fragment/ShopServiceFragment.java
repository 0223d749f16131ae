/*
 * Shows a padded TextView built in code. Tapping it opens the shop service screen through
 * ShopServiceActivity.startActivity, and nothing is loaded here.
 */
package com.welrabex.community.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrabex.community.ui.activity.ShopServiceActivity;

/**
 * The shop's service tab: opens the shop's service page (name, contact, phone).
 */
public class ShopServiceFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getContext());
        // setPadding takes pixels, so this is 30 px on every side rather than a density-scaled
        // size.
        view.setPadding(30, 30, 30, 30);
        view.setText("店铺服务");
        view.setOnClickListener(v -> ShopServiceActivity.startActivity(getContext()));
        return view;
    }
}
