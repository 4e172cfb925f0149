// Stand-in for the AdColony SDK's ad-view activity: not served by any registry. The adapters
// list it among their required classes.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColonyAdViewActivity extends Activity {
}
