/*
 * Holds the SDK's settings, read once from the manifest's application meta-data in onCreate, and
 * logs each lifecycle callback; only onCreate changes state. AresAdSdk, PluginTools and SdkTools
 * read the settings through getSetting, so they see real values only once onCreate has run.
 */
package com.zeus.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.tools.LogUtils;

/**
 * Receives the game activity's lifecycle; onCreate also reads the SDK's settings, the manifest's
 * meta-data, so it runs after AresPlatform.init and before the ad init.
 */
public class AresSDK {
    private static final String TAG = AresSDK.class.getName();
    private static AresSDK sInstance;
    /**
     * Starts empty, so a getSetting before onCreate, or after a failed read, gives "" instead of
     * failing.
     */
    private Bundle mSettings = new Bundle();

    public static synchronized AresSDK getInstance() {
        if (sInstance == null) {
            sInstance = new AresSDK();
        }
        return sInstance;
    }

    /** A setting's value as text, or "" when it is not set. */
    public String getSetting(String key) {
        Object value = mSettings.get(key);
        // String.valueOf turns a non-text meta-data value into text, e.g. a boolean true becomes
        // "true", which PluginTools.adGuideSwitch parses back.
        return value == null ? "" : String.valueOf(value);
    }

    public void onCreate() {
        LogUtils.d(TAG, "onCreate");
        // Relies on AresPlatform.init having stored the activity; before that this is null and the
        // next line throws.
        Activity activity = AresPlatform.getInstance().getActivity();
        try {
            Bundle metaData = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            // The metaData field is null when the application declares none; an empty Bundle keeps
            // getSetting working.
            mSettings = metaData == null ? new Bundle() : metaData;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.d(TAG, "settings not read: " + e);
        }
    }

    public void onRestart() {
        LogUtils.d(TAG, "onRestart");
    }

    public void onNewIntent(Intent intent) {
        LogUtils.d(TAG, "onNewIntent");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        LogUtils.d(TAG, "onConfigurationChanged");
    }

    public void onPause() {
        LogUtils.d(TAG, "onPause");
    }

    public void onStart() {
        LogUtils.d(TAG, "onStart");
    }

    public void onStop() {
        LogUtils.d(TAG, "onStop");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.d(TAG, "onActivityResult requestCode=" + requestCode + ",resultCode=" + resultCode);
    }

    public void onResume() {
        LogUtils.d(TAG, "onResume");
    }

    public void onDestroy() {
        LogUtils.d(TAG, "onDestroy");
    }
}
