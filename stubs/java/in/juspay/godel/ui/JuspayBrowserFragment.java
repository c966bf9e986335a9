// Stand-in for the Juspay godel SDK, which is not served: a fragment that shows an empty web view
// and opens no payment page; going back reports the transaction as cancelled.
package in.juspay.godel.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

public class JuspayBrowserFragment extends Fragment {
    public interface JuspayWebviewCallback {
        void webviewReady();
    }

    public interface JuspayBackButtonCallback {
        void transactionCancelled(JSONObject response);
    }

    private JuspayWebView webView;
    private JuspayWebviewCallback webviewCallback;
    private JuspayBackButtonCallback backButtonCallback;

    public static void openJuspayConnection(Context context) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new JuspayWebView(inflater.getContext());
        return webView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (webviewCallback != null) {
            webviewCallback.webviewReady();
        }
    }

    public JuspayWebView getWebView() {
        return webView;
    }

    public void setupJuspayWebviewCallbackInterface(JuspayWebviewCallback callback) {
        webviewCallback = callback;
    }

    public void setupJuspayBackButtonCallbackInterface(JuspayBackButtonCallback callback) {
        backButtonCallback = callback;
    }

    public void juspayBackPressedHandler(boolean cancel) {
        if (backButtonCallback != null) {
            backButtonCallback.transactionCancelled(new JSONObject());
        }
    }
}
