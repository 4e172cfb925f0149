// Stand-in for the Appodeal SDK's ad-network wrapper (com.appodeal.ads.bb): not served by any
// registry. Holds the app key, the classes the network needs, its adapter (null when those classes
// are missing) and the network's config l.
package com.appodeal.ads;

import org.json.JSONObject;

public class bb {

    public final String appKey;
    public final String[] requiredClasses;
    public final bc adapter;
    public JSONObject l;

    public bb(String appKey, String[] requiredClasses, bc adapter) {
        this.appKey = appKey;
        this.requiredClasses = requiredClasses;
        this.adapter = adapter;
    }
}
