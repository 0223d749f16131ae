package com.welrabex.community.ui.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Puts the city list shipped in assets/city.json (CityBean JSON) into SP "cache_city_json",
 * where the city pickers read it.
 */
public class CityJsonUtil {

    public static void cacheCityJson(Context context) {
        if (!SPUtils.getString(context, "cache_city_json", "").isEmpty()) {
            return;
        }
        try (InputStream in = context.getAssets().open("city.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            SPUtils.saveString(context, "cache_city_json", out.toString("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
