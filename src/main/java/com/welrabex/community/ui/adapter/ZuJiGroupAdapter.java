/*
 * Shows footprint groups with one row per day: a day label, a delete text and a nested vertical
 * list of that day's products backed by a new ZuJiChildAdapter. Clicks go to one optional
 * listener, and the delete callback also gets the day string and that row's child adapter. Clear
 * and addList change the constructor's list in place and then redraw every row, so the list passed
 * in must be mutable.
 */
package com.welrabex.community.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.model.ZuJiGroupBean;

import java.util.List;

/**
 * Footprints by day: each row is a day with its "clear" button and the products viewed that day.
 */
public class ZuJiGroupAdapter extends RecyclerView.Adapter<ZuJiGroupAdapter.ViewHolder> {

    /**
     * delete gets the clicked view, the position, the row's day string and its child adapter.
     * onItemclic gets only the view and the position.
     */
    public interface onItemClickListener {
        void delete(View v, int position, String days, ZuJiChildAdapter zuJiChildAdapter);

        void onItemclic(View view, int position);
    }

    private final Context context;
    private final List<ZuJiGroupBean> list;
    /**
     * Stays null until setOnItemClickListener is called, and clicks do nothing while it is null.
     */
    private onItemClickListener listener;

    public ZuJiGroupAdapter(Context context, List<ZuJiGroupBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public void Clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * A null argument adds nothing but still triggers a full redraw.
     */
    public void addList(List<ZuJiGroupBean> more) {
        if (more != null) {
            list.addAll(more);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_zuji_group, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ZuJiGroupBean group = list.get(position);
        // A new child adapter is made on every bind, so a recycled row never keeps the previous
        // day's products.
        ZuJiChildAdapter childAdapter = new ZuJiChildAdapter(context, group.getProduct());
        holder.tv_zuji_day.setText(group.getDays());
        // The holder may be recycled from another position, so a fresh layout manager is set on
        // each bind.
        holder.recy_zuji_child.setLayoutManager(new LinearLayoutManager(context));
        holder.recy_zuji_child.setAdapter(childAdapter);
        // The lambda captures this bind's group and child adapter. The position is read from the
        // holder at click time rather than taken from the bind argument.
        holder.tv_zuji_delete.setOnClickListener(v -> {
            if (listener != null) {
                listener.delete(v, holder.getAdapterPosition(), group.getDays(), childAdapter);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemclic(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_zuji_day;
        final TextView tv_zuji_delete;
        final RecyclerView recy_zuji_child;

        ViewHolder(View itemView) {
            super(itemView);
            tv_zuji_day = itemView.findViewById(R.id.tv_zuji_day);
            tv_zuji_delete = itemView.findViewById(R.id.tv_zuji_delete);
            recy_zuji_child = itemView.findViewById(R.id.recy_zuji_child);
        }
    }
}
