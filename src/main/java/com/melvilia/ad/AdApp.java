/*
 * Sets up the application process when it is created. It initializes analytics, the task ad SDK
 * and the ID SDK, then starts tracking live activities, requests the device OAID on Android 10 and
 * later, and installs the payment URL interceptor. The static app reference and activity list are
 * shared across the process. getApp() returns null until onCreate has run, and exit() finishes
 * whatever activities the lifecycle callbacks have recorded at that moment.
 */
package com.melvilia.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.melvilia.ad.utils.CommonUtils;
import com.melvilia.ad.utils.MiitHelper;
import com.melvilia.ad.utils.ToastUtils;
import com.melvilia.ad.utils.umeng.UmengUtils;
import com.melvilia.dyid.sdk.openapi.DyIdApi;
import com.melvilia.task.openapi.DyAdApi;
import com.melvilia.task.openapi.OnPayInterceptorCallback;

import java.util.ArrayList;
import java.util.List;

public class AdApp extends Application {
    /**
     * Assigned in onCreate; it is static so other classes can reach the Application without a
     * Context.
     */
    private static AdApp app;
    /**
     * Holds live activities in creation order, leaving out any whose class name contains
     * "CheckActivity"; exit() walks this list.
     */
    private static List<Activity> activityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        UmengUtils.init(this);
        String appId = CommonUtils.getAppMetaData(this, "dy-task-appId");
        String appKey = CommonUtils.getAppMetaData(this, "dy-task-appKey");
        String appChannel = CommonUtils.getAppMetaData(this, "dy-task-channel");
        //初始化
        if(TextUtils.isEmpty(appId)||appId.contains("dy-task-")){
            // Manifest meta-data is used when present. If the id is empty or still contains the
            // "dy-task-" prefix, the id, key and channel all come from BuildConfig, and the
            // channel becomes the build flavor. For example, appId "dy-task-appId" falls back to
            // BuildConfig.APP_ID.
            appId = BuildConfig.APP_ID;
            appKey = BuildConfig.APP_KEY;
            appChannel = BuildConfig.FLAVOR;
            DyAdApi.getDyAdApi().init(this, appId, appKey,appChannel);
        }else {
            DyAdApi.getDyAdApi().init(this, appId, appKey,appChannel);
        }

        //初始化uid
        DyIdApi.getApi().init(this,"YOUR_DYID_APP_ID","YOUR_DYID_APP_KEY");

        //统计打开的activity
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Log.i("json","getname = "+activity.getClass().getName());
                if(!activity.getClass().getName().contains("CheckActivity")){
                    // The same name test runs on destroy, so excluded activities are never added
                    // or removed and the list stays balanced.
                    activityList.add(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if(!activity.getClass().getName().contains("CheckActivity")) {
                    activityList.remove(activity);
                }
            }
        });

        //如果是10.0以上需要自己手动获取一次oaid
        try {
            // Inside try/catch, so a failure here is only logged and the payment interceptor below
            // is still registered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MiitHelper miitHelper = new MiitHelper(new MiitHelper.AppIdsUpdater() {
                    @Override
                    public void OnIdsAvalid(String oaid) {
                        Log.i("json","oaid = "+oaid);
                        // Receives the OAID from MiitHelper and hands it to the ID SDK, which was
                        // initialized earlier in onCreate.
                        DyIdApi.getApi().setOAID(getApplicationContext(),oaid);
                    }
                });
                Log.i("json","oaid = 获取OAID");
                miitHelper.getDeviceIds(this);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        //支付宝充值回调
        DyAdApi.getDyAdApi().setOnPayInterceptorCallback(new OnPayInterceptorCallback() {
            @Override
            public boolean payInterceptorWithUrl(final Activity activity, String uri) {
                // The boolean from PayTask is passed straight back to the ad SDK as this method's
                // result.
                PayTask task = new PayTask(activity);
                return task.payInterceptorWithUrl(uri, true, new H5PayCallback() {
                    @Override
                    public void onPayResult(final H5PayResultModel result) {
                        // 支付结果返回
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The result is posted with runOnUiThread so the toasts run on the
                                // main thread. A null result shows nothing.
                                if(result!=null){
                                    // Each listed result code gets its own toast. Any other code,
                                    // e.g. "7000", falls through to the generic failure toast with
                                    // the code in brackets.
                                    if("9000".equals(result.getResultCode())){
                                        ToastUtils.showShort("支付成功");
                                    }else if("8000".equals(result.getResultCode())){
                                        ToastUtils.showShort("("+result.getResultCode()+")正在处理中");
                                    }else if("4000".equals(result.getResultCode())){
                                        ToastUtils.showShort("("+result.getResultCode()+")订单支付失败");
                                    }else if("5000".equals(result.getResultCode())){
                                        ToastUtils.showShort("("+result.getResultCode()+")重复请求");
                                    }else if("6001".equals(result.getResultCode())){
                                        ToastUtils.showShort("("+result.getResultCode()+")支付取消");
                                    }else if("6002".equals(result.getResultCode())){
                                        ToastUtils.showShort("("+result.getResultCode()+")网络连接出错");
                                    }else {
                                        ToastUtils.showShort("("+result.getResultCode()+")支付失败");
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });

    }

    public static AdApp getApp(){
        return app;
    }

    /**
     * 退出
     */
    public static void exit(){
        // Each recorded activity is asked to finish. Its removal from the list happens later,
        // through onActivityDestroyed. Exceptions are only printed, so exit never throws.
        try {
            for (Activity active : activityList) {
                active.finish();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
