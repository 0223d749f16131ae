/*
 * Application subclass that keeps itself in a static field when created and sets up the global
 * ImageLoader, so every network image URI passes through OkHttpUtils.hostUrl before it is
 * downloaded. It also reports whether the device has a connected active network.
 */
package com.welrabex.community;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.welrabex.community.api.OkHttpUtils;

import java.io.IOException;
import java.io.InputStream;

public class AppContext extends Application {

    /**
     * Set in onCreate, so it is null until the Application has been created.
     */
    private static AppContext instance;

    public static AppContext getInstance() {
        return instance;
    }

    public static Context getContext() {
        // Called before onCreate has run, this throws a NullPointerException because instance is
        // still null.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .imageDownloader(new BaseImageDownloader(this) {
                    @Override
                    protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
                        // Only the URI used to open the network stream is rewritten. With api.host
                        // unset, the URI goes out unchanged.
                        return super.getStreamFromNetwork(OkHttpUtils.hostUrl(imageUri), extra);
                    }
                })
                .build();
        ImageLoader.getInstance().init(config);
    }

    public static boolean isNetworkAvalible(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no network instead of throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
