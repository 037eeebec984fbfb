/*
 * Binds an image's bitmap as an RGBA GL texture for a given canvas id, at most once per canvas,
 * and records the texture id in the image's payload.
 */
package io.dcloud.canvas

import android.opengl.GLES20
import com.taobao.gcanvas.GCanvasJNI
import io.dcloud.uniapp.runtime.UniImageElementImpl

fun UniImageElementImpl.bindTexture(canvasId: String): Boolean {
    // A canvas id already in payload skips binding and returns false.
    if (this.payload.get(canvasId) == null) {
        GCanvasJNI.bindTexture(
            canvasId,
            this.bitmap,
            this.textureId,
            GLES20.GL_TEXTURE_2D,
            0,
            GLES20.GL_RGBA,
            GLES20.GL_RGBA,
            GLES20.GL_UNSIGNED_BYTE
        )
        this.payload.put(canvasId, this.textureId)

        // Replaced on every new bind, but it walks the whole payload, so it removes the texture
        // for every canvas with an Int entry.
        this.destoryBitmapCallback = {
            for (item in this.payload) {
                if (item.value is Int) {
                    GCanvasJNI.removeTexture(item.key, item.value as Int);
                }
            }
        }
    } else {
        return false
    }

    return true
}
