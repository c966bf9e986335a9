// Stand-in for the Truecaller SDK (its own short names), which is not served: the view group that
// holds its disclaimer; it never adds one, so the reference stays empty.
package com.truecaller.android.sdk;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class d {
    public static WeakReference<ViewGroup> a_4;
}
