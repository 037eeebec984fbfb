/*
 * Implements a 2D canvas drawing context by forwarding each drawing call and style property to a
 * native context handle, mNativePtr, which is created from canvasId during construction and
 * released in destroy. Most drawing calls and accepted property changes go through setNeedRedraw,
 * which marks the context dirty and asks UniAnimationFrameProvider for one render. The frame
 * callback then calls flush or draw, which push pending native commands to the screen and clear
 * the flag. Enum-like string properties are mapped to integer codes, and unrecognized strings are
 * dropped without changing the stored value. The owning component is held only weakly, so
 * isContextLost turns true once it is collected or destroy clears the reference.
 */
package io.dcloud.canvas

import com.taobao.gcanvas.GCanvasJNI
import io.dcloud.uniapp.runtime.CanvasGradient
import io.dcloud.uniapp.runtime.CanvasPattern
import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.runtime.ImageData
import io.dcloud.uniapp.runtime.UniAnimationFrameProvider
import io.dcloud.uniapp.runtime.UniCanvasElement
import io.dcloud.uniapp.runtime.UniImageElementImpl
import io.dcloud.uniapp.runtime.UniRenderTrigger
import io.dcloud.uniapp.util.TypeFaceUtil
import io.dcloud.uts.UTSArray
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * canvasId serves two purposes: it is the key passed to nativeContextNew, and it is the id handed
 * to each image's bindTexture before that image's textureId is sent to native code.
 */
class CanvasRenderingContext2DImpl(val canvasId: String,component: CanvasComponent) : CanvasRenderingContext2D, UniRenderTrigger {
    /**
     * Holds the handle returned by nativeContextNew and is passed as the first argument to every
     * native call. destroy resets it to 0, and the check in destroy relies on that reset so the
     * handle is freed only once.
     */
    private var mNativePtr = 0L
    /**
     * Held weakly so this context does not keep the component alive. Both canvas and isContextLost
     * read through this reference.
     */
    private var mComponent: WeakReference<CanvasComponent>? = null
    /**
     * Sentinel -1 with two uses: it marks omitted drawImage arguments, and it is the "unrecognized
     * keyword" result of the string-to-code setters. None of the valid codes used below are
     * negative.
     */
    private val INT_VAILDVALUE = -1
    /**
     * The native context is created before this object registers as a render trigger, so any
     * render callback that reaches flush already has a handle.
     */
    init {
        mNativePtr = nativeContextNew(canvasId)
        mComponent = WeakReference(component)
        UniAnimationFrameProvider.getInstance().addRenderTrigger(this)
    }

    /**
     * The !! throws a NullPointerException once the component has been collected or destroy has
     * cleared the reference, so check isContextLost first.
     */
    override val canvas: UniCanvasElement
        get() = mComponent?.get()?.belongNode()!!

    override val isContextLost: Boolean
        get() = mComponent?.get() == null

    /**
     * The setter always stores the string and forwards it to native code without validation, then
     * marks the context dirty.
     */
    override var font: String = "10px sans-serif"
        set(value) {
            field = value
            // Register the font family (last token of the font string) if a custom font file is cached for it
            val list = value.split(" ")
            if (list.isNotEmpty()) {
                // Only a family found in TypeFaceUtil.mFontPathCache is registered with
                // GCanvasJNI. This happens before nativeSetFont so the native side can resolve the
                // family when the font is applied.
                val font = TypeFaceUtil.mFontPathCache[list[list.lastIndex]]
                if (font != null) {
                    GCanvasJNI.addFontFamily(arrayOf(list[list.lastIndex]), arrayOf(font))
                }
            }
            nativeSetFont(mNativePtr, value)
            setNeedRedraw()
        }
    /**
     * Called by the garbage collector. Because destroy checks mNativePtr, an explicit destroy
     * followed by finalization frees the native context only once.
     */
    protected fun finalize() {
        destroy()
    }
    /**
     * Runs in a set order: it stops render callbacks, then clears the component reference so
     * isContextLost reports true, then frees the native context and zeroes the handle.
     */
    public fun destroy() {
        UniAnimationFrameProvider.getInstance().removeRenderTrigger(this)
        mComponent?.clear()
        if (0L != mNativePtr) {
            nativeContextFree(mNativePtr)
            mNativePtr = 0L
        }
    }
    /**
     * Dirty flag. It is true from the first change after a flush until the next flush, draw or
     * forceFlush.
     */
    private var needRedraw = false

    /**
     * Only the first change after a flush calls triggerRender; later changes in the same frame
     * just see the flag already set. For example, fillRect followed by strokeRect requests a
     * single render.
     */
    private fun setNeedRedraw() {
        if (!needRedraw) {
            needRedraw = true
            UniAnimationFrameProvider.getInstance().triggerRender()
        }
    }
    /**
     * Render-trigger entry point. It does nothing unless something changed since the last flush.
     */
    override fun flush() {
        if (needRedraw) {
            forceFlush()
        }
    }

    /**
     * Flushes to the screen and clears the flag unconditionally, even when nothing is pending.
     */
    fun forceFlush() {
        nativeFlush(mNativePtr, true)
        needRedraw = false
    }

    /**
     * Returns the dirty flag, so true means commands are still waiting to be flushed.
     */
    override fun testIsFlush(): Boolean {
        return needRedraw
    }

    /**
     * Makes no native call here. The image texture is bound only when the pattern is assigned to
     * fillStyle or strokeStyle.
     */
    override fun createPattern(image: UniImageElementImpl, repetition: String): CanvasPattern {
        return FillStyleImagePattern(image, repetition)
    }

    /**
     * The gradient is built on the JVM side and reaches native code only when it is assigned to
     * fillStyle or strokeStyle. Number arguments are narrowed to Float.
     */
    override fun createLinearGradient(x0: Number, y0: Number, x1: Number, y1: Number): CanvasGradient {
        return LinearGradient(x0.toFloat(), y0.toFloat(), x1.toFloat(), y1.toFloat())
    }

    override fun createRadialGradient(x0: Number, y0: Number, r0: Number, x1: Number, y1: Number, r1: Number): CanvasGradient {
        return RadialGradient(x0.toFloat(), y0.toFloat(), r0.toFloat(), x1.toFloat(), y1.toFloat(), r1.toFloat())
    }

    /**
     * Like the other path builders, this appends to the native current path and marks the context
     * dirty.
     */
    override fun arc(x: Number, y: Number, radius: Number, startAngle: Number, endAngle: Number, anticlockwise: Boolean) {
        nativeArc(mNativePtr, x.toFloat(), y.toFloat(), radius.toFloat(), startAngle.toFloat(), endAngle.toFloat(), anticlockwise)
        setNeedRedraw()
    }

    override fun arcTo(x1: Number, y1: Number, x2: Number, y2: Number, radius: Number) {
        nativeArcTo(mNativePtr, x1.toFloat(), y1.toFloat(), x2.toFloat(), y2.toFloat(), radius.toFloat())
        setNeedRedraw()
    }

    /**
     * Unlike the other path calls, this does not mark the context dirty, so a beginPath on its own
     * schedules no frame.
     */
    override fun beginPath() {
        nativeBeginPath(mNativePtr)
    }

    override fun bezierCurveTo(cp1x: Number, cp1y: Number, cp2x: Number, cp2y: Number, x: Number, y: Number) {
        nativeBezierCurveTo(mNativePtr, cp1x.toFloat(), cp1y.toFloat(), cp2x.toFloat(), cp2y.toFloat(), x.toFloat(), y.toFloat())
        setNeedRedraw()
    }

    override fun clearRect(x: Number, y: Number, width: Number, height: Number) {
        nativeClearRect(mNativePtr, x.toFloat(), y.toFloat(), width.toFloat(), height.toFloat())
        setNeedRedraw()
    }

    override fun clip() {
        nativeClip(mNativePtr)
        setNeedRedraw()
    }

    override fun closePath() {
        nativeClosePath(mNativePtr)
        setNeedRedraw()
    }

    /**
     * Has the same effect as flush: nativeFlush uses its default toScreen = true, and it runs only
     * when the context is dirty.
     */
    override fun draw() {
        if (needRedraw) {
            nativeFlush(mNativePtr)
            needRedraw = false
        }
    }

    /**
     * bindTexture runs before textureId is read so the id refers to a texture on this canvas. Each
     * argument is compared with the Int -1 through equals, so the sentinel must arrive as an Int;
     * a Double -1.0 does not match and takes the nine-argument path.
     */
    override fun drawImage(imageResource: UniImageElementImpl, sx: Number, sy: Number, sWidth: Number, sHeight: Number, dx: Number, dy: Number, dWidth: Number, dHeight: Number) {
        imageResource.bindTexture(canvasId)
        // Arguments equal to -1 mark the shorter drawImage overloads: (image, dx, dy) and (image, dx, dy, dWidth, dHeight)
        if (sWidth == INT_VAILDVALUE && sHeight == INT_VAILDVALUE && dx == INT_VAILDVALUE && dy == INT_VAILDVALUE && dWidth == INT_VAILDVALUE && dHeight == INT_VAILDVALUE) {
            // Short form (image, dx, dy): sx and sy act as the destination. For example,
            // drawImage(img, 10, 20, -1, -1, -1, -1, -1, -1) on a 64x32 image draws the full 64x32
            // source at (10, 20) at its natural size.
            nativeDrawImage(mNativePtr, imageResource.textureId, 0f, 0f, imageResource.imageWidth.toFloat(), imageResource.imageHeight.toFloat(), sx.toFloat(), sy.toFloat(), imageResource.imageWidth.toFloat(), imageResource.imageHeight.toFloat())
            setNeedRedraw()
        } else if (dx == INT_VAILDVALUE && dy == INT_VAILDVALUE && dWidth == INT_VAILDVALUE && dHeight == INT_VAILDVALUE) {
            // Five-argument form: the whole image is scaled into sWidth x sHeight at (sx, sy). For
            // example, (img, 10, 20, 50, 40, -1, ...) stretches the image to 50x40 at (10, 20).
            nativeDrawImage(mNativePtr, imageResource.textureId, 0f, 0f, imageResource.imageWidth.toFloat(), imageResource.imageHeight.toFloat(), sx.toFloat(), sy.toFloat(), sWidth.toFloat(), sHeight.toFloat())
            setNeedRedraw()
        } else {
            // Full form: the source rectangle (sx, sy, sWidth, sHeight) is mapped onto the
            // destination rectangle.
            nativeDrawImage(mNativePtr, imageResource.textureId, sx.toFloat(), sy.toFloat(), sWidth.toFloat(), sHeight.toFloat(), dx.toFloat(), dy.toFloat(), dWidth.toFloat(), dHeight.toFloat())
            setNeedRedraw()
        }
    }

    override fun ellipse(x: Number, y: Number, radiusX: Number, radiusY: Number, rotation: Number, startAngle: Number, endAngle: Number, counterclockwisep: Boolean) {
        nativeEllipse(mNativePtr, x.toFloat(), y.toFloat(), radiusX.toFloat(), radiusY.toFloat(), rotation.toFloat(), startAngle.toFloat(), endAngle.toFloat(), counterclockwisep)
        setNeedRedraw()
    }

    /**
     * Only the exact string "evenodd" selects code 1. Every other value, including "nonzero", ""
     * or a misspelling, falls back to 0.
     */
    override fun fill(fillRule: String) {
        if (fillRule == "evenodd") {
            nativeFill(mNativePtr, 1)
        } else {
            nativeFill(mNativePtr, 0)
        }
        setNeedRedraw()
    }

    /**
     * Uses the same fill-rule mapping, but passes the Path2DImpl's own native handle alongside the
     * context handle.
     */
    override fun fill(path2D: Path2DImpl, fillRule: String) {
        if (fillRule == "evenodd") {
            nativeFillPath(mNativePtr, path2D.nativePtr, 1)
        } else {
            nativeFillPath(mNativePtr, path2D.nativePtr, 0)
        }
        setNeedRedraw()
    }

    override fun fillRect(x: Number, y: Number, width: Number, height: Number) {
        nativeFillRect(mNativePtr, x.toFloat(), y.toFloat(), width.toFloat(), height.toFloat())
        setNeedRedraw()
    }

    /**
     * Empty text makes no native call and does not mark the context dirty.
     */
    override fun fillText(text: String, x: Number, y: Number, maxWidth: Number) {
        if (text.isNotEmpty()) {
            nativeFillText(mNativePtr, text, x.toFloat(), y.toFloat(), maxWidth.toFloat())
            setNeedRedraw()
        }
    }

    /**
     * Calls draw first so commands queued since the last frame are rendered before the pixels are
     * read back. Without that call, the returned data would miss recent drawing.
     */
    override fun getImageData(sx: Number, sy: Number, sw: Number, sh: Number): ImageData {
        draw()
        return nativeGetImageData(mNativePtr, sx.toFloat(), sy.toFloat(), sw.toFloat(), sh.toFloat())
    }

    override fun lineTo(x: Number, y: Number) {
        nativeLineTo(mNativePtr, x.toFloat(), y.toFloat())
        setNeedRedraw()
    }

    /**
     * nativeFlush with toScreen = false pushes pending state, such as a just-set font, to native
     * code before measuring, without presenting a frame. needRedraw is left unchanged. Empty text
     * returns width 0 without any native call.
     */
    override fun measureText(text: String): io.dcloud.uniapp.runtime.TextMetrics {
        var width = 0f
        if (text.isNotEmpty()) {
            nativeFlush(mNativePtr, false)
            width = nativeMeasureText(mNativePtr, text)
        }
        return TextMetrics(width)
    }

    override fun moveTo(x: Number, y: Number) {
        nativeMoveTo(mNativePtr, x.toFloat(), y.toFloat())
        setNeedRedraw()
    }

    /**
     * Any ImageData that is not an ImageDataImpl is ignored. The dirty rectangle covers the whole
     * image, from (0, 0) to (width, height).
     */
    override fun putImageData(imageData: ImageData, dx: Number, dy: Number) {
        if (imageData is ImageDataImpl) {
            putImageData(imageData, dx, dy, 0f, 0f, imageData.width, imageData.height)
        }
    }

    /**
     * Only an ImageDataImpl reaches native code. The dirty rectangle is forwarded as given,
     * without clamping.
     */
    override fun putImageData(imageData: ImageData, dx: Number, dy: Number, dirtyX: Number, dirtyY: Number, dirtyWidth: Number, dirtyHeight: Number) {
        if (imageData is ImageDataImpl) {
            nativePutImageData(mNativePtr, imageData, dx.toFloat(), dy.toFloat(), dirtyX.toFloat(), dirtyY.toFloat(), dirtyWidth.toFloat(), dirtyHeight.toFloat())
            setNeedRedraw()
        }
    }

    override fun quadraticCurveTo(cpx: Number, cpy: Number, x: Number, y: Number) {
        nativeQuadraticCurveTo(mNativePtr, cpx.toFloat(), cpy.toFloat(), x.toFloat(), y.toFloat())
        setNeedRedraw()
    }

    override fun rect(x: Number, y: Number, width: Number, height: Number) {
        nativeRect(mNativePtr, x.toFloat(), y.toFloat(), width.toFloat(), height.toFloat())
        setNeedRedraw()
    }

    /**
     * Like save, this marks the context dirty even though it draws nothing by itself.
     */
    override fun restore() {
        nativeRestore(mNativePtr)
        setNeedRedraw()
    }

    /**
     * The angle is narrowed to Float before it is forwarded.
     */
    override fun rotate(rotate: Number) {
        nativeRotate(mNativePtr, rotate.toFloat())
        setNeedRedraw()
    }

    override fun scale(x: Number, y: Number) {
        nativeScale(mNativePtr, x.toFloat(), y.toFloat())
        setNeedRedraw()
    }

    /**
     * Marks the context dirty like the drawing calls do, so a save on its own still schedules a
     * frame.
     */
    override fun save() {
        nativeSave(mNativePtr)
        setNeedRedraw()
    }

    override fun stroke() {
        nativeStroke(mNativePtr)
        setNeedRedraw()
    }

    override fun stroke(path: Path2DImpl) {
        nativeStrokePath(mNativePtr, path.nativePtr)
        setNeedRedraw()
    }

    override fun strokeRect(x: Number, y: Number, width: Number, height: Number) {
        nativeStrokeRect(mNativePtr, x.toFloat(), y.toFloat(), width.toFloat(), height.toFloat())
        setNeedRedraw()
    }

    override fun strokeText(text: String, x: Number, y: Number, maxWidth: Number) {
        if (text.isNotEmpty()) {
            nativeStrokeText(mNativePtr, text, x.toFloat(), y.toFloat(), maxWidth.toFloat())
            setNeedRedraw()
        }
    }

    /**
     * Arguments follow the canvas matrix order (a, b, c, d, e, f): scaleX, skewY, skewX, scaleY,
     * translateX, translateY. setTransform below takes the same order.
     */
    override fun transform(scaleX: Number, skewY: Number, skewX: Number, scaleY: Number, translateX: Number, translateY: Number) {
        nativeTransform(mNativePtr, scaleX.toFloat(), skewY.toFloat(), skewX.toFloat(), scaleY.toFloat(), translateX.toFloat(), translateY.toFloat())
        setNeedRedraw()
    }

    override fun setTransform(scaleX: Number, skewY: Number, skewX: Number, scaleY: Number, translateX: Number, translateY: Number) {
        nativeSetTransform(mNativePtr, scaleX.toFloat(), skewY.toFloat(), skewX.toFloat(), scaleY.toFloat(), translateX.toFloat(), translateY.toFloat())
        setNeedRedraw()
    }

    /**
     * Resets native state through nativeReset. The Kotlin-side property fields such as fillStyle
     * and lineWidth are not touched here.
     */
    override fun reset() {
        nativeReset(mNativePtr)
        setNeedRedraw()
    }

    override fun resetTransform() {
        nativeResetTransform(mNativePtr)
        setNeedRedraw()
    }

    override fun translate(translateX: Number, translateY: Number) {
        nativeTranslate(mNativePtr, translateX.toFloat(), translateY.toFloat())
        setNeedRedraw()
    }

    /**
     * Dispatches on the runtime type of the value. Strings are stored and forwarded. Patterns are
     * applied only when their image is a UniImageElementImpl. Linear and radial gradients are
     * stored and sent with their stops. A value of any other type is ignored.
     */
    override var fillStyle: Any = "rgb(0,0,0)"
        set(value) {
            if (value is String) {
                field = value
                nativeSetFillStyle(mNativePtr, value)
            } else if (value is FillStyleImagePattern) {
                val pattern = value
                val image = pattern.image
                if (image is UniImageElementImpl) {
                    // The texture must be bound before textureId is passed to native code. The
                    // final false selects fill rather than stroke.
                    image.bindTexture(canvasId)
                    nativeSetStyleImagePattern(mNativePtr, image.textureId, pattern.repetition, false)
                    setNeedRedraw()
                }
            } else if (value is LinearGradient) {
                field = value
                val gradient = value
                // Stops are sent as parallel data: stopCount, then the color strings, then the
                // matching positions in stopPoss. The final false marks this as the fill style.
                nativeSetStyleLinearGradient(
                    mNativePtr,
                    gradient.startPos.x,
                    gradient.startPos.y,
                    gradient.endPos.x,
                    gradient.endPos.y,
                    gradient.stopCount,
                    gradient.stopColors,
                    gradient.stopPoss,
                    false
                )
                setNeedRedraw()
            } else if (value is RadialGradient) {
                field = value
                val gradient = value
                // The radius of each end circle is narrowed to Float. The final false marks this
                // as the fill style.
                nativeSetStyleRadialGradient(
                    mNativePtr,
                    gradient.startPos.x,
                    gradient.startPos.y,
                    gradient.startPos.radius.toFloat(),
                    gradient.endPos.x,
                    gradient.endPos.y,
                    gradient.endPos.radius.toFloat(),
                    gradient.stopCount,
                    gradient.stopColors,
                    gradient.stopPoss,
                    false
                )
                setNeedRedraw()
            }
        }

    /**
     * Mirrors fillStyle but passes true as the final argument to the shared native style calls, so
     * they apply to strokes.
     */
    override var strokeStyle: Any = "rgb(0,0,0)"
        set(value) {
            if (value is String) {
                field = value
                nativeSetStrokeStyle(mNativePtr, value)
                setNeedRedraw()
            } else if (value is FillStyleImagePattern) {
                val pattern = value
                val image = pattern.image
                if (image is UniImageElementImpl) {
                    image.bindTexture(canvasId)
                    nativeSetStyleImagePattern(mNativePtr, image.textureId, pattern.repetition, true)
                    setNeedRedraw()
                }
            } else if (value is LinearGradient) {
                field = value
                val gradient = value
                nativeSetStyleLinearGradient(
                    mNativePtr,
                    gradient.startPos.x,
                    gradient.startPos.y,
                    gradient.endPos.x,
                    gradient.endPos.y,
                    gradient.stopCount,
                    gradient.stopColors,
                    gradient.stopPoss,
                    true
                )
                setNeedRedraw()
            } else if (value is RadialGradient) {
                field = value
                val gradient = value
                nativeSetStyleRadialGradient(
                    mNativePtr,
                    gradient.startPos.x,
                    gradient.startPos.y,
                    gradient.startPos.radius.toFloat(),
                    gradient.endPos.x,
                    gradient.endPos.y,
                    gradient.endPos.radius.toFloat(),
                    gradient.stopCount,
                    gradient.stopColors,
                    gradient.stopPoss,
                    true
                )
                setNeedRedraw()
            }
        }
    override var globalAlpha: Number = 1.0f
        set(value) {
            val alpha = value.toFloat()
            // This accepts only values from 0 to 1 inclusive. A negative number, a value above 1,
            // NaN or infinity is ignored and keeps the previous alpha. NaN fails both range
            // tests.
            if (alpha >= 0.0f && alpha <= 1.0f) {
                // The field keeps the Number exactly as given; for example, a Double 0.5 stays a
                // Double while native code receives 0.5f.
                field = value
                nativeSetGlobalAlpha(mNativePtr, value.toFloat())
                setNeedRedraw()
            }
        }
    override var globalCompositeOperation: String = "source-over"
        set(value) {
            // Codes follow the native order, not the order listed here: destination-over is 4 and
            // destination-atop is 5. "" is treated as source-over (0). An unknown name such as
            // "multiply" maps to -1 and is ignored.
            val type = when (value) {
                "source-atop" -> { 1 }
                "source-over" -> { 0 }
                "" -> { 0 }
                "source-in" -> { 2 }
                "source-out" -> { 3 }
                "destination-atop" -> { 5 }
                "destination-over" -> { 4 }
                "destination-in" -> { 6 }
                "destination-out" -> { 7 }
                "lighter" -> { 8 }
                "copy" -> { 9 }
                "xor" -> { 10 }
                else -> {
                    INT_VAILDVALUE
                }
            }
            if (type != INT_VAILDVALUE) {
                field = value
                nativeSetGlobalCompositeOperation(mNativePtr, type)
                setNeedRedraw()
            }
        }
    override var lineCap: String = "butt"
        set(value) {
            // "" and "butt" both map to 0. Any other unknown value leaves lineCap unchanged.
            val type = when (value) {
                "" -> { 0 }
                "butt" -> { 0 }
                "round" -> { 1 }
                "square" -> { 2 }
                else -> {
                    INT_VAILDVALUE
                }
            }
            if (type != INT_VAILDVALUE) {
                field = value
                nativeSetLineCap(mNativePtr, type)
                setNeedRedraw()
            }
        }
    override var lineDashOffset: Number = 0.0f
        set(value) {
            // Unlike the other numeric setters, this does no validation, so negative, NaN or
            // infinite offsets are stored and forwarded.
            field = value
            nativeSetLineDashOffset(mNativePtr, value.toFloat())
            setNeedRedraw()
        }
    override var lineJoin: String = "miter"
        set(value) {
            // miter and "" map to 0, bevel to 1 and round to 2. Unknown strings are dropped.
            val type = when (value) {
                "" -> { 0 }
                "bevel" -> { 1 }
                "miter" -> { 0 }
                "round" -> { 2 }
                else -> {
                    INT_VAILDVALUE
                }
            }
            if (type != INT_VAILDVALUE) {
                field = value
                nativeSetLineJoin(mNativePtr, type)
                setNeedRedraw()
            }
        }
    override var lineWidth: Number = 1
        set(value) {
            val lineWidth = value.toFloat()
            // Accepts only finite positive widths. The abs check rejects infinity, and NaN fails
            // both tests. For example, 2.5 is applied, while 0 and -2 are ignored.
            if (abs(lineWidth) <= Float.MAX_VALUE && lineWidth > 0.0) {
                field = value
                nativeSetLineWidth(mNativePtr, lineWidth)
                setNeedRedraw()
            }
        }
    override var textAlign: String = "start"
        set(value) {
            // start and "" map to 0, then end 1, left 2, center 3 and right 4. Any other value is
            // ignored.
            val type = when (value) {
                "" -> { 0 }
                "start" -> { 0 }
                "end" -> { 1 }
                "left" -> { 2 }
                "center" -> { 3 }
                "right" -> { 4 }
                else -> {
                    INT_VAILDVALUE
                }
            }
            if (type != INT_VAILDVALUE) {
                field = value
                nativeSetTextAlign(mNativePtr, type)
                setNeedRedraw()
            }
        }
    override var miterLimit: Number = 10.0f
        set(value) {
            val miterLimit = value.toFloat()
            if (!miterLimit.isNaN() && !miterLimit.isInfinite() && miterLimit > 0.0) {
                // Stores the Float-converted value, unlike globalAlpha, which keeps the original
                // Number. Setting a Double 4.0 and reading it back gives a Float 4.0.
                field = miterLimit
                nativeSetMiterLimit(mNativePtr, miterLimit.toFloat())
                setNeedRedraw()
            }
        }
    override var textBaseline: String = "alphabetic"
        set(value) {
            // alphabetic and "" map to 0, then middle 1, top 2, hanging 3, bottom 4 and
            // ideographic 5. Unknown strings are ignored.
            val type = when (value) {
                "top" -> { 2 }
                "alphabetic" -> { 0 }
                "" -> { 0 }
                "middle" -> { 1 }
                "bottom" -> { 4 }
                "hanging" -> { 3 }
                "ideographic" -> { 5 }
                else -> {
                    INT_VAILDVALUE
                }
            }
            if (type != INT_VAILDVALUE) {
                field = value
                nativeSetBaseLine(mNativePtr, type)
                setNeedRedraw()
            }
        }
    override var lineDash: UTSArray<Number> = UTSArray()
        set(segments) {
            // The field keeps the caller's array, but native code receives a FloatArray snapshot.
            // Later changes to the array reach native code only after it is assigned again.
            field = segments
            val lineDash = FloatArray(segments.size)
            // The forEach callback receives the value and a Number index, which is converted to
            // Int for the array slot. No checks are made for negative entries or an odd count.
            segments.forEach { float, i ->
                lineDash[i.toInt()] = float.toFloat()
            }
            nativeSetLineDash(mNativePtr, lineDash)
            setNeedRedraw()
        }

    /**
     * JNI entry points. The library providing them must be loaded before construction, because the
     * init block calls nativeContextNew; calling an unlinked external throws UnsatisfiedLinkError.
     */
    private external fun nativeArc(nativePtr: Long, x: Float, y: Float, radius: Float, startAngle: Float, endAngle: Float, anticlockwise: Boolean)

    private external fun nativeArcTo(nativePtr: Long, x1: Float, y1: Float, x2: Float, y2: Float, radius: Float)

    private external fun nativeBeginPath(nativePtr: Long)

    private external fun nativeBezierCurveTo(nativePtr: Long, cp1x: Float, cp1y: Float, cp2x: Float, cp2y: Float, x: Float, y: Float)

    private external fun nativeClearRect(nativePtr: Long, x: Float, y: Float, w: Float, h: Float)

    private external fun nativeClip(nativePtr: Long)

    private external fun nativeClosePath(nativePtr: Long)

    private external fun nativeContextFree(nativePtr: Long)

    private external fun nativeContextNew(id: String): Long

    /**
     * The parameter named path receives the image's texture id, not a path handle.
     */
    private external fun nativeDrawImage(nativePtr: Long, path: Int, sx: Float, sy: Float, sWidth: Float, sHeight: Float, dx: Float, dy: Float, dWidth: Float, dHeight: Float)

    private external fun nativeEllipse(nativePtr: Long, x: Float, y: Float, radiusX: Float, radiusY: Float, rotation: Float, startAngle: Float, endAngle: Float, counterclockwise: Boolean)

    private external fun nativeFill(nativePtr: Long, fillRule: Int)

    private external fun nativeFillPath(nativePtr: Long, nativePath: Long, fillRule: Int)

    private external fun nativeFillRect(nativePtr: Long, x: Float, y: Float, w: Float, h: Float)

    private external fun nativeFillText(nativePtr: Long, text: String?, x: Float, y: Float, maxWidth: Float)

    /**
     * toScreen defaults to true. measureText passes false to apply pending state without
     * presenting a frame.
     */
    private external fun nativeFlush(nativePtr: Long, toScreen: Boolean = true)

    /**
     * Returns an ImageDataImpl built on the native side from the requested rectangle.
     */
    private external fun nativeGetImageData(nativePtr: Long, sx: Float, sy: Float, sWidth: Float, sHeight: Float): ImageDataImpl

    private external fun nativeLineTo(nativePtr: Long, x: Float, y: Float)

    private external fun nativeMeasureText(nativePtr: Long, text: String?): Float

    private external fun nativeMoveTo(nativePtr: Long, x: Float, y: Float)

    private external fun nativePutImageData(nativePtr: Long, imageData: ImageDataImpl, dx: Float, dy: Float, dirtyX: Float, dirtyY: Float, dirtyWidth: Float, dirtyHeight: Float)

    private external fun nativeQuadraticCurveTo(nativePtr: Long, cpx: Float, cpy: Float, x: Float, y: Float)

    private external fun nativeRect(nativePtr: Long, x: Float, y: Float, w: Float, h: Float)

    private external fun nativeReset(nativePtr: Long)

    private external fun nativeResetTransform(nativePtr: Long)

    private external fun nativeRestore(nativePtr: Long)

    private external fun nativeRotate(nativePtr: Long, rotate: Float)

    private external fun nativeSave(nativePtr: Long)

    private external fun nativeScale(nativePtr: Long, x: Float, y: Float)

    private external fun nativeSetBaseLine(nativePtr: Long, textBaseLine: Int)

    private external fun nativeSetFillStyle(nativePtr: Long, style: String?)

    private external fun nativeSetFont(nativePtr: Long, font: String?)

    private external fun nativeSetGlobalAlpha(nativePtr: Long, globalAlpha: Float)

    private external fun nativeSetGlobalCompositeOperation(nativePtr: Long, globalCompositeOperation: Int)

    private external fun nativeSetLineCap(nativePtr: Long, lineCap: Int)

    private external fun nativeSetLineDash(nativePtr: Long, lineDash: FloatArray)

    private external fun nativeSetLineDashOffset(nativePtr: Long, lineDashOffset: Float)

    private external fun nativeSetLineJoin(nativePtr: Long, lineJoin: Int)

    private external fun nativeSetLineWidth(nativePtr: Long, lineWidth: Float)

    private external fun nativeSetMiterLimit(nativePtr: Long, miterLimit: Float)

    private external fun nativeSetStrokeStyle(nativePtr: Long, style: String?)

    /**
     * isStroke defaults to false, but every caller in this class passes it explicitly to choose
     * fill or stroke.
     */
    private external fun nativeSetStyleImagePattern(nativePtr: Long, textureId: Int, repetition: String, isStroke: Boolean = false)

    /**
     * stopCount, stopColors and stopPoss describe the same stops and are expected to agree in
     * length.
     */
    private external fun nativeSetStyleLinearGradient(nativePtr: Long, startX: Float, startY: Float, endX: Float, endY: Float, stopCount: Int, stopColors: Array<String>, stopPoss: FloatArray, isStroke: Boolean = false)

    private external fun nativeSetStyleRadialGradient(nativePtr: Long, startX: Float, startY: Float, radius0: Float, endX: Float, endY: Float, radius1: Float, stopCount: Int, stopColors: Array<String>, stopPoss: FloatArray, isStroke: Boolean = false)

    private external fun nativeSetTextAlign(nativePtr: Long, textAlign: Int)

    private external fun nativeSetTransform(nativePtr: Long, scaleX: Float, skewY: Float, skewX: Float, scaleY: Float, translateX: Float, translateY: Float)

    private external fun nativeStroke(nativePtr: Long)

    private external fun nativeStrokePath(nativePtr: Long, nativePath: Long)

    private external fun nativeStrokeRect(nativePtr: Long, x: Float, y: Float, w: Float, h: Float)

    private external fun nativeStrokeText(nativePtr: Long, text: String?, x: Float, y: Float, maxWidth: Float)

    private external fun nativeTransform(nativePtr: Long, scaleX: Float, skewY: Float, skewX: Float, scaleY: Float, translateX: Float, translateY: Float)

    private external fun nativeTranslate(nativePtr: Long, translateX: Float, translateY: Float)
}
