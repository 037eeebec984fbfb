// Stand-in for the GCanvas native library: the native methods of io.dcloud.canvas.CanvasRenderingContext2DImpl,
// given to it as a Robolectric shadow (robolectric.properties: shadows=com.taobao.gcanvas.ShadowCanvasRenderingContext2DImpl).
// It draws in software with java.awt on the surface of its canvas id (GCanvasRenderer): paths, rectangles, colour and
// linear-gradient styles, alpha, composite operations, transforms, save/restore, images, and reads pixels back.
// Text, patterns, radial gradients and dashes are not drawn.
package com.taobao.gcanvas

import io.dcloud.canvas.ImageDataImpl
import io.dcloud.uts.UTSAndroid
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.awt.AlphaComposite
import java.awt.BasicStroke
import java.awt.Color
import java.awt.Graphics2D
import java.awt.LinearGradientPaint
import java.awt.MultipleGradientPaint
import java.awt.Paint
import java.awt.Shape
import java.awt.geom.AffineTransform
import java.awt.geom.Arc2D
import java.awt.geom.Area
import java.awt.geom.Path2D
import java.awt.geom.Point2D
import java.awt.geom.Rectangle2D
import java.nio.ByteBuffer

@Implements(className = "io.dcloud.canvas.CanvasRenderingContext2DImpl", isInAndroidSdk = false)
class ShadowCanvasRenderingContext2DImpl {
    /** A fill or stroke style: a colour, or a linear gradient kept in the user space it is painted in. */
    private class Style(val color: Color?, val from: Point2D.Float? = null, val to: Point2D.Float? = null,
                        val stops: FloatArray? = null, val colors: Array<Color>? = null) {
        fun paint(space: AffineTransform): Paint {
            if (color != null) return color
            // Here a gradient whose start and end points match fills with its last stop colour,
            // while a browser canvas paints nothing for such a gradient.
            if (from == null || to == null || from == to || stops!!.size < 2) return colors!!.lastOrNull() ?: Color(0, 0, 0, 0)
            return LinearGradientPaint(from, to, stops, colors, MultipleGradientPaint.CycleMethod.NO_CYCLE,
                MultipleGradientPaint.ColorSpaceType.SRGB, space)
        }
    }

    private class State(var transform: AffineTransform = AffineTransform(), var fill: Style = Style(Color.BLACK),
                        var stroke: Style = Style(Color.BLACK), var lineWidth: Float = 1f, var alpha: Float = 1f,
                        var composite: Int = AlphaComposite.SRC_OVER, var clip: Shape? = null) {
        fun copy() = State(AffineTransform(transform), fill, stroke, lineWidth, alpha, composite, clip)
    }

    private var canvasId = ""
    private var state = State()
    private val saved = ArrayList<State>()
    /** The current path, in surface pixels (points are transformed when they are added, as in a 2D canvas). */
    private var path = Path2D.Float()

    private fun color(css: String?): Color {
        val argb = UTSAndroid.convertToNativeColor(css ?: "", 0xFF000000.toInt())
        return Color(argb, true)
    }

    /** Graphics on the surface with the clip, alpha and composite of the state, in surface pixels. */
    private fun graphics(): Graphics2D {
        val g = GCanvasRenderer.surface(canvasId).createGraphics()
        state.clip?.let { g.clip(it) }
        g.composite = AlphaComposite.getInstance(state.composite, state.alpha)
        return g
    }

    private fun addToPath(shape: Shape) {
        path.append(state.transform.createTransformedShape(shape), false)
    }

    private fun userPoint(x: Float, y: Float): Point2D = state.transform.transform(Point2D.Float(x, y), null)

    @Implementation
    fun nativeContextNew(id: String): Long {
        canvasId = id
        return id.hashCode().toLong() or (1L shl 40)
    }

    @Implementation
    fun nativeContextFree(nativePtr: Long) {
        saved.clear()
    }

    /** Drawing reaches the surface at once, so there is nothing to present. */
    @Implementation
    fun nativeFlush(nativePtr: Long, toScreen: Boolean) {
    }

    @Implementation
    fun nativeSave(nativePtr: Long) {
        saved.add(state.copy())
    }

    @Implementation
    fun nativeRestore(nativePtr: Long) {
        if (saved.isNotEmpty()) state = saved.removeAt(saved.size - 1)
    }

    @Implementation
    fun nativeReset(nativePtr: Long) {
        state = State()
        saved.clear()
        path = Path2D.Float()
        val g = graphics()
        g.composite = AlphaComposite.Clear
        g.fillRect(0, 0, Int.MAX_VALUE / 2, Int.MAX_VALUE / 2)
        g.dispose()
    }

    @Implementation
    fun nativeScale(nativePtr: Long, x: Float, y: Float) {
        state.transform.scale(x.toDouble(), y.toDouble())
    }

    @Implementation
    fun nativeTranslate(nativePtr: Long, translateX: Float, translateY: Float) {
        state.transform.translate(translateX.toDouble(), translateY.toDouble())
    }

    @Implementation
    fun nativeRotate(nativePtr: Long, rotate: Float) {
        state.transform.rotate(rotate.toDouble())
    }

    @Implementation
    fun nativeTransform(nativePtr: Long, scaleX: Float, skewY: Float, skewX: Float, scaleY: Float, translateX: Float, translateY: Float) {
        state.transform.concatenate(AffineTransform(scaleX, skewY, skewX, scaleY, translateX, translateY))
    }

    @Implementation
    fun nativeSetTransform(nativePtr: Long, scaleX: Float, skewY: Float, skewX: Float, scaleY: Float, translateX: Float, translateY: Float) {
        state.transform = AffineTransform(scaleX, skewY, skewX, scaleY, translateX, translateY)
    }

    @Implementation
    fun nativeResetTransform(nativePtr: Long) {
        state.transform = AffineTransform()
    }

    @Implementation
    fun nativeBeginPath(nativePtr: Long) {
        path = Path2D.Float()
    }

    @Implementation
    fun nativeMoveTo(nativePtr: Long, x: Float, y: Float) {
        val p = userPoint(x, y)
        path.moveTo(p.x, p.y)
    }

    @Implementation
    fun nativeLineTo(nativePtr: Long, x: Float, y: Float) {
        val p = userPoint(x, y)
        if (path.currentPoint == null) path.moveTo(p.x, p.y) else path.lineTo(p.x, p.y)
    }

    @Implementation
    fun nativeQuadraticCurveTo(nativePtr: Long, cpx: Float, cpy: Float, x: Float, y: Float) {
        val c = userPoint(cpx, cpy)
        val p = userPoint(x, y)
        if (path.currentPoint == null) path.moveTo(c.x, c.y)
        path.quadTo(c.x, c.y, p.x, p.y)
    }

    @Implementation
    fun nativeBezierCurveTo(nativePtr: Long, cp1x: Float, cp1y: Float, cp2x: Float, cp2y: Float, x: Float, y: Float) {
        val c1 = userPoint(cp1x, cp1y)
        val c2 = userPoint(cp2x, cp2y)
        val p = userPoint(x, y)
        if (path.currentPoint == null) path.moveTo(c1.x, c1.y)
        path.curveTo(c1.x, c1.y, c2.x, c2.y, p.x, p.y)
    }

    @Implementation
    fun nativeRect(nativePtr: Long, x: Float, y: Float, w: Float, h: Float) {
        addToPath(Rectangle2D.Float(x, y, w, h))
    }

    @Implementation
    fun nativeArc(nativePtr: Long, x: Float, y: Float, radius: Float, startAngle: Float, endAngle: Float, anticlockwise: Boolean) {
        // java.awt angles run counter-clockwise in degrees; canvas angles run clockwise (y down) in radians.
        var sweep = endAngle - startAngle
        val full = (2 * Math.PI).toFloat()
        if (!anticlockwise && sweep < 0) sweep = sweep % full + full
        if (anticlockwise && sweep > 0) sweep = sweep % full - full
        if (Math.abs(endAngle - startAngle) >= full) sweep = if (anticlockwise) -full else full
        val arc = Arc2D.Float(x - radius, y - radius, 2 * radius, 2 * radius,
            Math.toDegrees(-startAngle.toDouble()).toFloat(), Math.toDegrees(-sweep.toDouble()).toFloat(), Arc2D.OPEN)
        path.append(state.transform.createTransformedShape(arc), path.currentPoint != null)
    }

    @Implementation
    fun nativeClosePath(nativePtr: Long) {
        if (path.currentPoint != null) path.closePath()
    }

    @Implementation
    fun nativeFill(nativePtr: Long, fillRule: Int) {
        val p = path.clone() as Path2D.Float
        p.windingRule = if (fillRule == 1) Path2D.WIND_EVEN_ODD else Path2D.WIND_NON_ZERO
        val g = graphics()
        g.paint = state.fill.paint(state.transform)
        g.fill(p)
        g.dispose()
    }

    @Implementation
    fun nativeStroke(nativePtr: Long) {
        val g = graphics()
        g.paint = state.stroke.paint(state.transform)
        // The pen is widened by the square root of the transform's area scale and never stretched;
        // under scale(4, 1) every line is 2 × lineWidth wide, while a browser canvas would make
        // vertical lines four times as wide as horizontal ones.
        val scale = Math.sqrt(Math.abs(state.transform.determinant)).toFloat()
        g.stroke = BasicStroke(state.lineWidth * scale)
        g.draw(path)
        g.dispose()
    }

    @Implementation
    fun nativeClip(nativePtr: Long) {
        val area = Area(path)
        state.clip?.let { area.intersect(Area(it)) }
        state.clip = area
    }

    @Implementation
    fun nativeFillRect(nativePtr: Long, x: Float, y: Float, w: Float, h: Float) {
        val g = graphics()
        g.paint = state.fill.paint(state.transform)
        g.fill(state.transform.createTransformedShape(Rectangle2D.Float(x, y, w, h)))
        g.dispose()
    }

    @Implementation
    fun nativeStrokeRect(nativePtr: Long, x: Float, y: Float, w: Float, h: Float) {
        val g = graphics()
        g.paint = state.stroke.paint(state.transform)
        g.stroke = BasicStroke(state.lineWidth)
        g.transform(state.transform)
        g.draw(Rectangle2D.Float(x, y, w, h))
        g.dispose()
    }

    @Implementation
    fun nativeClearRect(nativePtr: Long, x: Float, y: Float, w: Float, h: Float) {
        val g = graphics()
        g.composite = AlphaComposite.Clear
        g.fill(state.transform.createTransformedShape(Rectangle2D.Float(x, y, w, h)))
        g.dispose()
    }

    @Implementation
    fun nativeSetFillStyle(nativePtr: Long, style: String?) {
        state.fill = Style(color(style))
    }

    @Implementation
    fun nativeSetStrokeStyle(nativePtr: Long, style: String?) {
        state.stroke = Style(color(style))
    }

    @Implementation
    fun nativeSetStyleLinearGradient(nativePtr: Long, startX: Float, startY: Float, endX: Float, endY: Float, stopCount: Int,
                                     stopColors: Array<String>, stopPoss: FloatArray, isStroke: Boolean) {
        // Stops must rise strictly for java.awt; a stop at the same offset as the one before moves up a little.
        val stops = FloatArray(stopCount)
        for (i in 0 until stopCount) stops[i] = if (i > 0 && stopPoss[i] <= stops[i - 1]) Math.min(1f, stops[i - 1] + 1e-4f) else stopPoss[i]
        val colors = Array(stopCount) { color(stopColors[it]) }
        val style = if (stopCount == 1) Style(colors[0]) else Style(null, Point2D.Float(startX, startY), Point2D.Float(endX, endY), stops, colors)
        if (isStroke) state.stroke = style else state.fill = style
    }

    @Implementation
    fun nativeSetGlobalAlpha(nativePtr: Long, globalAlpha: Float) {
        // A browser canvas ignores a globalAlpha above 1 and keeps the previous value; here such a
        // value is set to 1.
        state.alpha = Math.min(1f, globalAlpha)
    }

    @Implementation
    fun nativeSetGlobalCompositeOperation(nativePtr: Long, globalCompositeOperation: Int) {
        // Codes as CanvasRenderingContext2DImpl sends them; "lighter" (8) has no Porter-Duff rule and draws as source-over.
        state.composite = when (globalCompositeOperation) {
            1 -> AlphaComposite.SRC_ATOP
            2 -> AlphaComposite.SRC_IN
            3 -> AlphaComposite.SRC_OUT
            4 -> AlphaComposite.DST_OVER
            5 -> AlphaComposite.DST_ATOP
            6 -> AlphaComposite.DST_IN
            7 -> AlphaComposite.DST_OUT
            9 -> AlphaComposite.SRC
            10 -> AlphaComposite.XOR
            else -> AlphaComposite.SRC_OVER
        }
    }

    @Implementation
    fun nativeSetLineWidth(nativePtr: Long, lineWidth: Float) {
        state.lineWidth = lineWidth
    }

    @Implementation
    fun nativeDrawImage(nativePtr: Long, path: Int, sx: Float, sy: Float, sWidth: Float, sHeight: Float, dx: Float, dy: Float, dWidth: Float, dHeight: Float) {
        val image = GCanvasRenderer.texture(canvasId, path) ?: return
        val g = graphics()
        g.transform(state.transform)
        g.translate(dx.toDouble(), dy.toDouble())
        g.scale((dWidth / sWidth).toDouble(), (dHeight / sHeight).toDouble())
        g.translate(-sx.toDouble(), -sy.toDouble())
        g.clip(Rectangle2D.Float(sx, sy, sWidth, sHeight))
        g.drawImage(image, 0, 0, null)
        g.dispose()
    }

    /** The pixels of the rectangle (surface pixels) as RGBA bytes; outside the surface they are transparent. */
    @Implementation
    fun nativeGetImageData(nativePtr: Long, sx: Float, sy: Float, sWidth: Float, sHeight: Float): ImageDataImpl {
        val surface = GCanvasRenderer.surface(canvasId)
        val x0 = sx.toInt()
        val y0 = sy.toInt()
        val w = Math.max(0, sWidth.toInt())
        val h = Math.max(0, sHeight.toInt())
        val bytes = ByteArray(w * h * 4)
        for (y in 0 until h) for (x in 0 until w) {
            val px = x0 + x
            val py = y0 + y
            if (px < 0 || py < 0 || px >= surface.width || py >= surface.height) continue
            val argb = surface.getRGB(px, py)
            val i = (y * w + x) * 4
            bytes[i] = (argb shr 16).toByte()
            bytes[i + 1] = (argb shr 8).toByte()
            bytes[i + 2] = argb.toByte()
            bytes[i + 3] = (argb ushr 24).toByte()
        }
        return ImageDataImpl(ByteBuffer.wrap(bytes), w, h)
    }
}
