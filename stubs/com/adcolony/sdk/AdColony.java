// Stand-in for the AdColony SDK's entry point (com.adcolony.sdk.AdColony): not served by any
// registry. Keeps the app set up by Appodeal's AdColony glue and fills interstitial requests for
// its zones at once.
package com.adcolony.sdk;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class AdColony {

    static final String VERSION = "stand-in";

    static Activity activity;
    private static final Set<String> zoneIds = new HashSet<>();
    private static AdColonyRewardListener rewardListener;

    public static void configure(Activity activity, String store, String appId, Set<String> zoneIds) {
        AdColony.activity = activity;
        AdColony.zoneIds.clear();
        AdColony.zoneIds.addAll(zoneIds);
    }

    public static void setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
    }

    public static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    /** Fills the request at once when the zone was set up; a request for any other zone stays unfilled. */
    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener,
                                              AdColonyAdOptions options) {
        if (activity == null || !zoneIds.contains(zoneId)) {
            return false;
        }
        // Called before returning, whereas the AdColony SDK reports a fill in a later callback.
        listener.onRequestFilled(new AdColonyInterstitial());
        return true;
    }

    public static String getSDKVersion() {
        return VERSION;
    }
}
