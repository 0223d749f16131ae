/*
 * Shows each attribute string in a plain TextView created in code, one per row.
 */
package com.welrabex.community.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A product's attributes, one line each.
 */
public class ProdcutShuXinAdapter extends RecyclerView.Adapter<ProdcutShuXinAdapter.ViewHolder> {
    private final Context context;
    private final List<String> list = new ArrayList<>();

    public ProdcutShuXinAdapter(Context context, List<String> list) {
        this.context = context;
        // Copies the given strings into its own list, so later changes to the caller's list do not
        // reach this adapter, and nothing here changes them after construction.
        this.list.addAll(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is a bare TextView with no layout params of its own, so the layout manager
        // supplies defaults.
        return new ViewHolder(new TextView(context));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
