/*
 * Models a province name holding its cities, each city holding its area names as plain strings,
 * giving three nested levels (province, city, area) from a single list.
 */
package com.welrabex.community.model;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * A province of the city picker, with its cities.
 */
public class JsonBean implements IPickerViewData {
    private String name;
    /**
     * Starts as an empty list, so a province that never gets cities assigned returns an empty list
     * rather than null.
     */
    private List<CityBean> cityList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    /**
     * The picker shows a province by its name, so this returns the same value as getName.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area = new ArrayList<>();

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
