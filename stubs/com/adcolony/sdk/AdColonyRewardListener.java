// Stand-in for the AdColony SDK's reward listener type: not served by any registry. The
// rewarded adapter only registers one.
package com.adcolony.sdk;

public interface AdColonyRewardListener {
}
