// Stand-in for the Juspay godel SDK, which is not served: the web view client of its browser fragment.
package in.juspay.godel.browser;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import in.juspay.godel.ui.JuspayBrowserFragment;

public class JuspayWebViewClient extends WebViewClient {
    public JuspayWebViewClient(WebView webView, JuspayBrowserFragment fragment) {
    }
}
