/*
 * Binds subsidy entries to shared RowHolder rows: shop name as title, money as value, createtime
 * as the third line. The list passed in is kept by reference, so Clear and addList change the
 * caller's list too, then redraw every row.
 */
package com.welrabex.community.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.welrabex.community.model.DyxsbtmxBean;

import java.util.List;

/** This month's sales subsidies: shop, amount, time. */
public class DyxsbtmxAdapter extends RecyclerView.Adapter<RowHolder> {
    private final Context context;
    private final List<DyxsbtmxBean.DyxsbtmxDataBean.OptionsListBean> list;

    public DyxsbtmxAdapter(Context context, List<DyxsbtmxBean.DyxsbtmxDataBean.OptionsListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Empties the list, e.g. before a fresh first page; addList then appends each page.
     */
    public void Clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * A null batch adds nothing but still triggers a full redraw.
     */
    public void addList(List<DyxsbtmxBean.DyxsbtmxDataBean.OptionsListBean> more) {
        if (more != null) {
            list.addAll(more);
        }
        notifyDataSetChanged();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        DyxsbtmxBean.DyxsbtmxDataBean.OptionsListBean item = list.get(position);
        holder.title.setText(item.getShop_name());
        holder.value.setText(item.getMoney());
        holder.time.setText(item.getCreatetime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
