/*
 * Init results (1 ready, 2 no slots) and rewards by placement.
 */
package com.zeus.sdk.ad.base;

public interface IAdListener {
    void onInitResult(int code, String msg);

    void onAward(String placement);
}
