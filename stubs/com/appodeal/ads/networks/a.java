// Stand-in for the Appodeal SDK's AdColony glue (com.appodeal.ads.networks.a): not served by any
// registry. Sets AdColony up for the app and its zones, builds the ad options, keeps the test mode
// and gives AdColony's version.
package com.appodeal.ads.networks;

import android.app.Activity;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONObject;

public class a {

    /** Test mode, shared by every adapter of the network. */
    public static boolean a_4;

    public static void a(Activity activity, String store, String appId, JSONObject zones, String zoneId) {
        Set<String> zoneIds = new HashSet<>();
        zoneIds.add(zoneId);
        for (Iterator<String> names = zones.keys(); names.hasNext(); ) {
            zoneIds.add(names.next());
        }
        AdColony.configure(activity, store, appId, zoneIds);
    }

    public static AdColonyAdOptions a(Activity activity) {
        return new AdColonyAdOptions();
    }

    public static String a() {
        return AdColony.getSDKVersion();
    }
}
