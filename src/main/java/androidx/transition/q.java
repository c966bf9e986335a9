package androidx.transition;

import com.seldenor.AppState;

/**
 * The member's gender.
 */
public final class q {
    public static boolean b(String gender) {
        return gender.equalsIgnoreCase(AppState.getInstance().getMemberGender());
    }
}
