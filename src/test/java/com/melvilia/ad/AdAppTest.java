/*
 * Robolectric tests of AdApp's startup and exit. They check that it becomes the app instance,
 * starts analytics, initialises both vendor SDKs from manifest meta-data, forwards the OAID to the
 * id SDK, and finishes the activities it still tracks on exit. The ad and id SDKs are the
 * in-memory stubs, so each test reads back what AdApp handed them. Tests that change the meta-data
 * or the secure settings call onCreate again to re-run startup with the new values.
 */
package com.melvilia.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.melvilia.dyid.sdk.openapi.DyIdApi;
import com.melvilia.task.openapi.DyAdApi;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdAppTest {

    @Test
    public void startsFromTheManifest() {
        // Robolectric builds the Application from the manifest before each test, so AdApp's static
        // instance must be that same object.
        assertSame(RuntimeEnvironment.getApplication(), AdApp.getApp());
        assertTrue(UMConfigure.getInitStatus());
        assertEquals("youxiaojian", UMConfigure.sChannel);
        // the manifest's placeholders send AdApp to BuildConfig's values
        DyAdApi api = DyAdApi.getDyAdApi();
        assertEquals("YOUR_APP_ID", api.getAppId());
        assertEquals("YOUR_APP_KEY", api.getAppKey());
        assertEquals("youxiaojian", api.getChannel());
        assertEquals("YOUR_DYID_APP_ID", DyIdApi.getApi().getAppId());
    }

    @Test
    public void metaDataValuesGoToTheAdSdk() throws Exception {
        AdApp app = AdApp.getApp();
        PackageInfo info = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        // The changed PackageInfo is installed again below so later meta-data lookups return these
        // values. The next onCreate then re-runs startup with them.
        info.applicationInfo.metaData.putString("dy-task-appId", "id-1");
        info.applicationInfo.metaData.putString("dy-task-appKey", "key-1");
        info.applicationInfo.metaData.putString("dy-task-channel", "channel-1");
        shadowOf(app.getPackageManager()).installPackage(info);
        app.onCreate();
        DyAdApi api = DyAdApi.getDyAdApi();
        assertEquals("id-1", api.getAppId());
        assertEquals("key-1", api.getAppKey());
        assertEquals("channel-1", api.getChannel());
    }

    @Test
    public void oaidReachesTheIdSdk() {
        AdApp app = AdApp.getApp();
        // The MdidSdkHelper stub answers with ANDROID_ID as the OAID, so this sets the exact value
        // the id SDK should receive.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        app.onCreate();
        assertEquals("a1b2c3d4", DyIdApi.getApi().getOAID());
    }

    @Test
    public void exitFinishesTrackedActivities() {
        Activity first = Robolectric.buildActivity(Activity.class).create().get();
        Activity second = Robolectric.buildActivity(Activity.class).create().get();
        // The test expects exit to leave this activity type running while it finishes plain
        // activities.
        Activity check = Robolectric.buildActivity(CheckActivity.class).create().get();
        ActivityController<Activity> closed = Robolectric.buildActivity(Activity.class).create();
        // An activity that is already destroyed must drop out of tracking, so exit leaves it
        // unfinished.
        closed.destroy();
        AdApp.exit();
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
        assertFalse(check.isFinishing());
        assertFalse(closed.get().isFinishing());
    }

    /**
     * A distinct Activity type that exit is expected to leave running.
     */
    public static class CheckActivity extends Activity {
    }
}
