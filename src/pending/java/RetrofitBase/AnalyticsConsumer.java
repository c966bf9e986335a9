package RetrofitBase;

import com.seldenor.AppState;
import com.google.android.exoplayer2.util.s;

/**
 * Holds the matri ID prefix helper for analytics and a listener whose invoke only casts the event.
 */
public final class AnalyticsConsumer implements s.a {

    /**
     * Appends the member's matri ID followed by the separator.
     */
    public static void appendMatriId(StringBuilder builder, String separator) {
        builder.append(AppState.getInstance().getMemberMatriID());
        builder.append(separator);
    }

    @Override
    public void invoke(Object event) {
        ((com.google.android.exoplayer2.analytics.b) event).getClass();
    }

}
