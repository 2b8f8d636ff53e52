/*
 * Pins down the exact text HtmlContent produces for ad markup. handleContent wraps a fragment in
 * html and puts first a head holding STYLE_IMG and META_TAG. It adds BODY_TAG only when the
 * fragment has no body of its own. A page's existing head is moved right after <html>, with the
 * two tags added at its start. injectHeadTags and the iframe and image pre-processing are also
 * checked on their own.
 */
package com.obleno.obfuscated.webview

import com.obleno.obfuscated.webview.HtmlContent.Companion.BODY_TAG
import com.obleno.obfuscated.webview.HtmlContent.Companion.META_TAG
import com.obleno.obfuscated.webview.HtmlContent.Companion.STYLE_IMG
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HtmlContentTest {
    private val injectedHead = "<head>$STYLE_IMG$META_TAG</head>"

    @Test
    fun wrapsABareFragment() {
        assertEquals(
            "<html>$injectedHead$BODY_TAG<p>Ad</p></body></html>",
            HtmlContent.handleContent("<p>Ad</p>")
        )
    }

    @Test
    fun movesAPagesHeadRightAfterHtmlWithTheInjectedTags() {
        assertEquals(
            "<html><head>$STYLE_IMG$META_TAG<title>Ad</title></head><body>x</body></html>",
            HtmlContent.handleContent("<html><body>x</body><head><title>Ad</title></head></html>")
        )
    }

    @Test
    fun keepsAFragmentsOwnBody() {
        assertEquals(
            "<html>$injectedHead<body>x</body></html>",
            HtmlContent.handleContent("<body>x</body>")
        )
    }

    /**
     * An unclosed <head> is not taken as a head: it stays in the body as plain markup, and a fresh
     * head is added.
     */
    @Test
    fun addsAHeadWhenTheAdsHeadIsNotClosed() {
        assertEquals(
            "<html>$injectedHead$BODY_TAG<p>Ad</p><head><title>Ad</title></body></html>",
            HtmlContent.handleContent("<p>Ad</p><head><title>Ad</title>")
        )
    }

    @Test
    fun injectsHeadTags() {
        // With a start of -1 the result is just a new head holding the two tags.
        assertEquals(injectedHead, HtmlContent.injectHeadTags("<p>Ad</p>", -1, 6))
        val page = "<html><head><title>Ad</title></head></html>"
        // The end index lies just past </head>, whose length is 7, so the whole existing head is
        // rebuilt with the tags placed before its content.
        assertEquals(
            "<head>$STYLE_IMG$META_TAG<title>Ad</title></head>",
            HtmlContent.injectHeadTags(page, page.indexOf("<head>"), page.indexOf("</head>") + 7)
        )
    }

    @Test
    fun preProcessesIFramesAndImages() {
        assertNull(HtmlContent.preProcessIFrameContent(null))
        val iframe = HtmlContent.preProcessIFrameContent("<iframe src=\"https://ads.test\"></iframe>")!!
        assertTrue(iframe, iframe.contains("<iframe width=\"100%\" height=\"100%\" src=\"https://ads.test\"></iframe>"))

        // All five HTML-special characters become entities inside the src attribute.
        val image = HtmlContent.preProcessStaticResource("a\"b<c>'&")
        assertTrue(image, image.contains("<img src=\"a&quot;b&lt;c&gt;&#39;&amp;\">"))
    }
}
