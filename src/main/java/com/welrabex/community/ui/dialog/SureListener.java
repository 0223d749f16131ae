package com.welrabex.community.ui.dialog;

/**
 * Called when the user confirms a name and an account.
 */
public interface SureListener {
    void itemClick(String name, String account);
}
