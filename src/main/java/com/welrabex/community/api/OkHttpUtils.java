package com.welrabex.community.api;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {

    private static final OkHttpClient client = new OkHttpClient();

    public static void doPost(String url, Map<String, String> params, final Callback callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                body.add(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(hostUrl(url)).post(body.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(call, e);
            }

            /** An answer the screen cannot read (not JSON, or empty) fails the request instead of the app. */
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    callback.onResponse(call, response);
                } catch (RuntimeException e) {
                    callback.onFailure(call, new IOException(e));
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * The setting api.host (a system property such as http://127.0.0.1:8080) replaces the scheme,
     * host and port of a URL; unset, the URL goes out as written.
     */
    public static String hostUrl(String url) {
        String host = System.getProperty("api.host");
        HttpUrl target = HttpUrl.parse(url);
        if (host == null || host.isEmpty() || target == null) {
            return url;
        }
        HttpUrl to = HttpUrl.parse(host);
        return target.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }
}
