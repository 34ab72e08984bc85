package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Stand-in for the MSA OAID SDK (not served), which asks the phone's identifier service. It
 * answers with this device's Settings.Secure.ANDROID_ID as the OAID, and with no supplier when
 * the device has none.
 */
public class MdidSdkHelper {
    public static void InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        final String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null) {
            listener.OnSupport(false, null);
            return;
        }
        listener.OnSupport(true, new IdSupplier() {
            @Override
            public String getOAID() {
                return id;
            }
        });
    }
}
