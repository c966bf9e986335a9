package com.seldenor;

import com.google.firebase.components.y;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class MemberGenderUtil
        implements com.google.android.exoplayer2.util.s.a, com.google.firebase.components.d {

    /**
     * The comparison ignores case. A null stored gender throws.
     */
    public static boolean isMemberGender(String expectedGender) {
        return AppState.getInstance().getMemberGender().equalsIgnoreCase(expectedGender);
    }

    @Override
    public Object c(y container) {
        return (ScheduledExecutorService) ExecutorsRegistrar.a_4.get();
    }

    @Override
    public void invoke(Object o) {
        ((com.google.android.exoplayer2.analytics.b)o).getClass();
    }
}
