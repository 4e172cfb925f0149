// Stand-in for the Appodeal SDK's interstitial manager (com.appodeal.ads.ar): not served by any
// registry. Keeps the network chosen for each request id (with its config) and the failed shows
// reported to it.
package com.appodeal.ads;

import java.util.ArrayList;
import java.util.List;

public class ar {

    public static final List<bb> h_3 = new ArrayList<>();
    private static final ar instance = new ar();

    /** One entry a failed show: true when the ad had expired. */
    public final List<Boolean> failedShows = new ArrayList<>();

    public static ar a() {
        return instance;
    }

    public void a(boolean expired) {
        failedShows.add(expired);
    }
}
