/*
 * Runs the shared AdColony tests against this package's class a, using the lists av.l and
 * av.a().failedShows. It adds one check: after a request, field e is non-null and the global
 * reward listener is an instance of b.
 */
package com.appodeal.ads.e;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.adcolony.sdk.AdColony;
import com.appodeal.ads.AdColonyAdapterTest;
import com.appodeal.ads.av;
import com.appodeal.ads.bb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdColonyRewardedAdapterTest extends AdColonyAdapterTest {

    public AdColonyRewardedAdapterTest() {
        super(a.class, av.l, av.a().failedShows);
    }

    @Override
    protected bb getInstance(String appKey, String[] requiredClasses) {
        return a.getInstance(appKey, requiredClasses);
    }

    @Test
    public void requestLoadsTheAdAndSetsTheRewardListener() throws Exception {
        // The listener check holds only because setUp set the listener to null beforehand.
        assertNotNull(((a) request(CONFIG)).e);
        assertTrue(AdColony.getRewardListener() instanceof b);
    }
}
