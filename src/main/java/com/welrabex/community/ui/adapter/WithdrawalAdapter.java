/*
 * Shows each bank card of the list in a RowHolder row: bank name as title, card number as value.
 * The list is kept by reference, with no add or clear methods.
 */
package com.welrabex.community.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.welrabex.community.model.WithdrawalDataBean;

import java.util.List;

/** The bank cards of the withdrawal form. */
public class WithdrawalAdapter extends RecyclerView.Adapter<RowHolder> {
    private final Context context;
    private final List<WithdrawalDataBean> list;

    public WithdrawalAdapter(Context context, List<WithdrawalDataBean> list) {
        this.context = context;
        this.list = list;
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
        // Cards have no third line, so it is set empty on each bind.
        holder.time.setText("");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
