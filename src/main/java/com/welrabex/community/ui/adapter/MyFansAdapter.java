/*
 * Inflates item_my_fans for each new view holder and fills its name and mobile labels from the fan
 * at each position. The caller's list is held by reference; Clear empties it and addList appends a
 * page, each followed by notifyDataSetChanged so every row is rebound.
 */
package com.welrabex.community.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.model.MyFansBean;

import java.util.List;

/**
 * The fans list: name and mobile of each account registered with this one's referral.
 */
public class MyFansAdapter extends RecyclerView.Adapter<MyFansAdapter.ViewHolder> {
    private final Context context;
    private final List<MyFansBean.DataBean.FansArr> list;

    public MyFansAdapter(Context context, List<MyFansBean.DataBean.FansArr> list) {
        this.context = context;
        this.list = list;
    }

    public void Clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * A null page is ignored but the redraw still runs, so calling with null after Clear leaves an
     * empty list on screen.
     */
    public void addList(List<MyFansBean.DataBean.FansArr> more) {
        if (more != null) {
            list.addAll(more);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row takes its layout params from the RecyclerView without
        // being added to it; the RecyclerView adds it itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_fans, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyFansBean.DataBean.FansArr fan = list.get(position);
        holder.tv_fans_name.setText(fan.getUsername());
        holder.tv_fans_mobile.setText(fan.getMobile());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the two labels once when the row is created, so binding only sets text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_fans_name;
        final TextView tv_fans_mobile;

        ViewHolder(View itemView) {
            super(itemView);
            tv_fans_name = itemView.findViewById(R.id.tv_fans_name);
            tv_fans_mobile = itemView.findViewById(R.id.tv_fans_mobile);
        }
    }
}
