/*
 * Binds point or balance entries to RowHolder rows: title, number and createtime. The list is kept
 * by reference and there is no add or clear here, so whoever changes that list must call a notify
 * method for the rows to follow.
 */
package com.welrabex.community.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.welrabex.community.model.IntegralDetailsBean;

import java.util.List;

/** The entries of a points balance or of the wallet balance: what, how many (+/-), when. */
public class IntegralDetailsAdapter extends RecyclerView.Adapter<RowHolder> {
    private final Context context;
    private final List<IntegralDetailsBean.DataBean> list;

    public IntegralDetailsAdapter(Context context, List<IntegralDetailsBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        IntegralDetailsBean.DataBean item = list.get(position);
        holder.title.setText(item.getTitle());
        // number is shown as given, so any + or - sign comes from the data.
        holder.value.setText(item.getNumber());
        holder.time.setText(item.getCreatetime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
