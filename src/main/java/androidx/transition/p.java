package androidx.transition;

import com.seldenor.AppState;

/**
 * Per-member preference keys.
 */
public final class p {
    /** A key builder that starts with the member id. */
    public static StringBuilder c() {
        return new StringBuilder(AppState.getInstance().getMemberMatriID());
    }
}
