/*
 * Passes non-null objects. A non-null object that is not an Event throws ClassCastException.
 */
package com.soltefen.mobile.util;

import com.soltefen.mobile.event.Event;

import java.util.function.Predicate;

public final class NonNullEventPredicate implements Predicate {

    @Override
    public final boolean test(Object object) {
        return (Event) object != null;
    }
}
