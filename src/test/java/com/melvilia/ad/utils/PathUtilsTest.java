/*
 * Checks the folders that PathUtils.initPathConfig sets up, once with external storage mounted and
 * once without. Each getter must return the exact path, and that folder must exist afterwards.
 */
package com.melvilia.ad.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.melvilia.ad.AdApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PathUtilsTest {

    @Test
    public void pathsOnExternalStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The storage state is set before initPathConfig because the paths it chooses depend on
        // that state.
        PathUtils.initPathConfig(AdApp.getApp());
        String root = Environment.getExternalStorageDirectory().getPath();
        assertMade(root + "/com.dyad.youxiaojian/", PathUtils.getDownloadPath());
        assertMade(root + "/com.dyad.youxiaojian/cache/", PathUtils.getDownloadCachePath());
        assertMade(root + "/com.dyad.youxiaojian/files/", PathUtils.getDownloadFilePath());
        assertMade(root + "/com.dyad.youxiaojian/webcache/", PathUtils.getWebviewCatch());
        // The back path sits beside the app's folder on external storage, not inside it.
        assertMade(root + "/we_game/", PathUtils.getBackPath());
    }

    @Test
    public void pathsInTheDataDirWithoutExternalStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        PathUtils.initPathConfig(AdApp.getApp());
        String dataDir = AdApp.getApp().getApplicationInfo().dataDir;
        // Without external storage the base path is the bare data directory with no trailing
        // slash, unlike the subfolders below.
        assertMade(dataDir, PathUtils.getDownloadPath());
        assertMade(dataDir + "/files/", PathUtils.getDownloadFilePath());
        assertMade(dataDir + "/cache/", PathUtils.getDownloadCachePath());
        assertMade(dataDir + "/web_view/", PathUtils.getWebviewCatch());
    }

    private static void assertMade(String expected, String path) {
        assertEquals(expected, path);
        // Naming a path is not enough: initPathConfig or the getter must have created the folder.
        assertTrue(new File(path).isDirectory());
    }
}
