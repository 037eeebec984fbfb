/*
 * Gradient returned by the context's gradient factories; addColorStop takes a Number stop and a
 * color String.
 */
package io.dcloud.uniapp.runtime

interface CanvasGradient {
    fun addColorStop(stop: Number, color: String): Unit
}
