// Stand-in for the uni-app x runtime (io.dcloud.uts): the plain function-call forms of the JS number
// operators (`div(a, b)`, ...). Kept apart from Number.kt so they compile into another facade class.
package io.dcloud.uts

fun div(a: Number, b: Number): Number = a.div(b)

fun rem(a: Number, b: Number): Number = a.rem(b)

fun minus(a: Number, b: Number): Number = a.minus(b)

fun compareTo(a: Number, b: Number): Int = a.compareTo(b)
