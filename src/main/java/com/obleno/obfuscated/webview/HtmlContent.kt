/*
 * Builds HTML strings for showing ad content in a WebView. handleContent moves any head section
 * into a head that also carries the image-fitting style and viewport tag, which injectHeadTags
 * produces. It adds html and body wrappers where the plain tags are missing. The other builders
 * wrap a URL or iframe markup in a complete page.
 */
package com.obleno.obfuscated.webview

class HtmlContent {

    companion object {
        const val HTML_TAG = "<html>"
        const val HTML_TAG_END = "</html>"
        const val HEAD_TAG = "<head>"
        const val HEAD_TAG_END = "</head>"
        const val BODY_TAG = "<body style=\'padding:0;margin:0;text-align:center\'>"
        const val BODY_TAG_END = "</body>"
        const val STYLE_IMG = "<style>img{position: absolute; top: 0; left: 0; width: 100%; height: 100%; object-fit: contain;}</style>"
        const val META_TAG = "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=no\"/>"


        /**
         * Returns null for null input. Only the first "<iframe" gets the full width and height
         * attributes.
         */
        internal fun preProcessIFrameContent(s: String?): String? {
            if (s == null) return null
            return "<html><html> <head> <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" + "</head> <body style=\"background:black;margin:0 0 0 0; padding:0 0 0 0;\"> " + s.replaceFirst("<iframe", "<iframe width=\"100%\" height=\"100%\"") + "</body> </html> "
        }

        internal fun preProcessStaticResource(staticRes: String): String {
            val imgTag = "<body style=\"margin: 0; padding: 0\"><img src=\"" + escapeAttribute(staticRes) + "\"></body>"
            return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"/><style>img{position: absolute; top: 0; left: 0; width: 100%; height: 100%; object-fit: contain;}</style></head>$imgTag</html>"
        }

        /**
         * Turns the five characters that could end or break a double-quoted attribute into
         * entities, so the URL stays inside src. For example, a"b becomes a&quot;b.
         */
        private fun escapeAttribute(value: String): String {
            val sb = StringBuilder(value.length)
            for (c in value) {
                when (c) {
                    '&' -> sb.append("&amp;")
                    '<' -> sb.append("&lt;")
                    '>' -> sb.append("&gt;")
                    '"' -> sb.append("&quot;")
                    '\'' -> sb.append("&#39;")
                    else -> sb.append(c)
                }
            }
            return sb.toString()
        }

        fun injectHeadTags(htmlData: String, headTagStart: Int, headTagEnd: Int): String {
            // With no head, or an end that is not after the start, a fresh head is returned.
            // Otherwise the original head substring gets the style and meta tag inserted after its
            // opening tag.
            if (!htmlData.contains(HEAD_TAG) || headTagEnd <= headTagStart) {
                return StringBuilder().apply {
                    append(HEAD_TAG)
                    append(STYLE_IMG)
                    append(META_TAG)
                    append(HEAD_TAG_END)
                }.toString()
            }
            val head = htmlData.substring(headTagStart, headTagEnd)
            return head.replaceFirst(HEAD_TAG, "$HEAD_TAG$STYLE_IMG$META_TAG", false)
        }

        internal fun handleContent(htmlData: String): String {
            val headTagStart = htmlData.indexOf(HEAD_TAG)
            // headTagEnd points just past "</head>". In "<head></head>x" the start is 0 and the
            // end is 13, so the removed range covers the whole head.
            val headTagEnd = htmlData.indexOf(HEAD_TAG_END).let { if (it == -1) -1 else it + HEAD_TAG_END.length }
            var htmlDataCopy = htmlData
            if (headTagStart != -1 && headTagEnd != -1 && headTagEnd > headTagStart) {
                //remove head tag
                htmlDataCopy = htmlDataCopy.removeRange(headTagStart, headTagEnd).toString()
            }
            return StringBuilder().apply {
                // The plain tags are matched exactly, so "<html lang=...>" or "<body class=...>"
                // counts as missing and gets wrapped again.
                if (!htmlData.contains(HTML_TAG)) {
                    append(HTML_TAG)
                    append(injectHeadTags(htmlData, headTagStart, headTagEnd))
                    if (!htmlDataCopy.contains("<body>")) {
                        append(BODY_TAG + htmlDataCopy + BODY_TAG_END)
                    } else {
                        append(htmlDataCopy)
                    }
                    append(HTML_TAG_END)
                } else {
                    // The head is put back right after the first "<html>", even if it was removed
                    // from somewhere else.
                    htmlDataCopy = htmlDataCopy.replaceFirst(HTML_TAG, "$HTML_TAG${injectHeadTags(htmlData, headTagStart, headTagEnd)}")
                    append(htmlDataCopy)
                }
            }.toString()
        }
    }
}
