package com.welrabex.community.ui.fragment;

/**
 * The shop's home tab: all of the shop's goods.
 */
public class ShopMainFragment extends ShopProductFragment {
}
