// Stand-in for the private MatriClient library, which is not served: registration sets its flag and does nothing else.
package com.matriclientlib;

import android.content.Context;

public class MatriClient {
    public static int initFlag;

    public static void register(Context context, String memberKey) {
        initFlag = 1;
    }
}
