// Stand-in for the Juspay godel SDK, which is not served: the web view its browser fragment shows.
package in.juspay.godel.ui;

import android.content.Context;
import android.webkit.WebView;

public class JuspayWebView extends WebView {
    public JuspayWebView(Context context) {
        super(context);
    }
}
