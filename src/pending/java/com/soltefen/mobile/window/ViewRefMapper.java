/*
 * Raw Function mapping a WeakReference to its view when still attached to a window, else null.
 */
package com.soltefen.mobile.window;

import java.lang.ref.WeakReference;
import java.util.function.Function;

public final class ViewRefMapper implements Function {

    @Override
    public final Object apply(Object o) {
        return ElementTargetFactory.ActivityWindowTarget.validAttachedView((WeakReference) o);
    }

}
