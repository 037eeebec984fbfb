// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniImageElementImpl, an off-screen image. Setting
// `src` (an app path such as /static/..., a file path or file:// URL) decodes the file into `bitmap`, sets the natural
// size and calls `onload` on the main looper; a file that cannot be decoded calls `onerror` instead.
package io.dcloud.uniapp.runtime

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import io.dcloud.uts.UTSAndroid

class UniImageElementImpl(width: Number, height: Number) {
    /** canvas id -> texture id, for the canvases this image is bound to as a texture. */
    val payload: HashMap<String, Any?> = HashMap()
    var bitmap: Bitmap? = null
    val textureId: Int = nextTextureId++
    var imageWidth: Number = width
    var imageHeight: Number = height
    var onload: (() -> Unit)? = null
    var onerror: (() -> Unit)? = null
    var destoryBitmapCallback: (() -> Unit)? = null

    var src: String = ""
        set(value) {
            field = value
            val decoded = BitmapFactory.decodeFile(UTSAndroid.convert2AbsFullPath(value))
            Handler(Looper.getMainLooper()).post {
                if (src != value) return@post
                if (decoded == null) {
                    onerror?.invoke()
                    return@post
                }
                bitmap = decoded
                imageWidth = decoded.width
                imageHeight = decoded.height
                onload?.invoke()
            }
        }

    /** Releases the bitmap and every texture made from it. */
    fun remove() {
        destoryBitmapCallback?.invoke()
        destoryBitmapCallback = null
        payload.clear()
        bitmap = null
        onload = null
    }

    companion object {
        private var nextTextureId = 1
    }
}
