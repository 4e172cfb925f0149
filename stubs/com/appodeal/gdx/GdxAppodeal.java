/*
 * Stand-in for Appodeal's libGDX plug-in (com.appodeal.gdx.GdxAppodeal), which no registry these
 * builds reach serves. Written from MyGame's calls alone, not from the real plug-in: it shows no
 * ads, it records what the game asks for and prints the ad it would show.
 */
package com.appodeal.gdx;

import java.util.ArrayList;

public class GdxAppodeal {

    // Ad types asked for in initialize, as bits: 1 interstitial, 128 rewarded video
    static int initializedAdTypes;
    static boolean locationPermissionCheckDisabled;
    static ArrayList<String> disabledNetworks = new ArrayList<String>();

    public static void disableLocationPermissionCheck() {
        locationPermissionCheckDisabled = true;
    }

    public static void disableNetwork(String network) {
        disabledNetworks.add(network);
    }

    public static void initialize(String appKey, int adTypes) {
        initializedAdTypes |= adTypes;
    }

    /**
     * Loaded once initialized here; real Appodeal waits for a fetched ad.
     */
    public static boolean isLoaded(int adTypes) {
        return adTypes != 0 && (initializedAdTypes & adTypes) == adTypes;
    }

    public static void show(int adTypes) {
        String ad = adTypes == 1 ? "interstitial" : adTypes == 128 ? "rewarded video" : "ad type " + adTypes;
        System.out.println("GdxAppodeal: would show " + ad);
    }
}
