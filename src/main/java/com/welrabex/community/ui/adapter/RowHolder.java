package com.welrabex.community.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrabex.community.R;

/** One row of the points lists: a title, a value and a third line (time or state). */
class RowHolder extends RecyclerView.ViewHolder {
    final TextView title;
    final TextView value;
    final TextView time;

    RowHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.tv_row_title);
        value = itemView.findViewById(R.id.tv_row_value);
        time = itemView.findViewById(R.id.tv_row_time);
    }

    static RowHolder create(ViewGroup parent) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.points_item_row, parent, false));
    }
}
