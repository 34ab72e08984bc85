/*
 * Starts the analytics SDK with the build's channel and the phone device type, and turns on
 * automatic page collection so activities are tracked without manual calls.
 */
package com.melvilia.ad.utils.umeng;

import android.content.Context;

import com.melvilia.ad.BuildConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class UmengUtils {
    public static void init(Context application){
        //初始化Umeng
        UMConfigure.init(application, "YOUR_UMENG_APPKEY",
                BuildConfig.umengChannel, UMConfigure.DEVICE_TYPE_PHONE, null);
        //统计的activity
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    //自定义事件的key
    public static void onEvent(){

    }
}
