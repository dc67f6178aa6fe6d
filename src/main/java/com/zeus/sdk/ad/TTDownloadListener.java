package com.zeus.sdk.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * The download listener a rewarded video hands the ad network for an ad that offers an app. The ad
 * network here downloads nothing, so no download event reaches it.
 */
public class TTDownloadListener implements TTAppDownloadListener {
    /**
     * The activity is not kept; the listener holds no state.
     */
    public TTDownloadListener(Activity activity) {
    }
}
