/*
 * Lists the pay types from bean.getData().getPay_type() in RowHolder rows and marks the row whose
 * position equals select with a filled dot and the points_selected background. A tap only reports
 * its position to the listener; the mark moves only through setSelect.
 */
package com.welrabex.community.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.welrabex.community.R;
import com.welrabex.community.model.ZhiFuBean;

/** The pay methods of an order; the selected one is marked. */
public class PayListAdapter extends RecyclerView.Adapter<RowHolder> {
    public interface onItemClickListener {
        void onItemclic(View view, int position);
    }

    private final Context context;
    private ZhiFuBean bean;
    /**
     * -1 means nothing is selected, since no row position is negative.
     */
    private int select = -1;
    private onItemClickListener listener;

    public PayListAdapter(Context context, ZhiFuBean bean) {
        this.context = context;
        this.bean = bean;
    }

    /**
     * Replaces the whole bean, then redraws.
     */
    public void addList(ZhiFuBean bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    public void setSelect(int select) {
        this.select = select;
        // Redraws every row, so the old marker is cleared as the new one is drawn.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ZhiFuBean.PayTypeBean item = bean.getData().getPay_type().get(position);
        holder.title.setText(item.getName());
        holder.value.setText("");
        holder.time.setText(position == select ? "●" : "○");
        holder.itemView.setBackgroundResource(position == select ? R.color.points_selected : R.color.white);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time, not the one captured at bind.
                listener.onItemclic(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null bean, data or pay_type gives zero rows instead of an exception.
        return bean == null || bean.getData() == null || bean.getData().getPay_type() == null ? 0 : bean.getData().getPay_type().size();
    }
}
