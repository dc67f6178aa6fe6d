/*
 * Game callbacks; AresPlatform reports init as 1 or 2 and payment as 10 or 33.
 */
package com.zeus.sdk.base;

import com.zeus.sdk.param.AresToken;

public interface AresInitListener {
    void onInitResult(int errCode, String msg);

    void onPayResult(int errCode, String msg);

    void onLoginResult(int errCode, AresToken token);

    void onSwitchAccount(AresToken token);

    void onLogout();
}
