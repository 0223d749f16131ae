/*
 * A RecyclerView holder whose whole row is one TextView, kept in name so a binder can set the text
 * directly.
 */
package com.welrabex.community.test;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

/**
 * A member row of a Team.
 */
public class MemberViewHolder extends RecyclerView.ViewHolder {
    public final TextView name;

    public MemberViewHolder(TextView itemView) {
        super(itemView);
        name = itemView;
    }
}
