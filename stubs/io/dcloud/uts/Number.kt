// Stand-in for the uni-app x runtime (io.dcloud.uts): JavaScript number semantics on kotlin.Number
// (operators, equality, parsing and formatting). Integral results stay Int (Long when they overflow).
package io.dcloud.uts

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

/** Int, Long or Double for any Number (Gson's LazilyParsedNumber, Float, Short, BigDecimal ...). */
internal fun jsNum(n: Number): Number = when (n) {
    is Int, is Long, is Double -> n
    is Float -> n.toDouble()
    is Short, is Byte -> n.toInt()
    else -> {
        val s = n.toString()
        s.toIntOrNull() ?: s.toLongOrNull() ?: n.toDouble()
    }
}

internal fun intResult(v: Long): Number = if (v >= Int.MIN_VALUE && v <= Int.MAX_VALUE) v.toInt() else v

/** A Double that holds an integral value becomes Int/Long (used by parsing and Math). */
internal fun integralOrDouble(d: Double): Number =
    if (d == java.lang.Math.rint(d) && !d.isInfinite() && java.lang.Math.abs(d) < 9.0E15 && !(d == 0.0 && 1.0 / d < 0)) intResult(d.toLong()) else d

private inline fun arith(a: Number, b: Number, ints: (Long, Long) -> Number, doubles: (Double, Double) -> Double): Number {
    val x = jsNum(a)
    val y = jsNum(b)
    // Non-Double operands stay on the Long path, so a zero result carries no sign (0 * -5 gives
    // Int 0), unlike JavaScript, which gives -0.
    if (x !is Double && y !is Double) {
        try {
            return ints(x.toLong(), y.toLong())
        } catch (e: ArithmeticException) {
            // overflow: fall through to double arithmetic
        }
    }
    return doubles(x.toDouble(), y.toDouble())
}

operator fun Number.plus(other: Number): Number =
    arith(this, other, { a, b -> intResult(java.lang.Math.addExact(a, b)) }, { a, b -> a + b })

operator fun Number.plus(other: String): String = jsNumberToString(this) + other

operator fun Number.minus(other: Number): Number =
    arith(this, other, { a, b -> intResult(java.lang.Math.subtractExact(a, b)) }, { a, b -> a - b })

operator fun Number.times(other: Number): Number =
    arith(this, other, { a, b -> intResult(java.lang.Math.multiplyExact(a, b)) }, { a, b -> a * b })

operator fun Number.div(other: Number): Number =
    arith(this, other, { a, b ->
        if (b == 0L || a % b != 0L || (a == Long.MIN_VALUE && b == -1L) ) throw ArithmeticException()
        intResult(a / b)
    }, { a, b -> a / b })

operator fun Number.rem(other: Number): Number =
    arith(this, other, { a, b ->
        if (b == 0L) throw ArithmeticException()
        intResult(a % b)
    }, { a, b -> a % b })

operator fun Number.compareTo(other: Number): Int {
    val x = jsNum(this)
    val y = jsNum(other)
    if (x !is Double && y !is Double) return x.toLong().compareTo(y.toLong())
    val a = x.toDouble()
    val b = y.toDouble()
    // NaN on either side compares as equal here (0), so NaN >= 1 is true, unlike JavaScript, where
    // every comparison with NaN is false.
    return if (a < b) -1 else if (a > b) 1 else 0
}

operator fun Number.inc(): Number = this + 1

operator fun Number.dec(): Number = this - 1

operator fun Number.unaryMinus(): Number {
    val x = jsNum(this)
    if (x is Double) return -x
    val v = x.toLong()
    return if (v == Long.MIN_VALUE) -v.toDouble() else intResult(-v)
}

/** JS `==` for numbers: equal numeric values are equal whatever their boxed type. */
fun numberEquals(a: Any?, b: Any?): Boolean {
    if (a == null || b == null) return a == null && b == null
    if (a is Number && b is Number) {
        val x = jsNum(a)
        val y = jsNum(b)
        if (x !is Double && y !is Double) return x.toLong() == y.toLong()
        return x.toDouble() == y.toDouble()
    }
    return a == b
}

val infinity: Number = Double.POSITIVE_INFINITY

fun isNaN(number: Number): Boolean = jsNum(number).let { it is Double && it.isNaN() }

fun parseInt(string: String, radix: Number? = null): Number {
    var s = string.trim()
    var sign = 1
    if (s.startsWith("-") || s.startsWith("+")) {
        if (s[0] == '-') sign = -1
        s = s.substring(1)
    }
    var r = radix?.toInt() ?: 0
    if ((r == 0 || r == 16) && (s.startsWith("0x") || s.startsWith("0X"))) {
        s = s.substring(2)
        r = 16
    }
    if (r == 0) r = 10
    if (r < 2 || r > 36) return Double.NaN
    var end = 0
    while (end < s.length && Character.digit(s[end], r) >= 0) end++
    if (end == 0) return Double.NaN
    val v = java.math.BigInteger(s.substring(0, end), r).multiply(java.math.BigInteger.valueOf(sign.toLong()))
    return if (v.bitLength() < 64) intResult(v.toLong()) else v.toDouble()
}

private val FLOAT_PREFIX = Regex("^[+-]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)")

fun parseFloat(string: String): Number {
    val m = FLOAT_PREFIX.find(string.trim()) ?: return Double.NaN
    val t = m.value
    if (t.endsWith("Infinity")) return if (t.startsWith("-")) Double.NEGATIVE_INFINITY else Double.POSITIVE_INFINITY
    return integralOrDouble(t.toDouble())
}

/** JS Number.prototype.toString(10). */
internal fun jsNumberToString(n: Number): String {
    val x = jsNum(n)
    if (x !is Double) return x.toString()
    if (x.isNaN()) return "NaN"
    if (x.isInfinite()) return if (x > 0) "Infinity" else "-Infinity"
    if (x == 0.0) return "0"
    val bd = BigDecimal(x.toString()).stripTrailingZeros()
    val neg = bd.signum() < 0
    val digits = bd.unscaledValue().abs().toString()
    val k = digits.length
    val e = k - bd.scale() // position of the decimal point relative to the digits
    val body = when {
        e in k..21 -> digits + "0".repeat(e - k)
        e in 1..21 -> digits.substring(0, e) + "." + digits.substring(e)
        e in -5..0 -> "0." + "0".repeat(-e) + digits
        else -> {
            val exp = e - 1
            (if (k == 1) digits else digits[0] + "." + digits.substring(1)) + "e" + (if (exp >= 0) "+" else "-") + java.lang.Math.abs(exp)
        }
    }
    return if (neg) "-$body" else body
}

private fun jsNumberToString(n: Number, radix: Int): String {
    if (radix == 10) return jsNumberToString(n)
    val x = jsNum(n)
    // A radix outside 2..36 is not rejected: the Java conversions fall back to base 10, unlike
    // JavaScript, which throws a RangeError.
    if (x !is Double) return java.lang.Long.toString(x.toLong(), radix)
    if (x.isNaN() || x.isInfinite()) return jsNumberToString(x)
    val neg = x < 0
    val a = java.lang.Math.abs(x)
    var intPart = java.lang.Math.floor(a)
    var frac = a - intPart
    val sb = StringBuilder(java.math.BigDecimal(intPart).toBigInteger().toString(radix))
    if (frac > 0) {
        sb.append('.')
        var count = 0
        while (frac > 0 && count < 52) {
            frac *= radix
            val d = java.lang.Math.floor(frac).toInt()
            sb.append(Character.forDigit(d, radix))
            frac -= d
            count++
        }
    }
    return if (neg) "-$sb" else sb.toString()
}

fun Number.toString(radix: Number = 10): String = jsNumberToString(this, radix.toInt())

fun Any?.toString(radix: Number): String = toString_number_nullable(this, radix)

@JvmName("toStringValue")
fun toString(value: Any?, radix: Number = 10): String = toString_number_nullable(value, radix)

fun toString_number_nullable(value: Any?, radix: Number = 10): String = when (value) {
    null -> "null"
    is Number -> jsNumberToString(value, radix.toInt())
    is String -> value
    else -> value.toString()
}

fun Number.toFixed(fractionDigits: Number = 0): String {
    val x = jsNum(this).toDouble()
    if (x.isNaN()) return "NaN"
    if (java.lang.Math.abs(x) >= 1e21 || x.isInfinite()) return jsNumberToString(x)
    // A digit count outside 0..100 is not rejected (a negative one rounds to tens and above),
    // unlike JavaScript, which throws a RangeError.
    val f = fractionDigits.toInt()
    val s = BigDecimal(java.lang.Math.abs(x)).setScale(f, RoundingMode.HALF_UP).toPlainString()
    // A negative value that rounds to zero loses its sign ((-0.0001).toFixed(2) gives "0.00"),
    // unlike JavaScript, which gives "-0.00".
    return if (x < 0 && s.any { it in '1'..'9' }) "-$s" else s
}

fun Number.toPrecision(precision: Number? = null): String {
    if (precision == null) return jsNumberToString(this)
    val x = jsNum(this).toDouble()
    if (x.isNaN() || x.isInfinite()) return jsNumberToString(x)
    // A precision outside 1..100 is not rejected, unlike JavaScript, which throws a RangeError.
    val p = precision.toInt()
    val sign = if (x < 0) "-" else ""
    if (x == 0.0) return if (p == 1) "0" else "0." + "0".repeat(p - 1)
    val bd = BigDecimal(java.lang.Math.abs(x)).round(MathContext(p, RoundingMode.HALF_UP))
    val e = bd.precision() - bd.scale() - 1
    if (e < -6 || e >= p) {
        val digits = bd.unscaledValue().toString().padEnd(p, '0').substring(0, p)
        val m = if (p == 1) digits else digits[0] + "." + digits.substring(1)
        return sign + m + "e" + (if (e >= 0) "+" else "-") + java.lang.Math.abs(e)
    }
    return sign + bd.setScale(java.lang.Math.max(0, p - 1 - e), RoundingMode.HALF_UP).toPlainString()
}
