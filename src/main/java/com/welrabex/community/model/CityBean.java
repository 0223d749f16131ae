package com.welrabex.community.model;

import java.util.ArrayList;

/**
 * The city list of the pickers (SP "cache_city_json"): the provinces with their cities.
 */
public class CityBean {
    private ArrayList<JsonBean> data;

    public ArrayList<JsonBean> getData() {
        return data;
    }
}
