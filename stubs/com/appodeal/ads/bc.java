// Stand-in for the Appodeal SDK's ad-network adapter base (com.appodeal.ads.bc): not served by any
// registry. Holds the app key; each network adapter requests and shows its ads.
package com.appodeal.ads;

import android.app.Activity;

public abstract class bc {

    protected String appKey;

    public void c(String appKey) {
        this.appKey = appKey;
    }

    /** Shows the loaded ad. */
    public abstract void a(Activity activity, int index);

    /** Requests an ad with the config stored for the request id. */
    public abstract void a(Activity activity, int requestId, int adSize);

    public abstract void b(boolean isTestMode);

    /** The network's version. */
    public abstract String d();

    public abstract boolean o();
}
