// Stand-in for the uni-app x rich-text module (uts.sdk.modules.DCloudUniRichText): the HTML parser that drives the
// module's HTMLParserHandler (start tag with attributes, end tag, text, comment).
package uts.sdk.modules.DCloudUniRichText

import io.dcloud.uts.UTSArray

open class HTMLParserAttr(open var name: String, open var value: String)

private val VOID_TAGS = setOf("area", "base", "br", "col", "embed", "hr", "img", "input", "link", "meta", "source", "track", "wbr")
private val TAG = Regex("""^<([a-zA-Z][\w-]*)((?:\s+[^\s"'>/=]+(?:\s*=\s*(?:"[^"]*"|'[^']*'|[^\s"'=<>`]+))?)*)\s*(/?)>""")
private val END_TAG = Regex("""^</([a-zA-Z][\w-]*)[^>]*>""")
private val ATTR = Regex("""([^\s"'>/=]+)(?:\s*=\s*(?:"([^"]*)"|'([^']*)'|([^\s"'=<>`]+)))?""")

/** Parses [html] and reports what it finds to [handler]; unclosed elements are closed at the end. */
fun parseHTML(html: String, handler: HTMLParserHandler) {
    val open = ArrayList<String>()
    var rest = html
    while (rest.isNotEmpty()) {
        if (rest.startsWith("<!--")) {
            val end = rest.indexOf("-->", 4)
            val stop = if (end < 0) rest.length else end
            handler.comment?.invoke(rest.substring(4, stop))
            rest = rest.substring(minOf(rest.length, stop + 3))
            continue
        }
        val endTag = END_TAG.find(rest)
        if (endTag != null) {
            val name = endTag.groupValues[1].lowercase()
            val i = open.lastIndexOf(name)
            if (i >= 0) while (open.size > i) handler.end?.invoke(open.removeAt(open.size - 1))
            rest = rest.substring(endTag.value.length)
            continue
        }
        val tag = TAG.find(rest)
        if (tag != null) {
            val name = tag.groupValues[1].lowercase()
            val attrs = UTSArray<HTMLParserAttr>()
            for (m in ATTR.findAll(tag.groupValues[2])) {
                val v = m.groups[2]?.value ?: m.groups[3]?.value ?: m.groups[4]?.value ?: ""
                attrs.push(HTMLParserAttr(m.groupValues[1], decodeEntities(v)))
            }
            val unary = name in VOID_TAGS || tag.groupValues[3] == "/"
            handler.start?.invoke(name, attrs, unary)
            if (!unary) open.add(name)
            rest = rest.substring(tag.value.length)
            continue
        }
        val next = rest.indexOf('<', 1)
        val text = if (next < 0) rest else rest.substring(0, next)
        handler.chars?.invoke(decodeEntities(text))
        rest = rest.substring(text.length)
    }
    while (open.isNotEmpty()) handler.end?.invoke(open.removeAt(open.size - 1))
}

private fun decodeEntities(s: String): String =
    s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&nbsp;", "\u00a0").replace("&amp;", "&")
