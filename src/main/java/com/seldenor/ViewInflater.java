/*
 * Inflates a layout resource using the LayoutInflater of the given view group's context, attaching
 * it to the container only when attachToParent is true.
 */
package com.seldenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInflater {
    public static View inflateView(
            final ViewGroup in, final int resourceId, final ViewGroup container,
            final boolean attachToParent
    ) {
        return LayoutInflater.from(in.getContext()).inflate(resourceId, container, attachToParent);
    }
}
