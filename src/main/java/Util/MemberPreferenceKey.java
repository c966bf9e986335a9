package Util;

import com.seldenor.AppState;

/**
 * Per-member preference keys.
 */
public final class MemberPreferenceKey {
    /** A key builder that starts with the member id. */
    public static StringBuilder startWithMemberId() {
        return new StringBuilder(AppState.getInstance().getMemberMatriID());
    }
}
