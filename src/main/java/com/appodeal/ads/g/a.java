/*
 * Adapter that loads and shows an AdColony interstitial, with its settings keyed by request id in
 * ar.h_3. One static bb wraps an instance of this class, which getInstance creates only when az.b
 * accepts the required class names. Loading reads zone_id, zones, store and app_id from the stored
 * config and hands them to networks.a.a. It then requests the interstitial with a new b listener
 * and sets no reward listener. Showing uses the interstitial kept in e, and the test-mode flag is
 * the static networks.a.a_4, the same field the e package adapter writes.
 */
package com.appodeal.ads.g;

import android.app.Activity;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.appodeal.ads.ar;
import com.appodeal.ads.az;
import com.appodeal.ads.bb;
import com.appodeal.ads.bc;

import java.util.HashSet;

import org.json.JSONObject;

public class a extends bc {

    public static HashSet<String> d = new HashSet<>();
    private static bb wrapper;
    AdColonyInterstitial e;

    public static bb getInstance(String appKey, String[] requiredClasses) {
        // Built on the first call only, so later appKey and class lists are ignored. A rejected
        // class list still yields a bb holding a null adapter.
        if (wrapper == null) {
            bc adapter = null;
            if (az.b(requiredClasses)) {
                adapter = new a();
                adapter.c(appKey);
            }
            wrapper = new bb(appKey, adActivities(), adapter);
        }
        return wrapper;
    }

    private static String[] adActivities() {
        return new String[]{
                "com.adcolony.sdk.AdColonyInterstitialActivity",
                "com.adcolony.sdk.AdColonyAdViewActivity",
        };
    }

    @Override
    public void a(Activity activity, int index) {
        // An expired interstitial is not shown, and ar.a().a(true) is called in its place.
        if (!e.isExpired()) {
            e.show();
        } else {
            ar.a().a(true);
        }

    }

    @Override
    public void a(final Activity activity, final int requestId, final int adSize) {
        try {
            // Reads the stored config for requestId from ar.h_3; a missing key throws
            // JSONException, rethrown below.
            String zoneId = ar.h_3.get(requestId).l.getString("zone_id");
            JSONObject zones = ar.h_3.get(requestId).l.getJSONObject("zones");


            com.appodeal.ads.networks.a.a(
                    activity,
                    ar.h_3.get(requestId).l.getString("store"),
                    ar.h_3.get(requestId).l.getString("app_id"),
                    zones,
                    zoneId
            );

            AdColonyAdOptions options = com.appodeal.ads.networks.a.a(activity);


            // The new b gets the shared wrapper, requestId and adSize, and unlike the e package
            // adapter no reward listener is registered.
            AdColony.requestInterstitial(zoneId, new b(wrapper, requestId, adSize), options);

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void b(boolean isTestMode) {
        com.appodeal.ads.networks.a.a_4 = isTestMode;
    }

    @Override
    public String d() {
        return com.appodeal.ads.networks.a.a();
    }

    @Override
    public boolean o() {
        return com.appodeal.ads.networks.a.a_4;
    }

    // Rethrows any throwable unchanged, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
