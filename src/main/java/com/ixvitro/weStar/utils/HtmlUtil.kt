/*
 * Prepares HTML fragments for display in a web view. One function wraps a body in a page whose
 * viewport and style make images fit the screen width. The other finds each img src value that
 * does not contain "http" and prefixes every occurrence of it in the document with "http:".
 */
package com.ixvitro.weStar.utils

import java.util.regex.Matcher
import java.util.regex.Pattern

object HtmlUtil {

    /**
     * 获取处理后的html数据
     */
    fun getHtmlData(bodyHTML:String):String {
        val head = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" +
                "</head><body>"
        val foot = "</body></html>"
        return head+bodyHTML+foot
    }


    /**
     * 为html里面不含http的图片url补上"http:"前缀
     */
    fun getImgStr(html:String):String {
        var html = html
        val p: Pattern = Pattern.compile("<img.*src\\s*=\\s*(.*?)[^>]*?>", Pattern.CASE_INSENSITIVE)
        val m: Matcher = p.matcher(html)
        // Matching runs over the text as it was passed in, because m was created before html is
        // reassigned.
        while (m.find()) {
            val quote = m.group()
            // Group 1 is the src value without an opening quote, cut at a closing quote, a '>' or
            // whitespace, so src="//a.com/x.png" gives //a.com/x.png.
            val m2 = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)").matcher(quote)
            while (m2.find()) {
                val src = m2.group(1)
                if (src.contains("http")) {
                    html = html.replace(src, src)
                } else if (src.isNotEmpty()) {
                    // Prefixes protocol-relative sources like "//host/a.png"; the replace hits
                    // every occurrence of that text not already prefixed in the whole document.
                    html = Regex("(?<!http:)" + Regex.escape(src)).replace(html, Regex.escapeReplacement("http:$src"))
                }
            }
        }
        return html
    }

}
