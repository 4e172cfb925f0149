// Stand-in for the AdColony SDK's interstitial request listener: not served by any registry.
package com.adcolony.sdk;

public abstract class AdColonyInterstitialListener {

    public abstract void onRequestFilled(AdColonyInterstitial ad);
}
