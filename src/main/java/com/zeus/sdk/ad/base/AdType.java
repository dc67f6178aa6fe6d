/*
 * Ad kinds; NONE is hasAwardAd's answer when nothing is ready.
 */
package com.zeus.sdk.ad.base;

public enum AdType {
    VIDEO, INTERSTITIAL, NONE
}
