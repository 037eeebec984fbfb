// Stand-in for the uni-app x runtime (io.dcloud.uts): the JavaScript Math object on kotlin.Number; integral
// results are Int (Long when larger).
package io.dcloud.uts

object Math {
    private fun d(x: Number): Double = jsNum(x).toDouble()

    private fun pick(values: Array<out Number>, greater: Boolean): Number {
        var best: Number = if (greater) Double.NEGATIVE_INFINITY else Double.POSITIVE_INFINITY
        for (v in values) {
            val n = jsNum(v)
            if (n is Double && n.isNaN()) return Double.NaN
            if (if (greater) n > best else n < best) best = n
        }
        return best
    }

    fun max(vararg values: Number): Number = pick(values, true)

    fun min(vararg values: Number): Number = pick(values, false)

    fun floor(x: Number): Number = jsNum(x).let { if (it is Double) integralOrDouble(java.lang.Math.floor(it)) else it }

    fun ceil(x: Number): Number = jsNum(x).let { if (it is Double) integralOrDouble(java.lang.Math.ceil(it)) else it }

    /**
     * 0.49999999999999994 + 0.5 is 1.0 in double, so this gives 1 where JavaScript's Math.round
     * gives 0.
     */
    fun round(x: Number): Number = jsNum(x).let { if (it is Double) integralOrDouble(java.lang.Math.floor(it + 0.5)) else it }

    fun abs(x: Number): Number = jsNum(x).let { if (it is Double) java.lang.Math.abs(it) else if (it < 0) -it else it }

    fun random(): Number = java.lang.Math.random()
}
