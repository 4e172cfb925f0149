// Stand-in for the AdColony SDK's full-screen ad activity: not served by any registry. The
// adapters require it; AdColonyInterstitial.show() opens it.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColonyInterstitialActivity extends Activity {
}
