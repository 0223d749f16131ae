package com.welrabex.community.ui.adapter;

/**
 * A tap on an item of a list: the id of the tapped view and the item's position.
 */
public interface ItemClickListener {
    void itemClick(int id, int position);
}
