package com.garderen.myCartoonMaker.service;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Locks of carousel items, kept in SharedPreferences: how often each id was used, and from which
 * count an ad unlocked it.
 */
public class BlockItemService {

    private static final String PREFS = "block_items";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** One more use of the item id. */
    public static void saveCountBlock(String id, Context context) {
        SharedPreferences p = prefs(context);
        p.edit().putInt("count_" + id, p.getInt("count_" + id, 0) + 1).apply();
    }

    /** Unlocks the item id from now on, for the next uses up to the limit. */
    public static void unblockItem(String id, Context context) {
        SharedPreferences p = prefs(context);
        p.edit().putInt("unblock_" + id, p.getInt("count_" + id, 0)).apply();
    }

    /**
     * A tipo-2 item stays locked (2) unless it was unlocked and used fewer than limit times since
     * (1). Any other tipo is returned as it is.
     */
    public static int checkBlockItem(String id, Context context, int limit, int tipo) {
        if (tipo != 2) {
            return tipo;
        }
        SharedPreferences p = prefs(context);
        if (!p.contains("unblock_" + id)) {
            return 2;
        }
        int usos = p.getInt("count_" + id, 0) - p.getInt("unblock_" + id, 0);
        return usos < limit ? 1 : 2;
    }
}
