// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): selector queries, a small flex layout
// (width/height/padding/margin/flex-direction/position, px, rpx and %) that gives elements their boxes, and
// event delivery with bubbling.
package io.dcloud.uniapp.runtime

import android.content.res.Resources
import io.dcloud.uniapp.vue.invokeHandler
import java.util.IdentityHashMap

object ElementSupport {
    /** The viewport in CSS px. */
    val viewportWidth: Double
        get() = Resources.getSystem().displayMetrics.let { it.widthPixels / it.density }.toDouble()
    val viewportHeight: Double
        get() = Resources.getSystem().displayMetrics.let { it.heightPixels / it.density }.toDouble()

    // ---------------------------------------------------------------- queries

    fun matches(el: UniElementImpl, selector: String): Boolean {
        val s = selector.trim()
        return when {
            s.startsWith("#") -> el.id == s.substring(1)
            s.startsWith(".") -> s.substring(1).split('.').all { el.classList.contains(it) }
            else -> el.localName == s
        }
    }

    fun query(root: UniElementImpl, selector: String, out: MutableList<UniElementImpl>, firstOnly: Boolean) {
        for (c in root.childNodes) {
            if (firstOnly && out.isNotEmpty()) return
            if (matches(c, selector)) out.add(c)
            query(c, selector, out, firstOnly)
        }
    }

    // ---------------------------------------------------------------- events

    /** Delivers [event] at [el] and bubbles it to the ancestors' on<Type> listeners until stopped. */
    fun dispatch(el: UniElementImpl, type: String, event: UniEvent) {
        event.target = el
        val key = "on" + type.replaceFirstChar { it.uppercase() }
        var node: UniElementImpl? = el
        while (node != null) {
            val h = node.listeners[key] ?: node.listeners["on:$type"]
            if (h != null) {
                event.currentTarget = node
                invokeHandler(h, event)
                if (event.isPropagationStopped || !event.bubbles) return
            }
            node = node.parent
        }
    }

    // ---------------------------------------------------------------- layout

    private class Box(var x: Double, var y: Double, var w: Double, var h: Double)

    fun rect(el: UniElementImpl): DOMRect {
        var root = el
        while (root.parent != null) root = root.parent
        val boxes = IdentityHashMap<UniElementImpl, Box>()
        layout(root, 0.0, 0.0, viewportWidth, viewportHeight, false, boxes)
        val b = boxes[el] ?: Box(0.0, 0.0, 0.0, 0.0)
        return DOMRect(num(b.x), num(b.y), num(b.w), num(b.h))
    }

    private fun num(d: Double): Number = if (d % 1.0 == 0.0 && Math.abs(d) < Int.MAX_VALUE) d.toInt() else d

    fun isHidden(el: UniElementImpl): Boolean = !el.shown || el.style["display"]?.toString() == "none"

    /** A CSS length in px: numbers, "12px", "24rpx", "50%" (of [base]); null for auto/unknown. */
    fun length(v: Any?, base: Double): Double? {
        if (v == null) return null
        if (v is Number) return v.toDouble()
        val s = v.toString().trim()
        return when {
            s.endsWith("rpx") -> s.dropLast(3).toDoubleOrNull()?.let { it * viewportWidth / 750.0 }
            s.endsWith("px") -> s.dropLast(2).toDoubleOrNull()
            s.endsWith("%") -> s.dropLast(1).toDoubleOrNull()?.let { it * base / 100.0 }
            else -> s.toDoubleOrNull()
        }
    }

    private fun sides(style: Map<String, Any?>, name: String, base: Double): DoubleArray {
        val r = DoubleArray(4) // top right bottom left
        style[name]?.toString()?.trim()?.split(Regex("\\s+"))?.let { p ->
            val v = p.map { length(it, base) ?: 0.0 }
            when (v.size) {
                1 -> r.fill(v[0])
                2 -> { r[0] = v[0]; r[2] = v[0]; r[1] = v[1]; r[3] = v[1] }
                3 -> { r[0] = v[0]; r[1] = v[1]; r[3] = v[1]; r[2] = v[2] }
                4 -> for (i in 0..3) r[i] = v[i]
            }
        }
        listOf("Top", "Right", "Bottom", "Left").forEachIndexed { i, s -> length(style[name + s], base)?.let { r[i] = it } }
        return r
    }

    /**
     * Text width is estimated from character codes alone (the full font size for each code above
     * 0x2e80, 0.55 of it otherwise) instead of being measured with the font as the real runtime
     * does, so boxes and wrapped line counts come out approximate.
     */
    private fun textWidth(text: String, fontSize: Double): Double =
        text.sumOf { if (it.code > 0x2e80) fontSize else fontSize * 0.55 }

    /** Lays out [el] at (x, y) with [availW] available; returns its outer height (margin box). */
    private fun layout(el: UniElementImpl, x: Double, y: Double, availW: Double, availH: Double, shrink: Boolean,
                       boxes: IdentityHashMap<UniElementImpl, Box>): Double {
        // Only width, height, margin, padding, font size, flex-direction and position offsets are
        // read. Flex properties the real runtime's layout applies, such as flex-grow,
        // justify-content, align-items and flex-wrap, have no effect here, so children in a row
        // never wrap.
        val st = el.style
        if (isHidden(el)) { boxes[el] = Box(x, y, 0.0, 0.0); return 0.0 }
        val m = sides(st, "margin", availW)
        val p = sides(st, "padding", availW)
        val fontSize = length(st["fontSize"], 16.0) ?: 16.0
        val row = st["flexDirection"]?.toString()?.startsWith("row") == true
        val ownText = el.text ?: el.value ?: ""
        var w = length(st["width"], availW)
        if (w == null) {
            w = if (shrink) {
                var cw = textWidth(ownText, fontSize)
                for (c in el.childNodes) cw += intrinsicWidth(c)
                cw + p[1] + p[3]
            } else availW - m[1] - m[3]
        }
        val bx = x + m[3]
        val by = y + m[0]
        val box = Box(bx, by, w, 0.0)
        boxes[el] = box
        val innerW = Math.max(0.0, w - p[1] - p[3])
        var cx = bx + p[3]
        var cy = by + p[0]
        var contentH = 0.0
        if (ownText.isNotEmpty()) {
            val lines = Math.max(1.0, Math.ceil(textWidth(ownText, fontSize) / Math.max(innerW, 1.0)))
            contentH = lines * fontSize * 1.2
            cy += contentH
        }
        var rowH = 0.0
        for (c in el.childNodes) {
            val pos = c.style["position"]?.toString()
            if (pos == "fixed" || pos == "absolute") {
                val refW = if (pos == "fixed") viewportWidth else w
                val refH = if (pos == "fixed") viewportHeight else availH
                val ox = if (pos == "fixed") 0.0 else bx
                val oy = if (pos == "fixed") 0.0 else by
                val left = length(c.style["left"], refW)
                val top = length(c.style["top"], refH)
                val cw = length(c.style["width"], refW)
                val h = layout(c, ox + (left ?: 0.0), oy + (top ?: 0.0), cw ?: refW, refH, cw == null && left != null && length(c.style["right"], refW) == null, boxes)
                val cb = boxes[c]!!
                length(c.style["bottom"], refH)?.let { if (top == null) cb.y = oy + refH - it - h }
                length(c.style["right"], refW)?.let { if (left == null) cb.x = ox + refW - it - cb.w }
                continue
            }
            if (row) {
                val h = layout(c, cx, cy, innerW - (cx - bx - p[3]), availH, true, boxes)
                val cb = boxes[c]!!
                cx = cb.x + cb.w + (sides(c.style, "margin", innerW)[1])
                rowH = Math.max(rowH, h)
            } else {
                cy += layout(c, cx, cy, innerW, availH, false, boxes)
            }
        }
        if (row) cy += rowH
        contentH = cy - (by + p[0])
        box.h = length(st["height"], availH) ?: (contentH + p[0] + p[2])
        return box.h + m[0] + m[2]
    }

    private fun intrinsicWidth(el: UniElementImpl): Double {
        if (isHidden(el)) return 0.0
        val st = el.style
        length(st["width"], viewportWidth)?.let { return it }
        val p = sides(st, "padding", viewportWidth)
        val m = sides(st, "margin", viewportWidth)
        val fontSize = length(st["fontSize"], 16.0) ?: 16.0
        val row = st["flexDirection"]?.toString()?.startsWith("row") == true
        var w = textWidth(el.text ?: el.value ?: "", fontSize)
        val kids = el.childNodes.map { intrinsicWidth(it) }
        w = if (row) w + kids.sum() else Math.max(w, kids.maxOrNull() ?: 0.0)
        return w + p[1] + p[3] + m[1] + m[3]
    }
}
