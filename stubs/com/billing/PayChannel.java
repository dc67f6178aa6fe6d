// Stand-in for the payment channel (an app store's billing service), which is not rebuilt: it starts on any
// context and answers every purchase unpaid, unless a test's own call to answerPaid says otherwise.
package com.billing;

import android.content.Context;

public class PayChannel {
    private static boolean sPaid;

    public static boolean start(Context context) {
        return context != null;
    }

    /** True when the purchase of count units of productId at price was paid. */
    public static boolean pay(String productId, int price, int count) {
        return sPaid;
    }

    /** For tests only. */
    public static void answerPaid(boolean paid) {
        sPaid = paid;
    }
}
