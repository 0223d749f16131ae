package com.welrabex.community.api;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrabex.community.ui.util.SPUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the parameters of each request: "m" (module), "a" (action) and the named values.
 * test(...) adds the device identifier that the captcha was drawn for.
 */
public class RequestUrl {

    public static Map<String, String> test(Map<String, String> map) {
        Map<String, String> params = new LinkedHashMap<>(map);
        params.put("identifier", SPUtils.reach_dialog());
        return params;
    }

    public static Map<String, String> test(String json) {
        Map<String, String> map = new Gson().fromJson(json, new TypeToken<LinkedHashMap<String, String>>() {
        }.getType());
        return test(map);
    }

    private static Map<String, String> params(String m, String a, String... keyValues) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("m", m);
        map.put("a", a);
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private static String json(String m, String a, String... keyValues) {
        return new Gson().toJson(params(m, a, keyValues));
    }

    // Account & security

    public static Map<String, String> login(String m, String a, String username, String password) {
        return params(m, a, "username", username, "password", password);
    }

    public static Map<String, String> get_about(String m, String a, String type) {
        return params(m, a, "type", type);
    }

    // Points, wallet & payment

    // Shop owner

    // Goods & shopping

    // Life cards, fans & footprints
}
