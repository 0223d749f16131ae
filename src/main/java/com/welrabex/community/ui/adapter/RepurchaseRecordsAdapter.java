/*
 * Shows redemption records in RowHolder rows: 兑换 plus the money, a state word, and createtime.
 * Taps go to the listener with the tapped record's id, looked up in the list at tap time. The list
 * is shared by reference; Clear and addList edit it and redraw.
 */
package com.welrabex.community.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.welrabex.community.model.RepurchaseRecordsListBean;

import java.util.List;

/** The redemption records: amount, state and time; a click hands on the record's id. */
public class RepurchaseRecordsAdapter extends RecyclerView.Adapter<RowHolder> {
    public interface onItemClickListener {
        void onItemclic(View view, int position, String id);
    }

    private final Context context;
    private final List<RepurchaseRecordsListBean> list;
    private onItemClickListener listener;

    public RepurchaseRecordsAdapter(Context context, List<RepurchaseRecordsListBean> list) {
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

    public void addList(List<RepurchaseRecordsListBean> more) {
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
        RepurchaseRecordsListBean item = list.get(position);
        holder.title.setText("兑换" + item.getMoney());
        // Status 0 gives 待审核, 2 gives 已驳回, 3 gives 已打款; any other value, 1 included, leaves the
        // state blank.
        holder.value.setText(item.getStatus() == 0 ? "待审核" : item.getStatus() == 2 ? "已驳回" : item.getStatus() == 3 ? "已打款" : "");
        holder.time.setText(item.getCreatetime());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Position and id are both taken at tap time, so they belong to the same record
                // even if rows moved after binding.
                int at = holder.getAdapterPosition();
                listener.onItemclic(v, at, list.get(at).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
