/*
 * Binds monthly subsidy totals to RowHolder rows: the month as title and the money as value. The
 * list is shared by reference with the caller; Clear and addList edit it and redraw all rows.
 */
package com.welrabex.community.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.welrabex.community.model.MyxsbtBean;

import java.util.List;

/** The sales subsidy of each month: month, amount. */
public class MyxsbtAdapter extends RecyclerView.Adapter<RowHolder> {
    private final Context context;
    private final List<MyxsbtBean.MyxsbtDataBea.MonthDataBea> list;

    public MyxsbtAdapter(Context context, List<MyxsbtBean.MyxsbtDataBea.MonthDataBea> list) {
        this.context = context;
        this.list = list;
    }

    public void Clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * A null argument leaves the list unchanged but still redraws.
     */
    public void addList(List<MyxsbtBean.MyxsbtDataBea.MonthDataBea> more) {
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
        MyxsbtBean.MyxsbtDataBea.MonthDataBea item = list.get(position);
        holder.title.setText(item.getMonth());
        holder.value.setText(item.getMoney());
        // Months have no time, so the third line is set to an empty string on every bind.
        holder.time.setText("");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
