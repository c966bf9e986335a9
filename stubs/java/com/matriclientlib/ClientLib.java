// Stand-in for the private MatriClient library, which is not served: start-up does no work.
package com.matriclientlib;

import android.app.Activity;

public class ClientLib {
    public static void init(Activity activity, String memberKey) {
    }
}
