/*
 * A WebView client that adds nothing to WebViewClient's default handling.
 */
package com.obleno.obfuscated.webview

import android.webkit.WebViewClient

internal class AdWebViewClient : WebViewClient()
