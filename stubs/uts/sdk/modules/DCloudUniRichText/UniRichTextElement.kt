// Stand-in for the uni-app x rich-text module (uts.sdk.modules.DCloudUniRichText): the element of the "rich-text"
// tag. Its `nodes` attribute (an HTML string) is parsed with parseHTML into child elements (tags with their
// attributes; text as "#text" nodes); the children are made again whenever `nodes` changes.
package uts.sdk.modules.DCloudUniRichText

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uts.UTSArray

open class UniRichTextElement(tagName: String) : UniElementImpl(tagName) {
    private var parsedSource: String? = null
    private val parsed = ArrayList<UniElementImpl>()

    /** The elements parsed from the `nodes` attribute. */
    fun parsedNodes(): List<UniElementImpl> {
        val source = attributes["nodes"]?.toString()
        if (source != parsedSource) {
            parsedSource = source
            parsed.clear()
            if (source != null) parse(source)
        }
        return parsed
    }

    private fun parse(html: String) {
        val stack = ArrayList<UniElementImpl>()
        fun append(el: UniElementImpl) {
            val parent = stack.lastOrNull()
            if (parent != null) {
                el.parent = parent
                parent.childNodes.add(el)
            } else {
                el.parent = this
                parsed.add(el)
            }
        }
        val handler = HTMLParserHandler()
        handler.start = { tagName, attrs, unary ->
            val el = UniElementImpl(tagName)
            for (a in attrs) el.attributes[a.name] = a.value
            append(el)
            if (!unary) stack.add(el)
        }
        handler.end = { tagName ->
            val i = stack.indexOfLast { it.localName == tagName }
            if (i >= 0) while (stack.size > i) stack.removeAt(stack.size - 1)
        }
        handler.chars = { text ->
            if (text.isNotEmpty()) append(UniElementImpl("#text").also { it.text = text })
        }
        parseHTML(html, handler)
    }

    override fun getChildren(): UTSArray<UniElement> {
        val out = UTSArray<UniElement>()
        for (n in parsedNodes()) if (n.localName != "#text") out.push(n)
        return out
    }

    override fun getFirstChild(): UniElement? = parsedNodes().firstOrNull()
}
