package stubserver;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * For tests: before each test's Application starts (and makes its first call), the backend
 * stand-in runs and "app.baseurl" points at it, unless a test class has set it already.
 * {@link TestSession#start} signs its member in on this stand-in.
 */
public final class StandInFirst implements TestEnvironmentLifecyclePlugin {
    static StubServer server;

    @Override
    public void onSetupApplicationState() {
        // Each test's app starts as a new process would, with the app's state empty: that state is static and
        // outlives the test before, whose member's calls would reach this test's stand-in and log it out.
        com.seldenor.AppState.getInstance().ClearAllValues();
        if (System.getProperty("app.baseurl") != null) return;
        try {
            if (server != null) server.stop();
            server = StubServer.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("app.baseurl", "http://127.0.0.1:" + server.port() + "/");
    }
}
