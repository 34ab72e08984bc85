/*
 * Asks the MSA OAID SDK for the device's OAID and hands it to the AppIdsUpdater given at
 * construction. getDeviceIds starts the request, and the SDK answers through OnSupport.
 */
package com.melvilia.ad.utils;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * 通过移动安全联盟(MSA)的SDK获取OAID
 */
public class MiitHelper implements IIdentifierListener {
    private AppIdsUpdater listener;

    public MiitHelper(AppIdsUpdater callback) {
        listener = callback;
    }

    public void getDeviceIds(Context context) {
        MdidSdkHelper.InitSdk(context, true, this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        // 设备不支持时没有supplier
        if (supplier == null) {
            return;
        }
        // isSupport is not checked: any non-null supplier's OAID is forwarded as-is.
        listener.OnIdsAvalid(supplier.getOAID());
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(String oaid);
    }
}
