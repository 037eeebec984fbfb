// Stand-in for the GCanvas native canvas stack (io.dcloud.canvas): UniTextureView, the view a canvas presents on. It
// tells the renderer (com.taobao.gcanvas.GCanvasRenderer) the size of the surface of its canvas id.
package io.dcloud.canvas

import android.content.Context
import android.view.TextureView
import com.taobao.gcanvas.GCanvasJNI
import com.taobao.gcanvas.GCanvasRenderer

open class UniTextureView(context: Context, val canvasId: String) : TextureView(context) {
    private val listeners = ArrayList<SurfaceTextureListener>()
    var backgroundColor: String? = null
        private set

    fun addSurfaceTextureListener(listener: SurfaceTextureListener) {
        listeners.add(listener)
    }

    fun setContextType(type: Spec.ContextType) {
        GCanvasJNI.setWrapperContextType(canvasId, type.value())
    }

    /** The colour the surface shows where nothing is drawn. */
    fun setBackgroundColor(color: String) {
        backgroundColor = color
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        GCanvasRenderer.setSurfaceSize(canvasId, w, h)
    }

    fun onDestory() {
        listeners.clear()
        GCanvasRenderer.removeSurface(canvasId)
    }
}
