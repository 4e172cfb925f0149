// Stand-in for the Appodeal SDK's rewarded-video manager (com.appodeal.ads.av): not served by any
// registry. Keeps the network chosen for each request id (with its config) and the failed shows
// reported to it.
package com.appodeal.ads;

import java.util.ArrayList;
import java.util.List;

public class av {

    public static final List<bb> l = new ArrayList<>();
    private static final av instance = new av();

    /** One entry a failed show: true when the ad had expired. */
    public final List<Boolean> failedShows = new ArrayList<>();

    public static av a() {
        return instance;
    }

    public void a(boolean expired) {
        failedShows.add(expired);
    }
}
