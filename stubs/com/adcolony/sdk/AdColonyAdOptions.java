// Stand-in for the AdColony SDK's per-request ad options: not served by any registry. The
// adapters only build and pass them on.
package com.adcolony.sdk;

public class AdColonyAdOptions {
}
