// Stand-in for the Appodeal SDK's AdColony interstitial listener (com.appodeal.ads.g.b): not
// served by any registry. On a fill it hands the ad to the adapter's field e.
package com.appodeal.ads.g;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.appodeal.ads.bb;

class b extends AdColonyInterstitialListener {

    private final bb wrapper;

    b(bb wrapper, int requestId, int adSize) {
        this.wrapper = wrapper;
    }

    @Override
    public void onRequestFilled(AdColonyInterstitial ad) {
        ((a) wrapper.adapter).e = ad;
    }
}
