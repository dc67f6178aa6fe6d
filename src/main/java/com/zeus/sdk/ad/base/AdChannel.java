/*
 * Ad networks an event can come from; here only one.
 */
package com.zeus.sdk.ad.base;

public enum AdChannel {
    TT_AD
}
