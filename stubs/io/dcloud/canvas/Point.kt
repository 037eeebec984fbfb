// Stand-in for the GCanvas native canvas stack (io.dcloud.canvas): Point, a gradient end point.
package io.dcloud.canvas

data class Point(val x: Float, val y: Float)
