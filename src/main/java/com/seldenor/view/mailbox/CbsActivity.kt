/*
 * Builds a WebView in code as the whole screen and loads the address passed in the "cberweb_url"
 * extra.
 */
package com.seldenor.view.mailbox

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/** Shows the banner's page given in "cberweb_url". */
class CbsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra("cberweb_url") ?: "")
    }
}
