/*
 * Builds the app's storage directory paths once, then hands them out and creates each directory
 * when it is requested. initPathConfig must run before any getter. It picks external storage when
 * SDCardUtils reports it enabled, otherwise the app's private data directory. Each getter returns
 * whatever path that call set, or null if it was never set.
 */
package com.melvilia.ad.utils;

import android.app.Application;
import android.os.Environment;

import java.io.File;

//获取文件路径
public class PathUtils {
    // 安装包下载路径
    private static String DOWNLOAD_PATH = null;
    // 安装包解压后文件路径
    private static String DOWNLOAD_FILE_PATH = null;
    // 下载缓存
    private static String DOWNLOAD_CACHE_PATH = null;

    private static String WEBVIEW_CATCH = null;

    public static String BACK_UP_PATH = null;

    public static String  SYSTEM_DOWNLOAD_FILEPATH = null;

    /**
     * Only the external-storage branch sets BACK_UP_PATH, so after the internal branch getBackPath
     * returns null. In the internal branch DOWNLOAD_PATH also lacks the trailing slash the other
     * paths have.
     */
    public static void initPathConfig(Application application) {
        if (SDCardUtils.isSDCardEnable()) {
            // 如果sd卡存在
            String externalStoragePath = Environment.getExternalStorageDirectory().getPath();

            DOWNLOAD_PATH = externalStoragePath + "/com.dyad.youxiaojian" + "/";
            DOWNLOAD_FILE_PATH = externalStoragePath + "/com.dyad.youxiaojian" + "/files" + "/";
            DOWNLOAD_CACHE_PATH = externalStoragePath + "/com.dyad.youxiaojian" + "/cache" + "/";
            WEBVIEW_CATCH  = externalStoragePath + "/com.dyad.youxiaojian" + "/webcache" + "/";
            BACK_UP_PATH = externalStoragePath + "/we_game" + "/";
        } else {
            DOWNLOAD_PATH = application.getApplicationInfo().dataDir;
            DOWNLOAD_FILE_PATH = application.getApplicationInfo().dataDir + "/files" + "/";
            DOWNLOAD_CACHE_PATH = application.getApplicationInfo().dataDir + "/cache" + "/";

            WEBVIEW_CATCH = application.getApplicationInfo().dataDir+"/web_view/";

        }
    }

    public static String getDownloadPath() {
        // TODO 下载文件放到DOWNLOAD_PATH素目录
        mkDirs(DOWNLOAD_PATH);
        return DOWNLOAD_PATH;
    }

    public static String getDownloadCachePath() {
        // 下载缓存
        mkDirs(DOWNLOAD_CACHE_PATH);
        return DOWNLOAD_CACHE_PATH;
    }

    public static String getDownloadFilePath() {
        // TODO 下载文件解压后的文件存放路径
        mkDirs(DOWNLOAD_FILE_PATH);
        return DOWNLOAD_FILE_PATH;
    }

    public static String getWebviewCatch() {
        mkDirs(WEBVIEW_CATCH);
        return WEBVIEW_CATCH;
    }


    public static String getBackPath() {
        mkDirs(BACK_UP_PATH);
        return BACK_UP_PATH;
    }

    /** 创建文件路径 */
    public static void mkDirs(String dir) {
        try {
            // A null dir makes the File constructor throw. That and any other exception is printed
            // and swallowed. The mkdirs result is not checked, so callers get the path back
            // whether or not the directory exists.
            File dirFile = new File(dir);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
