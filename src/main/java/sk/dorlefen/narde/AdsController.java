package sk.dorlefen.narde;

/**
 * Ads and billing of the platform the game runs on; MyGame falls back to DummyAdsController when
 * none is handed in.
 */
public interface AdsController {

    // then runs once the ad is over (or at once when there is none to show)
    void showInterstitialAd(Runnable then);

    // true when the store reports the gold board as bought
    boolean restorePurchase();
}
