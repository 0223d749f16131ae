/*
 * A RecyclerView holder whose whole row is one TextView, kept in title so a binder can set the
 * text directly.
 */
package com.welrabex.community.test;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

/**
 * The header row of a Team.
 */
public class TeamViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;

    public TeamViewHolder(TextView itemView) {
        super(itemView);
        title = itemView;
    }
}
