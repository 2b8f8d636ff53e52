/*
 * A WebView for ad markup, with JavaScript, DOM storage and mixed content enabled, and scrollbars
 * and padding removed. Markup passed to loadDataWithBaseURL is rewritten by
 * HtmlContent.handleContent before it is loaded. loadUrl does not fetch the address: it loads a
 * generated page that shows the address as a full-screen image.
 */
package com.obleno.obfuscated.webview

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
internal class AdWebView(context: Context, webClient: AdWebViewClient) : WebView(context) {

    inner class JsBridge {
        // Receives page HTML from JavaScript; the content is not used
        @JavascriptInterface
        @Suppress("UNUSED")
        fun processHTML(html: String) {
        }
    }

    init {
        webViewClient = webClient
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true
        webChromeClient = WebChromeClient()
        settings.domStorageEnabled = true
        settings.defaultTextEncodingName = "UTF-8"
        setPadding(0, 0, 0, 0)
        // A 1 percent initial scale, together with the overview mode and wide viewport set below,
        // lets the page be shown fitted to the view width.
        setInitialScale(1)

        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.setAppCacheEnabled(false)
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        addJavascriptInterface(JsBridge(), "HTMLOUT")
    }

    override fun loadDataWithBaseURL(baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?) {
        val parsedHTML = HtmlContent.handleContent(data)
        super.loadDataWithBaseURL(baseUrl, parsedHTML, mimeType, encoding, historyUrl)
    }

    override fun loadUrl(url: String) {
        val encodingType = "UTF-8"
        val mimeType = "text/html; charset=$encodingType;"
        println("url = $url")
        val data = HtmlContent.preProcessStaticResource(url)
        // The URL serves as both the img source and the base URL, so relative references in the
        // generated page resolve against it.
        super.loadDataWithBaseURL(url, data, mimeType, null, null)
    }
}
