// Stand-in for the GCanvas native library: the surfaces and textures of each canvas id, kept as java.awt images that
// ShadowCanvasRenderingContext2DImpl draws on in software. A surface has the size of its canvas view (300x150 before
// the view is laid out) and starts transparent; a new size gives a new, cleared surface.
package com.taobao.gcanvas

import android.graphics.Bitmap
import java.awt.image.BufferedImage

object GCanvasRenderer {
    private val sizes = HashMap<String, Pair<Int, Int>>()
    private val surfaces = HashMap<String, BufferedImage>()
    private val textures = HashMap<String, HashMap<Int, BufferedImage>>()

    fun setSurfaceSize(canvasId: String, width: Int, height: Int) {
        sizes[canvasId] = Pair(width, height)
        val s = surfaces[canvasId]
        if (s != null && (s.width != width || s.height != height)) surfaces.remove(canvasId)
    }

    fun removeSurface(canvasId: String) {
        sizes.remove(canvasId)
        surfaces.remove(canvasId)
        textures.remove(canvasId)
    }

    fun surface(canvasId: String): BufferedImage = surfaces.getOrPut(canvasId) {
        val (w, h) = sizes[canvasId] ?: Pair(300, 150)
        BufferedImage(Math.max(w, 1), Math.max(h, 1), BufferedImage.TYPE_INT_ARGB)
    }

    fun bindTexture(canvasId: String, textureId: Int, bitmap: Bitmap) {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val image = BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB)
        image.setRGB(0, 0, w, h, pixels, 0, w)
        textures.getOrPut(canvasId) { HashMap() }[textureId] = image
    }

    fun removeTexture(canvasId: String, textureId: Int) {
        textures[canvasId]?.remove(textureId)
    }

    fun texture(canvasId: String, textureId: Int): BufferedImage? = textures[canvasId]?.get(textureId)
}
