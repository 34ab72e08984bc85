package com.melvilia.task.openapi;

import android.content.Context;

/**
 * Stand-in for the vendor's ad-task SDK (an ad service, not served): it keeps what the app
 * hands it so a run can read it back. No network, no screens; its real pages would call the
 * pay interceptor when they meet a pay link.
 */
public class DyAdApi {
    private static final DyAdApi API = new DyAdApi();

    private String appId;
    private String appKey;
    private String channel;
    private OnPayInterceptorCallback onPayInterceptorCallback;

    public static DyAdApi getDyAdApi() {
        return API;
    }

    public void init(Context context, String appId, String appKey, String channel) {
        this.appId = appId;
        this.appKey = appKey;
        this.channel = channel;
    }

    public void setOnPayInterceptorCallback(OnPayInterceptorCallback callback) {
        onPayInterceptorCallback = callback;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getChannel() {
        return channel;
    }

    public OnPayInterceptorCallback getOnPayInterceptorCallback() {
        return onPayInterceptorCallback;
    }
}
