package Util;

import com.seldenor.AppState;

/**
 * The member's gender.
 */
public final class MemberGender {
    public static boolean isMemberGender(String gender) {
        return gender.equalsIgnoreCase(AppState.getInstance().getMemberGender());
    }
}
