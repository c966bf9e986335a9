/*
 * Raw Predicate bound to one PluginTarget; it tests each candidate, which must be a PluginTarget,
 * with ActivityTracker.matches against it.
 */
package com.soltefen.mobile.window;

import com.soltefen.mobile.target.PluginTarget;

import java.util.function.Predicate;

public final class ViewTargetPredicate implements Predicate {

    public final PluginTarget target;

    public ViewTargetPredicate(PluginTarget target) {
        this.target = target;
    }

    @Override
    public final boolean test(Object o) {
        return ActivityTracker.matches(target, (PluginTarget) o);
    }

}
