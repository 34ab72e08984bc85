package com.melvilia.task.openapi;

import android.app.Activity;

/**
 * Stand-in for the vendor's ad-task SDK (not served): the app's hook for pay links that the
 * SDK's pages meet. Returns whether the app took the link over.
 */
public interface OnPayInterceptorCallback {
    boolean payInterceptorWithUrl(Activity activity, String uri);
}
