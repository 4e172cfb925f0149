/*
 * Adapter that loads and shows an AdColony interstitial for a request. getInstance lazily builds
 * one static bb around an instance of this class, which it creates only when az.b accepts the
 * required class names. Loading reads zone_id, zones, store and app_id from the config stored
 * under the request id in av.l and passes them to networks.a.a. It then builds ad options and
 * requests the interstitial with a b listener. Showing later displays the interstitial held in e,
 * and test mode is kept in the static networks.a.a_4, which other code can also write.
 */
package com.appodeal.ads.e;

import android.app.Activity;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.appodeal.ads.av;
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
        // The wrapper is built once, and later calls return it and ignore their arguments, so a
        // second appKey has no effect. When az.b rejects the class names, a bb is still created,
        // holding a null adapter.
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
        // Shows e only while it has not expired; otherwise av.a().a(true) is called and nothing is
        // shown.
        if (!e.isExpired()) {
            e.show();
        } else {
            av.a().a(true);
        }

    }

    @Override
    public void a(final Activity activity, final int requestId, final int adSize) {
        try {
            // Every key is read from the config stored for requestId; a missing key throws
            // JSONException, rethrown below.
            String zoneId = av.l.get(requestId).l.getString("zone_id");
            JSONObject zones = av.l.get(requestId).l.getJSONObject("zones");


            com.appodeal.ads.networks.a.a(
                    activity,
                    av.l.get(requestId).l.getString("store"),
                    av.l.get(requestId).l.getString("app_id"),
                    zones,
                    zoneId
            );

            AdColonyAdOptions options = com.appodeal.ads.networks.a.a(activity);


            final b listener = new b(wrapper, requestId, adSize);
            // The same b instance is both the reward listener and the request listener, and it
            // carries the shared wrapper with requestId and adSize.
            AdColony.setRewardListener(listener);
            AdColony.requestInterstitial(zoneId, listener, options);

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void b(boolean isTestMode) {
        // This is a static field in networks.a that o() reads back, so the last call from any
        // adapter that writes it decides the value.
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
