package com.melvilia.dyid.sdk.openapi;

import android.content.Context;

/**
 * Stand-in for the vendor's device-id SDK (not served): it keeps what the app hands it so a
 * run can read it back. No network.
 */
public class DyIdApi {
    private static final DyIdApi API = new DyIdApi();

    private String appId;
    private String oaid;

    public static DyIdApi getApi() {
        return API;
    }

    public void init(Context context, String appId, String appKey) {
        this.appId = appId;
    }

    public void setOAID(Context context, String oaid) {
        this.oaid = oaid;
    }

    public String getAppId() {
        return appId;
    }

    public String getOAID() {
        return oaid;
    }
}
