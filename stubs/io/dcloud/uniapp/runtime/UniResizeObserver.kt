// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniResizeObserver. An observed element is
// reported once after observe() and again whenever its laid-out size changes after a render batch.
package io.dcloud.uniapp.runtime

import android.os.Handler
import android.os.Looper
import io.dcloud.uts.UTSArray

class UniResizeObserverEntry(val target: UniElement) {
    val contentRect: DOMRect get() = target.boundingClientRect
}

class UniResizeObserver(private val callback: (UTSArray<UniResizeObserverEntry>) -> Unit) {
    private val sizes = LinkedHashMap<UniElement, Pair<Double, Double>?>()

    fun observe(target: UniElement) {
        sizes[target] = null
        live.add(this)
        Handler(Looper.getMainLooper()).post { check() }
    }

    fun unobserve(target: UniElement) { sizes.remove(target) }

    fun disconnect() {
        sizes.clear()
        live.remove(this)
    }

    internal fun check() {
        val changed = UTSArray<UniResizeObserverEntry>()
        for (el in sizes.keys.toList()) {
            val r = el.boundingClientRect
            val now = r.width.toDouble() to r.height.toDouble()
            if (sizes[el] != now) {
                sizes[el] = now
                changed.add(UniResizeObserverEntry(el))
            }
        }
        if (changed.isNotEmpty()) callback(changed)
    }

    companion object {
        private val live = LinkedHashSet<UniResizeObserver>()

        /** Called by the renderer after each render batch. */
        fun checkAll() {
            for (o in live.toList()) o.check()
        }
    }
}

/** A page as the native side sees it (type only). */
interface UniPage
