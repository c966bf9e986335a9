/*
 * Appends the member id and a separator to a builder for error analytics text, and acts as an
 * analytics listener event whose invoke only touches its argument.
 */
package RetrofitBase;

import com.seldenor.AppState;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsConsumer implements ListenerSet.Event<AnalyticsListener> {

    public static void appendMatriId(StringBuilder builder, String separator) {
        builder.append(AppState.getInstance().getMemberMatriID());
        builder.append(separator);
    }

    @Override
    public void invoke(AnalyticsListener event) {
        event.getClass();
    }

}
