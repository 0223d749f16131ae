package com.welrabex.community.api;

import okhttp3.Callback;

/**
 * The callback every screen hands to {@link OkHttpUtils#doPost}; it runs on OkHttp's thread.
 */
public abstract class OkHttpCallback implements Callback {
}
