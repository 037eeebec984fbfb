/*
 * Stores a linear gradient's start and end points and up to five color stops in parallel fixed
 * arrays, read through the internal fields.
 */
package io.dcloud.canvas

import io.dcloud.uniapp.runtime.CanvasGradient

class LinearGradient(x0: Float, y0: Float, x1: Float, y1: Float) : CanvasGradient {
    internal var stopCount: Int = 0
    private val COLOR_STOP_MAX = 5
    internal var stopPoss: FloatArray = floatArrayOf(0f, 0f, 0f, 0f, 0f)
    internal var stopColors: Array<String> = arrayOf("", "", "", "", "")
    internal val startPos: Point = Point(x0, y0)
    internal val endPos: Point = Point(x1, y1)

    override fun addColorStop(stop: Number, color: String) {
        val _stop = stop.toFloat()
        // Stops outside 0..1, or past the fifth, are dropped silently; for example,
        // addColorStop(1.5, c) leaves stopCount unchanged. Kept stops stay in insertion order.
        if (this.stopCount < COLOR_STOP_MAX && 0f <= _stop && _stop <= 1f) {
            this.stopPoss[this.stopCount] = _stop
            this.stopColors[this.stopCount] = color
            this.stopCount++
        }
    }
}
