/*
 * Compares the member gender held in AppState with the given value, ignoring case. invoke only
 * casts its argument to AnalyticsListener.
 */
package com.seldenor;

public final class MemberGenderUtil
        implements com.google.android.exoplayer2.util.ListenerSet.Event {

    public static boolean isMemberGender(String expectedGender) {
        return AppState.getInstance().getMemberGender().equalsIgnoreCase(expectedGender);
    }

    @Override
    public void invoke(Object o) {
        ((com.google.android.exoplayer2.analytics.AnalyticsListener)o).getClass();
    }
}
