/*
 * Stores a radial gradient as two circles, each a center and radius, plus up to five color stops
 * in parallel fixed arrays, read through the internal fields.
 */
package io.dcloud.canvas

import io.dcloud.uniapp.runtime.CanvasGradient

class RadialGradient(
    x0: Float,
    y0: Float,
    r0: Float,
    x1: Float,
    y1: Float,
    r1: Float,
) : CanvasGradient {

    /**
     * A circle's center and radius; data class equality compares all three values.
     */
    data class Circular(val x: Float, val y: Float, val radius: Float)

    internal var stopCount: Int = 0

    private val COLOR_STOP_MAX = 5

    internal var stopPoss: FloatArray = floatArrayOf(0f, 0f, 0f, 0f, 0f)

    internal var stopColors: Array<String> = arrayOf("", "", "", "", "")

    internal val startPos: Circular = Circular(x0, y0, r0)

    internal val endPos: Circular = Circular(x1, y1, r1)
    override fun addColorStop(stop: Number, color: String) {
        val _stop = stop.toFloat()
        // Stops outside 0..1 or after the fifth are ignored; for example, three calls with 0, 0.5
        // and 2 leave stopCount at 2.
        if (this.stopCount < COLOR_STOP_MAX && 0f <= _stop && _stop <= 1f) {
            this.stopPoss[this.stopCount] = _stop
            this.stopColors[this.stopCount] = color
            this.stopCount++
        }
    }
}
