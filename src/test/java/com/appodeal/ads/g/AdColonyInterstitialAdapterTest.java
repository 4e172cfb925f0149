/*
 * Runs the shared AdColony tests against this package's class a with ar.h_3 and
 * ar.a().failedShows, adding a check that field e is set after a request.
 */
package com.appodeal.ads.g;

import static org.junit.Assert.assertNotNull;

import com.appodeal.ads.AdColonyAdapterTest;
import com.appodeal.ads.ar;
import com.appodeal.ads.bb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdColonyInterstitialAdapterTest extends AdColonyAdapterTest {

    public AdColonyInterstitialAdapterTest() {
        super(a.class, ar.h_3, ar.a().failedShows);
    }

    @Override
    protected bb getInstance(String appKey, String[] requiredClasses) {
        return a.getInstance(appKey, requiredClasses);
    }

    @Test
    public void requestLoadsTheAd() throws Exception {
        assertNotNull(((a) request(CONFIG)).e);
    }
}
