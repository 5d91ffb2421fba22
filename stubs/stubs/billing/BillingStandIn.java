package stubs.billing;

import android.content.Context;

/**
 * Stand-in for the store's billing service, which can't run here. It answers that nothing was
 * bought; only a test's own call to setPurchased can say otherwise.
 */
public class BillingStandIn {

    private static boolean purchased;

    public static boolean isPurchased(Context context, String sku) {
        return purchased;
    }

    /** For tests only. */
    public static void setPurchased(boolean value) {
        purchased = value;
    }
}
