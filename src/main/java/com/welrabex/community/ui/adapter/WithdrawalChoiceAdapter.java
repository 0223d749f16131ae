/*
 * Shows the bank cards like WithdrawalAdapter and marks the card at select with a filled dot and
 * the points_selected background. A tap only reports the card to the listener; the mark moves only
 * when setSelect is called. The list is held by reference.
 */
package com.welrabex.community.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.welrabex.community.R;
import com.welrabex.community.model.WithdrawalDataBean;

import java.util.List;

/** The card chooser of the withdrawal form: a click hands on the card's id and number. */
public class WithdrawalChoiceAdapter extends RecyclerView.Adapter<RowHolder> {
    public interface onItemClickListener {
        void onItemclic(View v, int position, String id, String number);
    }

    private final Context context;
    private final List<WithdrawalDataBean> list;
    /**
     * -1 selects no card.
     */
    private int select = -1;
    private onItemClickListener listener;

    public WithdrawalChoiceAdapter(Context context, List<WithdrawalDataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setSelect(int select) {
        this.select = select;
        // Redraws every row, so the previous card loses its mark.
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
        WithdrawalDataBean item = list.get(position);
        holder.title.setText(item.getBankname());
        holder.value.setText(item.getBanknum());
        holder.time.setText(position == select ? "●" : "○");
        holder.itemView.setBackgroundResource(position == select ? R.color.points_selected : R.color.white);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Position, id and number are all read at tap time from the same list entry, so
                // they match even after rows moved.
                int at = holder.getAdapterPosition();
                listener.onItemclic(v, at, list.get(at).getId(), list.get(at).getBanknum());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
