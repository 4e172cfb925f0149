// Stand-in for the Appodeal SDK's class check (com.appodeal.ads.az): not served by any registry.
package com.appodeal.ads;

public class az {

    /** True when every named class can be loaded. */
    public static boolean b(String[] classNames) {
        for (String className : classNames) {
            try {
                Class.forName(className);
            } catch (ClassNotFoundException e) {
                return false;
            }
        }
        return true;
    }
}
