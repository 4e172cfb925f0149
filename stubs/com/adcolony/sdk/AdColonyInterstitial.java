// Stand-in for the AdColony SDK's loaded interstitial: not served by any registry. It stays valid
// for an hour after the fill; showing it opens AdColonyInterstitialActivity.
package com.adcolony.sdk;

import android.content.Intent;
import android.os.SystemClock;

public class AdColonyInterstitial {

    static final long VALID_MILLIS = 60 * 60 * 1000L;

    private final long expiresAt = SystemClock.uptimeMillis() + VALID_MILLIS;

    public boolean isExpired() {
        return SystemClock.uptimeMillis() >= expiresAt;
    }

    public boolean show() {
        if (isExpired()) {
            return false;
        }
        AdColony.activity.startActivity(new Intent(AdColony.activity, AdColonyInterstitialActivity.class));
        return true;
    }
}
