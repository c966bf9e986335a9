// Stand-in for the Truecaller SDK (its own short names), which is not served: the id of its disclaimer view.
package com.truecaller.android.sdk;

import android.view.View;

public class a {
    public static final int textDisclaimerContainer = View.generateViewId();
}
