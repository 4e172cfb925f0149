// Stand-in for the Appodeal SDK's AdColony rewarded-video listener (com.appodeal.ads.e.b): not
// served by any registry. On a fill it hands the ad to the adapter's field e.
package com.appodeal.ads.e;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyRewardListener;
import com.appodeal.ads.bb;

class b extends AdColonyInterstitialListener implements AdColonyRewardListener {

    private final bb wrapper;

    b(bb wrapper, int requestId, int adSize) {
        this.wrapper = wrapper;
    }

    @Override
    public void onRequestFilled(AdColonyInterstitial ad) {
        ((a) wrapper.adapter).e = ad;
    }
}
