// Stand-in for the GCanvas native library (com.taobao.gcanvas.GCanvasJNI): the static entry points the canvas code
// calls. Textures are handed to the software renderer (GCanvasRenderer); context types and font files need no state
// there (it renders 2D only and draws no text).
package com.taobao.gcanvas

import android.graphics.Bitmap

object GCanvasJNI {
    @JvmStatic
    fun setWrapperContextType(canvasId: String, type: Int) {
    }

    @JvmStatic
    fun addFontFamily(fontNames: Array<String>, fontFiles: Array<String>) {
    }

    @JvmStatic
    fun bindTexture(canvasId: String, bitmap: Bitmap?, textureId: Int, target: Int, level: Int, internalFormat: Int, format: Int, type: Int) {
        if (bitmap != null) GCanvasRenderer.bindTexture(canvasId, textureId, bitmap)
    }

    @JvmStatic
    fun removeTexture(canvasId: String, textureId: Int) {
        GCanvasRenderer.removeTexture(canvasId, textureId)
    }
}
