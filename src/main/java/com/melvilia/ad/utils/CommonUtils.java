/*
 * Reads one string from the application's manifest meta-data, giving null when the package lookup
 * fails or the application has no meta-data at all.
 */
package com.melvilia.ad.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class CommonUtils {
    /**
     * 读取application节点下的meta-data, 没有时返回null
     */
    public static String getAppMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // Bundle.getString also gives null when the key is absent or its value is not a
                // String, such as a numeric meta-data entry.
                return info.metaData.getString(key);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
