/*
 * Abstract JUnit base for the two Robolectric adapter tests. Each subclass hands in an adapter
 * class, two shared lists and a getInstance. setUp nulls the class's static wrapper field by
 * reflection, empties both lists and resets the global reward listener, so no state from an
 * earlier test carries over. request then fills the config list in a fixed order and sends its
 * request. The tests depend on setUp running before each one.
 */
package com.appodeal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitialActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

/** The jobs both AdColony adapters share, run as the Appodeal SDK runs them. */
public abstract class AdColonyAdapterTest {

    /**
     * Both names must be on the test classpath; the test with a missing name passes another array
     * instead.
     */
    protected static final String[] REQUIRED = {
            "com.adcolony.sdk.AdColonyInterstitialActivity", "com.adcolony.sdk.AdColonyAdViewActivity"};
    /**
     * Relaxed JSON with unquoted keys and single quotes, which org.json accepts; the missing-key
     * test uses the same text without store.
     */
    protected static final String CONFIG =
            "{zone_id: 'z1', zones: {z1: {}}, store: 'google', app_id: 'app1'}";

    private final Class<? extends bc> adapterClass;
    private final List<bb> configs;
    /**
     * Gets one Boolean per failed show; the expired-ad test expects exactly one true.
     */
    private final List<Boolean> failedShows;
    protected Activity activity;

    protected AdColonyAdapterTest(Class<? extends bc> adapterClass, List<bb> configs, List<Boolean> failedShows) {
        this.adapterClass = adapterClass;
        this.configs = configs;
        this.failedShows = failedShows;
    }

    protected abstract bb getInstance(String appKey, String[] requiredClasses);

    @Before
    public void setUp() throws Exception {
        // set(null, null) works only because the field is static; it clears the instance kept from
        // an earlier test.
        Field wrapper = adapterClass.getDeclaredField("wrapper");
        wrapper.setAccessible(true);
        wrapper.set(null, null);
        // Both lists are shared static objects, so leftover entries would shift the indices
        // request relies on: other at 0, wrapper at 1.
        configs.clear();
        failedShows.clear();
        // Reset so the rewarded subclass's listener check sees only what its own request
        // installed.
        AdColony.setRewardListener(null);
        // shadowOf(activity) later reports which activity this one tried to start.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Stores the config for request id 1 (id 0 holds an empty one) and requests an ad with it. */
    protected bc request(String config) throws JSONException {
        bb wrapper = getInstance("key", REQUIRED);
        bb other = new bb("other", REQUIRED, null);
        other.l = new JSONObject();
        wrapper.l = new JSONObject(config);
        configs.add(other);
        configs.add(wrapper);
        // The 1 is wrapper's position in configs, because other was added first.
        wrapper.adapter.a(activity, 1, 0);
        return wrapper.adapter;
    }

    @Test
    public void getInstanceBuildsTheWrapperOnceWithAnAdapterOnlyWhenTheClassesExist() {
        // The first call uses a class name absent from the classpath; the second call, with
        // present names, still returns that first wrapper.
        bb wrapper = getInstance("key", new String[]{"com.adcolony.sdk.Missing"});
        assertNull(wrapper.adapter);
        assertSame(wrapper, getInstance("key", REQUIRED));
    }

    @Test
    public void showShowsAFilledAd() throws Exception {
        request(CONFIG).a(activity, 0);
        assertEquals(AdColonyInterstitialActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(failedShows.isEmpty());
    }

    @Test
    public void showReportsAnExpiredAd() throws Exception {
        bc adapter = request(CONFIG);
        // With Robolectric's clock a day ahead, show starts no activity and records one failure.
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        adapter.a(activity, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(List.of(true), failedShows);
    }

    @Test(expected = JSONException.class)
    public void requestRethrowsTheJSONExceptionOfAMissingKey() throws Exception {
        // The only difference from CONFIG is the missing store key.
        request("{zone_id: 'z1', zones: {z1: {}}, app_id: 'app1'}");
    }

    @Test
    public void testModeIsKept() {
        bc adapter = getInstance("key", REQUIRED).adapter;
        adapter.b(true);
        assertTrue(adapter.o());
        adapter.b(false);
        assertFalse(adapter.o());
    }

    @Test
    public void dGivesTheNetworkVersion() {
        assertEquals(AdColony.getSDKVersion(), getInstance("key", REQUIRED).adapter.d());
    }
}
