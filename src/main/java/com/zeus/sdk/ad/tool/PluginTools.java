package com.zeus.sdk.ad.tool;

import android.content.res.Configuration;

import com.zeus.sdk.AresSDK;
import com.zeus.sdk.ad.AresAdSdk;

public class PluginTools {
    public static boolean isLandscape() {
        // Throws before AresAdSdk.init, since that sets the context.
        return AresAdSdk.getInstance().getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Whether a rewarded video opens with a hint to watch it to the end. */
    public static boolean adGuideSwitch() {
        // Only "true", in any case, turns it on; an unset setting reads as false.
        return Boolean.parseBoolean(AresSDK.getInstance().getSetting("ARES_AD_GUIDE_SWITCH"));
    }
}
