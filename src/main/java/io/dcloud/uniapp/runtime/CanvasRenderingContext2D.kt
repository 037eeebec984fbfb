/*
 * Declares the 2D drawing context that a UniCanvasElement hands out. It groups mutable style state
 * (fill and stroke styles, line, text, alpha and compositing settings) with path, transform,
 * image, pixel and text methods. Gradients and patterns come from its own factories. fill and
 * stroke each have a plain form and a Path2DImpl form, so the maintainer must choose the overload
 * deliberately.
 */
package io.dcloud.uniapp.runtime

import io.dcloud.canvas.Path2DImpl
import io.dcloud.uts.UTSArray

interface CanvasRenderingContext2D {
    val canvas: UniCanvasElement;
    /**
     * fillStyle is typed Any, so it can hold a color String, a CanvasGradient or a CanvasPattern;
     * the same holds for strokeStyle.
     */
    var fillStyle: Any;
    var font: String;
    var lineWidth: Number;
    /**
     * The dash pattern is a read-write property, not a setter method.
     */
    var lineDash: UTSArray<Number>;
    var lineDashOffset: Number;
    var lineCap: String;
    var lineJoin: String;
    var miterLimit: Number;
    var strokeStyle: Any;
    var textAlign: String;
    var textBaseline: String;
    var globalAlpha: Number;
    var globalCompositeOperation: String;
    val isContextLost: Boolean;
    fun createLinearGradient(x0: Number, y0: Number, x1: Number, y1: Number): CanvasGradient;
    fun createRadialGradient(x0: Number, y0: Number, r0: Number, x1: Number, y1: Number, r1: Number): CanvasGradient;
    fun createPattern(image: UniImageElementImpl, repetition: String): CanvasPattern;
    /**
     *
     * @param sWidth Default value is -1.
     * @param sHeight Default value is -1.
     * @param dx Default value is -1.
     * @param dy Default value is -1.
     * @param dWidth Default value is -1.
     * @param dHeight Default value is -1.
     */
    fun drawImage(imageResource: UniImageElementImpl, sx: Number, sy: Number, sWidth: Number = -1, sHeight: Number = -1, dx: Number = -1, dy: Number = -1, dWidth: Number = -1, dHeight: Number = -1): Unit;
    fun getImageData(x: Number, y: Number, width: Number, height: Number): ImageData;
    /**
     * Arguments follow the a, b, c, d, e, f order of a 2D affine matrix, so skewY comes before
     * skewX; transform uses the same order.
     */
    fun setTransform(scaleX: Number, skewY: Number, skewX: Number, scaleY: Number, translateX: Number, translateY: Number): Unit;
    fun transform(scaleX: Number, skewY: Number, skewX: Number, scaleY: Number, translateX: Number, translateY: Number): Unit;
    fun rect(x: Number, y: Number, width: Number, height: Number): Unit;
    fun clip(): Unit;
    /**
     * Without an argument fillRule is "nonzero"; the Path2DImpl overload has the same default.
     */
    fun fill(fillRule: String = "nonzero"): Unit;
    /**
     * maxWidth defaults to 0, as in strokeText.
     */
    fun fillText(text: String, x: Number, y: Number, maxWidth: Number = 0): Unit;
    fun lineTo(x: Number, y: Number): Unit;
    fun measureText(text: String): TextMetrics;
    fun moveTo(x: Number, y: Number): Unit;
    fun putImageData(imageData: ImageData, dx: Number, dy: Number): Unit;
    /**
     * This overload adds dirtyX, dirtyY, dirtyWidth and dirtyHeight, which limit the region of
     * imageData that is written.
     */
    fun putImageData(imageData: ImageData, dx: Number, dy: Number, dirtyX: Number, dirtyY: Number, dirtyWidth: Number, dirtyHeight: Number): Unit;
    /**
     *
     * @param anticlockwise Default value is false.
     */
    fun arc(x: Number, y: Number, radius: Number, startAngle: Number, endAngle: Number, anticlockwise: Boolean = false): Unit;
    fun arcTo(x1: Number, y1: Number, x2: Number, y2: Number, radius: Number): Unit;
    fun beginPath(): Unit;
    fun bezierCurveTo(cp1x: Number, cp1y: Number, cp2x: Number, cp2y: Number, x: Number, y: Number): Unit;
    fun clearRect(x: Number, y: Number, width: Number, height: Number): Unit;
    fun closePath(): Unit;
    fun draw(): Unit;
    /**
     *
     * @param counterclockwisep Default value is false.
     */
    fun ellipse(x: Number, y: Number, radiusX: Number, radiusY: Number, rotation: Number, startAngle: Number, endAngle: Number, counterclockwisep: Boolean = false): Unit;
    /**
     *
     * @param fillRule Default value is "nonzero".
     */
    fun fill(path2D: Path2DImpl, fillRule: String = "nonzero"): Unit;
    fun fillRect(x: Number, y: Number, width: Number, height: Number): Unit;
    fun quadraticCurveTo(cpx: Number, cpy: Number, x: Number, y: Number): Unit;
    fun reset(): Unit;
    /**
     * resetTransform and reset are separate, so callers must choose which one to call.
     */
    fun resetTransform(): Unit;
    fun restore(): Unit;
    fun rotate(rotate: Number): Unit;
    fun save(): Unit;
    fun scale(x: Number, y: Number): Unit;
    fun stroke(): Unit;
    fun stroke(path2D: Path2DImpl): Unit;
    fun strokeRect(x: Number, y: Number, width: Number, height: Number): Unit;
    /**
     *
     * @param maxWidth Default value is 0.
     */
    fun strokeText(text: String, x: Number, y: Number, maxWidth: Number = 0): Unit;
    fun translate(translateX: Number, translateY: Number): Unit;
}
