/*
 * Wraps a native path object through its handle. The handle is allocated when the object is
 * constructed. Each drawing method converts its Number arguments to Float and forwards them, with
 * the handle, to the matching JNI function, so the path itself lives only on the native side.
 * destroy frees the handle once and zeroes it, and finalize calls destroy when the object is
 * collected without an explicit call.
 */
package io.dcloud.canvas

class Path2DImpl() {
    /**
     * Nonzero while the native path exists; 0 means it has been freed.
     */
    private var mNativePtr: Long = nativeContextNew()

    /**
     * Exposes the raw handle so other code can pass this path to native drawing calls.
     */
    val nativePtr: Long
        get() = this.mNativePtr

    /**
     * Frees the native path during garbage collection if destroy was never called.
     */
    protected fun finalize() {
        this.destroy()
    }

    fun destroy() {
        // The zero check makes a second destroy, including the one from finalize, do nothing.
        if (0L != this.mNativePtr) {
            nativeContextFree(this.mNativePtr)
            this.mNativePtr = 0
        }
    }

    fun closePath() {
        nativeClosePath(mNativePtr)
    }

    /**
     * The Number-to-Float conversion can lose precision for large Double or Long coordinates.
     */
    fun moveTo(x: Number, y: Number) {
        nativeMoveTo(this.mNativePtr, x.toFloat(), y.toFloat())
    }

    fun lineTo(x: Number, y: Number) {
        nativeLineTo(this.mNativePtr, x.toFloat(), y.toFloat())
    }

    fun bezierCurveTo(
        cp1x: Number,
        cp1y: Number,
        cp2x: Number,
        cp2y: Number,
        x: Number,
        y: Number,
    ) {
        nativeBezierCurveTo(
            this.mNativePtr,
            cp1x.toFloat(),
            cp1y.toFloat(),
            cp2x.toFloat(),
            cp2y.toFloat(),
            x.toFloat(),
            y.toFloat()
        )
    }

    fun quadraticCurveTo(cpx: Number, cpy: Number, x: Number, y: Number) {
        nativeQuadraticCurveTo(
            this.mNativePtr, cpx.toFloat(), cpy.toFloat(), x.toFloat(), y.toFloat()
        )
    }

    /**
     * Angles are passed through unchanged; no unit conversion happens on this side.
     */
    fun arc(
        x: Number,
        y: Number,
        radius: Number,
        startAngle: Number,
        endAngle: Number,
        anticlockwise: Boolean,
    ) {
        nativeArc(
            this.mNativePtr,
            x.toFloat(),
            y.toFloat(),
            radius.toFloat(),
            startAngle.toFloat(),
            endAngle.toFloat(),
            anticlockwise
        )
    }

    /**
     * Arguments go through in the same order as nativeArcTo declares them: two points, then the
     * radius.
     */
    fun arcTo(
        x1: Number,
        y1: Number,
        x2: Number,
        y2: Number,
        radius: Number,
    ) {
        nativeArcTo(
            this.mNativePtr,
            x1.toFloat(),
            y1.toFloat(),
            x2.toFloat(),
            y2.toFloat(),
            radius.toFloat(),
        )
    }

    /**
     * The eight arguments keep the order nativeEllipse declares, with rotation before the start
     * and end angles.
     */
    fun ellipse(
        x: Number,
        y: Number,
        radiusX: Number,
        radiusY: Number,
        rotation: Number,
        startAngle: Number,
        endAngle: Number,
        anticlockwise: Boolean,
    ) {
        nativeEllipse(
            this.mNativePtr,
            x.toFloat(),
            y.toFloat(),
            radiusX.toFloat(),
            radiusY.toFloat(),
            rotation.toFloat(),
            startAngle.toFloat(),
            endAngle.toFloat(),
            anticlockwise
        )
    }

    /**
     * Adds a rectangle from its corner at x, y with the given width and height.
     */
    fun rect(x: Number, y: Number, width: Number, height: Number) {
        nativeRect(this.mNativePtr, x.toFloat(), y.toFloat(), width.toFloat(), height.toFloat())
    }


    /* Java和JNI接口 */
    private external fun nativeClosePath(context: Long)

    private external fun nativeMoveTo(
        context: Long, x: Float, y: Float,
    )

    private external fun nativeLineTo(
        context: Long, x: Float, y: Float,
    )

    private external fun nativeQuadraticCurveTo(
        context: Long, cpx: Float, cpy: Float, x: Float, y: Float,
    )

    private external fun nativeBezierCurveTo(
        context: Long,
        cp1x: Float,
        cp1y: Float,
        cp2x: Float,
        cp2y: Float,
        x: Float,
        y: Float,
    )

    private external fun nativeArc(
        context: Long,
        x: Float,
        y: Float,
        radius: Float,
        startAngle: Float,
        endAngle: Float,
        anticlockwise: Boolean,
    )

    private external fun nativeArcTo(
        context: Long,
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        radius: Float,
    )

    private external fun nativeEllipse(
        context: Long,
        x: Float,
        y: Float,
        radiusX: Float,
        radiusY: Float,
        rotation: Float,
        startAngle: Float,
        endAngle: Float,
        anticlockwise: Boolean,
    )

    private external fun nativeRect(
        context: Long,
        x: Float,
        y: Float,
        w: Float,
        h: Float,
    )

    /**
     * Allocates the native path and returns its handle, which is stored in mNativePtr.
     */
    private external fun nativeContextNew(): Long
    private external fun nativeContextFree(context: Long)
}
