/*
 * Backs a canvas element in the page tree. Size and drawing contexts come from its CanvasComponent
 * when one is present, and size otherwise falls back to layout. toDataURL reads the full RGBA
 * image data through the 2d context and repacks it as ARGB ints. It then builds a Bitmap,
 * compresses it as JPEG, WebP or PNG, and returns it Base64-encoded as a data URL.
 */
package io.dcloud.canvas

import android.graphics.Bitmap
import android.util.Base64
import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.runtime.UniCanvasElement
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uts.Map
import io.dcloud.uts.utsMapOf
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import kotlin.math.roundToInt

internal class UniCanvasElementImpl : UniElementImpl, UniCanvasElement {
    constructor(data: INodeData, pageNode: PageNode) : super(data, pageNode){
    }

    override fun clone(): Any {
        return super.clone()
    }

    override fun getWidth(): Number {
        // Prefers the real view width. It falls back to the rounded layout width when the
        // component is not a CanvasComponent or has no host view yet.
        var mView = (getComponent() as? CanvasComponent)?.mHostView
        return (mView?.width ?: this.getLayoutWidth().roundToInt())
    }

    override fun getHeight(): Number {
        var mView = (getComponent() as? CanvasComponent)?.mHostView
        return (mView?.height ?: this.getLayoutHeight().roundToInt())
    }

    override fun setWidth(value: Number): Unit {
        // 这里是 override 空实现
    }

    override fun setHeight(value: Number): Unit {
        // 这里是 override 空实现
    }

    override fun getDefaultStyle(): Map<String, Any?> {
        // Only width and height attributes that are present and non-null are copied, so an element
        // without them gets an empty style map.
        var style: Map<String, Any?> = utsMapOf<String, Any?>()
        var attr = this.getAttributeMap();
        attr.get("width")?.let {
            style.set("width", it)
        }
        attr.get("height")?.let {
            style.set("height", it)
        }
        return style;
    }

    override fun getContext(contentType: String): CanvasRenderingContext2D? {
        var comp = getComponent()
        if (comp is CanvasComponent) {
            return comp.getContext(contentType)
        }
        return null;
    }

    // Converts RGBA bytes to ARGB pixels
    private fun ByteArray2IntArray(btarr: ByteBuffer): IntArray? {
        // Uses capacity, not position or limit. A byte count that is not a multiple of 4 yields
        // null, and toDataURL then returns the empty data URL.
        if (btarr.capacity() % 4 != 0) return null
        var len = btarr.capacity() / 4;
        val out = IntArray(len)
        val arr: ByteArray = btarr.array()
        var i = 0
        while (i < len) {
            var b0 = arr[i * 4].toInt()
            var b1 = arr[i * 4 + 1].toInt()
            var b2 = arr[i * 4 + 2].toInt()
            var b3 = arr[i * 4 + 3].toInt()
            // Kotlin bytes are signed, so negative values are shifted back into 0..255.
            if (b0 < 0) b0 += 256
            if (b1 < 0) b1 += 256
            if (b2 < 0) b2 += 256
            if (b3 < 0) b3 += 256
            // Input order is R, G, B, A and output puts A in the top byte, then R, G, B; bytes 10
            // 20 30 FF become 0xFF102030.
            out[i] = (b3 and 0xFF shl 24) or (b0 and 0xFF shl 16) or (b1 and 0xFF shl 8) or (b2 and 0xFF)
            i++
        }
        return out
    }

    override fun toDataURL(type: String?, encoderOptions: Any?): String {
        // A missing type means PNG, and a non-numeric encoderOptions becomes 0.92.
        return this.toDataURL(type ?: "image/png", (encoderOptions as? Number) ?: 0.92)
    }

    fun toDataURL(type: String, encoderOptions: Number): String {
        val imgData: ImageDataImpl? = this.getContext("2d")?.getImageData(0, 0, this.getWidth(), this.getHeight()) as? ImageDataImpl;
        if (imgData?.byteBuffer != null) {
            try {
                val intArr = ByteArray2IntArray(imgData.byteBuffer!!)
                if (intArr != null) {
                    val bitmap = Bitmap.createBitmap(intArr, imgData.width.toInt(), imgData.height.toInt(), Bitmap.Config.ARGB_8888);
                    // Scales encoderOptions to 0..100 and truncates it, so 0.92 gives 92. Results
                    // outside 1..100, such as 150 from 1.5 or 0 from 0.004, are replaced by 92.
                    var quality = (encoderOptions.toFloat() * 100).toInt()
                    if (quality > 100 || quality <= 0) {
                        quality = 92
                    }
                    val baos = ByteArrayOutputStream()
                    var prefix: String
                    // Matching ignores case and surrounding spaces, and any other type is encoded
                    // as PNG.
                    if (type.lowercase().trim() == "image/jpeg") {
                        prefix = "data:image/jpeg;base64,";
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                    } else if (type.lowercase().trim() == "image/webp") {
                        prefix = "data:image/webp;base64,";
                        // WEBP_LOSSY exists only from API 30, so older devices use the WEBP
                        // constant.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                            bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, quality, baos)
                        } else {
                            bitmap.compress(Bitmap.CompressFormat.WEBP, quality, baos)
                        }
                    } else {
                        prefix = "data:image/png;base64,";
                        bitmap.compress(Bitmap.CompressFormat.PNG, quality, baos)
                    }
                    var imgUrl = ""
                    if (baos.size() >= 0) {
                        imgUrl = prefix + Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
                    }
                    bitmap.recycle();
                    return imgUrl;
                }
            } catch (e: Exception) {

            }
        }
        // Reached when there is no 2d context, no image buffer or a bad buffer length, or when any
        // exception is thrown while encoding.
        return "data:,";
    }
}
