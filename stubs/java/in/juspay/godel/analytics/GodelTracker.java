// Stand-in for the Juspay godel SDK, which is not served: its tracker sends nothing.
package in.juspay.godel.analytics;

public class GodelTracker {
    private static final GodelTracker INSTANCE = new GodelTracker();

    public static GodelTracker getInstance() {
        return INSTANCE;
    }

    public void trackPaymentStatus(String transactionId, String status) {
    }
}
