package stubs.ads;

import android.app.Activity;

/**
 * Stand-in for the rewarded-ad network, which can't run here. It shows no ad and never rewards by
 * itself; only a test's own call to reward() hands the reward to the listener waiting for it.
 */
public class RewardedAdStandIn {

    public interface RewardListener {
        void onReward();
    }

    private static RewardListener waiting;

    public static void show(Activity activity, RewardListener listener) {
        waiting = listener;
    }

    /** For tests only: the ad was watched to the end. */
    public static void reward() {
        RewardListener l = waiting;
        waiting = null;
        if (l != null) {
            l.onReward();
        }
    }
}
