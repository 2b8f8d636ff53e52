/*
 * Checks under Robolectric how AdWebView turns loads into loadDataWithBaseURL calls and how it
 * sets itself up. A URL given to loadUrl is shown as a page built by
 * HtmlContent.preProcessStaticResource, with the URL as the base. HTML given to
 * loadDataWithBaseURL passes through HtmlContent.handleContent first. The last test checks the
 * registered client, the bridge named HTMLOUT and that JavaScript is on.
 */
package com.obleno.obfuscated.webview

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdWebViewTest {
    private val client = AdWebViewClient()
    private val webView = AdWebView(RuntimeEnvironment.getApplication(), client)

    @Test
    fun showsAnImageUrlAsAPage() {
        val url = "https://ads.test/banner.png?w=320&h=50"
        webView.loadUrl(url)

        // The shadow records only the last loadDataWithBaseURL call, so a match here shows that
        // loadUrl was routed into it.
        val loaded = shadowOf(webView).lastLoadDataWithBaseURL
        assertEquals(url, loaded.baseUrl)
        assertEquals(HtmlContent.preProcessStaticResource(url), loaded.data)
        // The & in the query becomes &amp; inside the img src attribute.
        assertTrue(loaded.data.contains("<img src=\"https://ads.test/banner.png?w=320&amp;h=50\">"))
        assertEquals("text/html; charset=UTF-8;", loaded.mimeType)
    }

    @Test
    fun showsHtmlThroughHandleContent() {
        webView.loadDataWithBaseURL("https://ads.test/", "<p>Ad</p>", "text/html", "UTF-8", null)

        val loaded = shadowOf(webView).lastLoadDataWithBaseURL
        assertEquals("https://ads.test/", loaded.baseUrl)
        assertEquals(HtmlContent.handleContent("<p>Ad</p>"), loaded.data)
    }

    @Test
    fun registersItsClientAndBridge() {
        assertSame(client, shadowOf(webView).webViewClient)
        assertTrue(shadowOf(webView).getJavascriptInterface("HTMLOUT") is AdWebView.JsBridge)
        assertTrue(webView.settings.javaScriptEnabled)
    }
}
