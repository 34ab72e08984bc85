/*
 * Shows a short toast through AdApp's application context, so callers need no Activity.
 */
package com.melvilia.ad.utils;

import android.widget.Toast;

import com.melvilia.ad.AdApp;

public class ToastUtils {
    public static void showShort(String text) {
        Toast.makeText(AdApp.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
