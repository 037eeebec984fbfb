// Stand-in for the GCanvas native canvas stack (io.dcloud.canvas): Spec.ContextType, the kind of context a canvas renders.
package io.dcloud.canvas

object Spec {
    enum class ContextType(private val code: Int) {
        _2D(0);

        fun value(): Int = code
    }
}
