/*
 * Robolectric tests of the pay interceptor that AdApp registers with the ad SDK. Non-Alipay links
 * are declined without a toast, Alipay cashier links are taken over and end in a toast, and each
 * Alipay result code maps to its own toast text. Toasts are posted to the main looper, so each
 * check idles it before reading the latest toast.
 */
package com.melvilia.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.util.H5PayResultModel;
import com.melvilia.task.openapi.DyAdApi;
import com.melvilia.task.openapi.OnPayInterceptorCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;

@RunWith(RobolectricTestRunner.class)
public class PayInterceptorTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();
    /**
     * Taken from the stubbed ad SDK, which only keeps what AdApp set on it during startup.
     */
    private final OnPayInterceptorCallback callback = DyAdApi.getDyAdApi().getOnPayInterceptorCallback();

    @Test
    public void alipayLinksGoToPayTask() throws Exception {
        assertFalse(callback.payInterceptorWithUrl(activity, "https://www.example.com/shop"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        assertTrue(callback.payInterceptorWithUrl(activity,
                "https://mclient.alipay.com/cashier/mobilepay.htm?alipay_exterface_invoke_assign_target=invoke_1"));
        // The Alipay result arrives asynchronously, so this polls up to 100 times at 50 ms each,
        // about five seconds in all, idling the main looper each round.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("(4000)订单支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachResultCodeHasItsToast() throws Exception {
        // the H5PayCallback that AdApp's interceptor hands to PayTask
        Class<?> payCallback = Class.forName(callback.getClass().getName() + "$1");
        // The "$1" class is the first anonymous class inside the interceptor's class. Its only
        // constructor takes the enclosing interceptor and then the captured Activity, in that
        // order.
        Constructor<?> constructor = payCallback.getDeclaredConstructors()[0];
        constructor.setAccessible(true);
        H5PayCallback onResult = (H5PayCallback) constructor.newInstance(callback, activity);

        // Each pair is an Alipay result code and the toast it must produce. Only success, 9000,
        // shows its text without the "(code)" prefix.
        String[][] toasts = {{"9000", "支付成功"}, {"8000", "(8000)正在处理中"}, {"5000", "(5000)重复请求"},
                {"6001", "(6001)支付取消"}, {"6002", "(6002)网络连接出错"}, {"7000", "(7000)支付失败"}};
        for (String[] toast : toasts) {
            H5PayResultModel result = new H5PayResultModel();
            result.setResultCode(toast[0]);
            onResult.onPayResult(result);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(toast[1], ShadowToast.getTextOfLatestToast());
        }
        // A null result must show no toast, so the count stays at six, one per row above.
        onResult.onPayResult(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts.length, ShadowToast.shownToastCount());
    }
}
