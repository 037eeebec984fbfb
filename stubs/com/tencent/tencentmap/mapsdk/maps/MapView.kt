// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): the map view. It has no tiles: it draws
// a plain map (a background with a graticule) and the overlays it is given (polygons, circles, polylines, markers
// with their titles, controls) at their places in Web Mercator for the current center, zoom and bearing, and
// reports taps with the tapped coordinate.
package com.tencent.tencentmap.mapsdk.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.tan

/**
 * Draws a map without tiles. It keeps a center, zoom and bearing, and maps coordinates to pixels
 * through Web Mercator world coordinates 256·2^zoom px wide, rotated by the bearing. It paints the
 * grid and then each overlay in list order, so later overlays lie on top. On a finger lift it
 * checks controls and markers from the topmost down, and only then reports a plain map tap.
 * Building one throws IllegalStateException unless TencentMapInitializer.setAgreePrivacy(true) ran
 * first.
 */
class MapView(context: Context) : View(context) {
    /** One thing drawn over the map, in coordinates. */
    sealed class Overlay {
        class Marker(val id: Int, val lat: Double, val lng: Double, val title: String?, val anchor: FloatArray) : Overlay()
        class Line(val points: List<DoubleArray>, val color: Int, val width: Float, val dotted: Boolean) : Overlay()
        class Area(val points: List<DoubleArray>, val stroke: Int, val fill: Int, val width: Float) : Overlay()
        class Circle(val lat: Double, val lng: Double, val radiusMeters: Double, val stroke: Int, val fill: Int, val width: Float) : Overlay()
        class Control(val id: Int?, val left: Float, val top: Float, val width: Float, val height: Float) : Overlay()
    }

    init {
        check(TencentMapInitializer.agreedPrivacy) { "map privacy not agreed" }
    }

    var centerLat = 39.908823
    var centerLng = 116.397470
    var zoom = 16.0
    var bearing = 0f
    var overlays: List<Overlay> = emptyList()
        set(value) { field = value; invalidate() }

    /** Called with (lat, lng, x, y) for a tap on the map, or with the marker / control id tapped. */
    var onTap: ((Double, Double, Float, Float) -> Unit)? = null
    var onMarkerTap: ((Int) -> Unit)? = null
    var onControlTap: ((Int?) -> Unit)? = null

    private val worldSize get() = 256.0 * 2.0.pow(zoom)

    private fun worldX(lng: Double) = (lng + 180.0) / 360.0 * worldSize
    private fun worldY(lat: Double): Double {
        val s = sin(lat * PI / 180.0)
        return (0.5 - ln((1 + s) / (1 - s)) / (4 * PI)) * worldSize
    }

    /** Screen position (px) of a coordinate. */
    fun project(lat: Double, lng: Double): PointF {
        val dx = worldX(lng) - worldX(centerLng)
        val dy = worldY(lat) - worldY(centerLat)
        val r = -bearing * PI / 180.0
        return PointF((width / 2.0 + dx * cos(r) - dy * sin(r)).toFloat(), (height / 2.0 + dx * sin(r) + dy * cos(r)).toFloat())
    }

    /** Coordinate (lat, lng) at a screen position (px). */
    fun unproject(x: Float, y: Float): DoubleArray {
        val r = bearing * PI / 180.0
        val sx = x - width / 2.0
        val sy = y - height / 2.0
        val wx = worldX(centerLng) + sx * cos(r) - sy * sin(r)
        val wy = worldY(centerLat) + sx * sin(r) + sy * cos(r)
        val lng = wx / worldSize * 360.0 - 180.0
        val n = PI - 2 * PI * wy / worldSize
        val lat = 180.0 / PI * atan(0.5 * (exp(n) - exp(-n)))
        return doubleArrayOf(lat, lng)
    }

    /** Metres per px at the center. */
    fun metersPerPixel(): Double = 156543.03392 * cos(centerLat * PI / 180.0) / 2.0.pow(zoom)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.rgb(0xf2, 0xef, 0xe9))
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f
        paint.color = Color.rgb(0xdd, 0xd8, 0xcf)
        val step = 64f
        var x = 0f
        while (x < width) { canvas.drawLine(x, 0f, x, height.toFloat(), paint); x += step }
        var y = 0f
        while (y < height) { canvas.drawLine(0f, y, width.toFloat(), y, paint); y += step }
        for (o in overlays) draw(canvas, o)
    }

    private fun path(points: List<DoubleArray>, close: Boolean): Path {
        val p = Path()
        points.forEachIndexed { i, c -> val s = project(c[0], c[1]); if (i == 0) p.moveTo(s.x, s.y) else p.lineTo(s.x, s.y) }
        if (close) p.close()
        return p
    }

    private fun draw(canvas: Canvas, o: Overlay) {
        when (o) {
            is Overlay.Area -> {
                val p = path(o.points, true)
                paint.style = Paint.Style.FILL; paint.color = o.fill; canvas.drawPath(p, paint)
                paint.style = Paint.Style.STROKE; paint.color = o.stroke; paint.strokeWidth = o.width; canvas.drawPath(p, paint)
            }
            is Overlay.Circle -> {
                val c = project(o.lat, o.lng)
                val r = (o.radiusMeters / metersPerPixel()).toFloat()
                paint.style = Paint.Style.FILL; paint.color = o.fill; canvas.drawCircle(c.x, c.y, r, paint)
                paint.style = Paint.Style.STROKE; paint.color = o.stroke; paint.strokeWidth = o.width; canvas.drawCircle(c.x, c.y, r, paint)
            }
            is Overlay.Line -> {
                paint.style = Paint.Style.STROKE; paint.color = o.color; paint.strokeWidth = o.width
                paint.pathEffect = if (o.dotted) android.graphics.DashPathEffect(floatArrayOf(o.width * 2, o.width * 2), 0f) else null
                canvas.drawPath(path(o.points, false), paint)
                paint.pathEffect = null
            }
            is Overlay.Marker -> {
                val c = project(o.lat, o.lng)
                paint.style = Paint.Style.FILL; paint.color = Color.rgb(0xe5, 0x39, 0x35)
                canvas.drawCircle(c.x, c.y - MARKER_RADIUS, MARKER_RADIUS, paint)
                o.title?.let { paint.color = Color.BLACK; paint.textSize = 28f; canvas.drawText(it, c.x + MARKER_RADIUS * 1.5f, c.y - MARKER_RADIUS, paint) }
            }
            is Overlay.Control -> {
                paint.style = Paint.Style.FILL; paint.color = Color.argb(0xcc, 0xff, 0xff, 0xff)
                canvas.drawRect(o.left, o.top, o.left + o.width, o.top + o.height, paint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only the finger lift is reported, and every event is consumed. Drags and pinches never
        // pan, rotate or zoom the map in this stub, unlike the real SDK view, which moves the map
        // under such gestures.
        if (event.action != MotionEvent.ACTION_UP) return true
        for (o in overlays.reversed()) {
            if (o is Overlay.Control && event.x in o.left..(o.left + o.width) && event.y in o.top..(o.top + o.height)) {
                onControlTap?.invoke(o.id); return true
            }
            if (o is Overlay.Marker) {
                val c = project(o.lat, o.lng)
                if (Math.hypot((event.x - c.x).toDouble(), (event.y - c.y + MARKER_RADIUS).toDouble()) <= MARKER_RADIUS * 1.5) {
                    onMarkerTap?.invoke(o.id); return true
                }
            }
        }
        val ll = unproject(event.x, event.y)
        onTap?.invoke(ll[0], ll[1], event.x, event.y)
        return true
    }

    companion object {
        private const val MARKER_RADIUS = 16f
    }
}
