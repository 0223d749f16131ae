/*
 * Fills item_product_list rows with each product's name, price prefixed by ¥ and sales, and
 * reports taps through onItemClickListener with the product id. The list is the caller's own;
 * clear and addList edit it and redraw every row. The listener may be set at any time, since it is
 * read when a tap happens, not when the row is bound.
 */
package com.welrabex.community.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.model.ProductArrayBean;

import java.util.List;

/**
 * A product list: name, price and sales of each product; a tap hands on the product id.
 */
public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {

    /**
     * position and goods_id come from different moments: the position is read at tap time, the id
     * from the product bound to that row.
     */
    public interface onItemClickListener {
        void onItemclic(View view, int position, String goods_id);
    }

    private final Context context;
    private final List<ProductArrayBean> list;
    private onItemClickListener listener;

    public ProductListAdapter(Context context, List<ProductArrayBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public void addList(List<ProductArrayBean> more) {
        if (more != null) {
            list.addAll(more);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ProductArrayBean product = list.get(position);
        holder.tv_product_name.setText(product.getName());
        holder.tv_product_price.setText("¥" + product.getPrice());
        // A sales value of 12 shows as 已售12件.
        holder.tv_product_sales.setText("已售" + product.getSales() + "件");
        // Each bind sets a new click listener, replacing the one from the row's previous product,
        // so a recycled row never reports an old id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemclic(v, holder.getAdapterPosition(), product.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the three labels once per created row, so binding only sets text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_product_name;
        final TextView tv_product_price;
        final TextView tv_product_sales;

        ViewHolder(View itemView) {
            super(itemView);
            tv_product_name = itemView.findViewById(R.id.tv_product_name);
            tv_product_price = itemView.findViewById(R.id.tv_product_price);
            tv_product_sales = itemView.findViewById(R.id.tv_product_sales);
        }
    }
}
