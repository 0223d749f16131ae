/*
 * A RecyclerView adapter that shows one product per row, with its name and its price after a yen
 * sign. The caller's list is held by reference and not copied, so the rows follow whatever the
 * owner puts in it. ZuJiGroupAdapter creates one of these for each day row and hands it to its
 * delete callback.
 */
package com.welrabex.community.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.model.ZuJiGroupBean;

import java.util.List;

/**
 * The products viewed on one day: name and price.
 */
public class ZuJiChildAdapter extends RecyclerView.Adapter<ZuJiChildAdapter.ViewHolder> {
    private final Context context;
    /**
     * This is the caller's list object, read on every bind and size query, so changes to it show
     * after the next notify.
     */
    private final List<ZuJiGroupBean.Product> list;

    public ZuJiChildAdapter(Context context, List<ZuJiGroupBean.Product> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_zuji_child, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ZuJiGroupBean.Product product = list.get(position);
        holder.tv_zuji_name.setText(product.getName());
        // The price is appended as it comes, with no rounding or formatting.
        holder.tv_zuji_price.setText("¥" + product.getPrice());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the two text views once per inflated row, so a recycled row reuses them on rebinds.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_zuji_name;
        final TextView tv_zuji_price;

        ViewHolder(View itemView) {
            super(itemView);
            tv_zuji_name = itemView.findViewById(R.id.tv_zuji_name);
            tv_zuji_price = itemView.findViewById(R.id.tv_zuji_price);
        }
    }
}
