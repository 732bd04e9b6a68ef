package com.thsseek.shared.ui.webview

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import app.ui.listeners.WebViewLongClickListener

/** Shows the page of the extra "url" inside the app; Back goes back through its pages first. */
class WebViewActivity : ComponentActivity() {
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this).apply {
            webViewClient = WebViewClient()
            setOnLongClickListener(WebViewLongClickListener())
            loadUrl(intent.getStringExtra("url") ?: "about:blank")
        }
        setContentView(webView)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) webView.goBack() else finish()
            }
        })
    }

    companion object {
        /** Window flags of the page's activity. */
        @JvmField
        var flags = 0
    }
}
