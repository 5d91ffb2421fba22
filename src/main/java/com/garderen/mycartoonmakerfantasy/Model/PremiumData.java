package com.garderen.mycartoonmakerfantasy.Model;

/** Whether the user bought the premium pack, as the store answered at start. */
public class PremiumData {

    public static final String SKU_PREMIUM = "premium";

    public boolean is_premium;

    public PremiumData(boolean is_premium) {
        this.is_premium = is_premium;
    }
}
