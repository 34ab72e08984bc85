/*
 * Reports whether external storage is mounted with read-write access.
 */
package com.melvilia.ad.utils;

import android.os.Environment;

public class SDCardUtils {
    /** sd卡是否已挂载 */
    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
