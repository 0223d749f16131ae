package com.welrabex.community.ui.fragment;

/**
 * The shop's goods tab (page 1): all of the shop's goods.
 */
public class ShopMainFragment extends ShopProductFragment {
}
