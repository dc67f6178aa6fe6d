/*
 * Kinds of ad event the slots pass to ChannelCallbackHelper.
 */
package com.zeus.sdk.ad.base;

public enum AdCallbackType {
    REQUEST_AD, READY_AD, ERROR_AD, SHOW_AD, CLICK_AD, PLAY_FINISH, ON_REWARD, CLOSE_AD
}
