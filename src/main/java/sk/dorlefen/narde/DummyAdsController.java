package sk.dorlefen.narde;

/**
 * MyGame's own AdsController where the platform has none: no ad is shown and nothing was ever
 * bought.
 */
public class DummyAdsController implements AdsController {

    /**
     * Runs then on the calling thread before returning, so the caller continues at once.
     */
    @Override
    public void showInterstitialAd(Runnable then) {
        // Рекламы нет, сразу продолжаем
        then.run();
    }

    @Override
    public boolean restorePurchase() {
        // Покупок нет
        return false;
    }
}
