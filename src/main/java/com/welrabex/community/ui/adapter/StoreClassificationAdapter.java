/*
 * Uses BaseQuickAdapter with item_store_classification rows: convert writes each category's name
 * and colors it red when isSelect is true, black otherwise. Selection lives in the data items, so
 * the caller sets the flags and refreshes the adapter.
 */
package com.welrabex.community.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrabex.community.R;
import com.welrabex.community.model.ShopInfoBean;

import java.util.List;

/**
 * The shop's category strip; the selected category is red.
 */
public class StoreClassificationAdapter extends BaseQuickAdapter<ShopInfoBean.DataBean.CategoryArr, BaseViewHolder> {
    private final Context context;

    public StoreClassificationAdapter(Context context, List<ShopInfoBean.DataBean.CategoryArr> data) {
        super(R.layout.item_store_classification, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopInfoBean.DataBean.CategoryArr item) {
        helper.setText(R.id.tv_category_name, item.getName());
        // getColor turns the color resource id into the color value that setTextColor needs.
        helper.setTextColor(R.id.tv_category_name, context.getResources().getColor(item.isSelect() ? R.color.red : R.color.black));
    }
}
