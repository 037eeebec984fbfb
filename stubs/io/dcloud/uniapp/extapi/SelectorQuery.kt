// Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): createSelectorQuery over the element tree of a
// component (or of the top page), answering boundingClientRect from the stand-in layout.
package io.dcloud.uniapp.extapi

import android.os.Handler
import android.os.Looper
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.ElementSupport
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.componentElements
import io.dcloud.uts.UTSArray

class SelectorQuery {
    private var component: VueComponent? = null
    internal val tasks = ArrayList<Pair<NodesRef, ((Any) -> Unit)?>>()

    fun `in`(component: Any?): SelectorQuery {
        this.component = component as? VueComponent
        return this
    }

    fun select(selector: String): NodesRef = NodesRef(this, selector, false)

    fun selectAll(selector: String): NodesRef = NodesRef(this, selector, true)

    @Suppress("UNCHECKED_CAST")
    fun exec(callback: ((UTSArray<Any>) -> Unit)? = null) {
        Handler(Looper.getMainLooper()).post {
            val results = UTSArray<Any?>()
            for ((ref, cb) in tasks) {
                val r = ref.result(scope())
                results.add(r)
                cb?.invoke(r as Any)
            }
            callback?.invoke(results as UTSArray<Any>)
        }
    }

    private fun scope(): List<UniElementImpl> {
        val c = component
        if (c != null) return componentElements(c)
        return PageStack.top?.root?.childNodes ?: emptyList()
    }
}

/**
 * Only boundingClientRect is offered here; the NodesRef of uni-app x also has fields,
 * scrollOffset, context and node, which this stub does not have.
 */
class NodesRef internal constructor(private val query: SelectorQuery, private val selector: String, private val all: Boolean) {
    fun boundingClientRect(callback: ((Any) -> Unit)? = null): SelectorQuery {
        query.tasks.add(this to callback)
        return query
    }

    internal fun result(scope: List<UniElementImpl>): Any? {
        val found = ArrayList<UniElementImpl>()
        for (el in scope) {
            if (ElementSupport.matches(el, selector)) found.add(el)
            ElementSupport.query(el, selector, found, false)
        }
        if (all) return UTSArray<NodeInfo>().apply { found.forEach { add(info(it)) } }
        return found.firstOrNull()?.let { info(it) }
    }

    private fun info(el: UniElementImpl): NodeInfo {
        val r = el.boundingClientRect
        return NodeInfo(el.id, r.left, r.right, r.top, r.bottom, r.width, r.height)
    }
}

val createSelectorQuery: () -> SelectorQuery = { SelectorQuery() }
