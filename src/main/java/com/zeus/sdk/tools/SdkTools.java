package com.zeus.sdk.tools;

import com.zeus.sdk.AresSDK;

/**
 * Values from the SDK's settings, which AresSDK.onCreate reads from the manifest's meta-data.
 */
public class SdkTools {
    public static String getCustomParam() {
        // Each returns "" when its key is not in the meta-data.
        return AresSDK.getInstance().getSetting("ARES_CUSTOM_PARAM");
    }

    public static String getChannelName() {
        return AresSDK.getInstance().getSetting("ARES_CHANNEL_NAME");
    }
}
