/*
 * Provides the canvas component, which draws through a UniCanvasView and a 2D rendering context.
 * When layout does not fix its size, it measures itself with default dimensions. The 2D context is
 * created on the first getContext call and reused after that. Surface texture loss is reported as
 * a contextlost event, and a later surface becomes contextrestored. The canvas id from getCanvasId
 * is passed to the view, the native wrapper and the context so that all three address the same
 * canvas. destroy releases the view and then the context.
 */
package io.dcloud.canvas

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.TextureView
import com.taobao.gcanvas.GCanvasJNI
import io.dcloud.uniapp.appframe.PageProxy
import io.dcloud.uniapp.dom.flexbox.FlexMeasureMode
import io.dcloud.uniapp.dom.flexbox.FlexOutput
import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.ui.component.BasicComponent
import io.dcloud.uniapp.ui.component.BasicComponentData
import io.dcloud.uniapp.ui.component.ComponentMeasureFunction
import io.dcloud.uniapp.ui.component.IComponent
import io.dcloud.uniapp.ui.component.IComponentData
import io.dcloud.uniapp.util.UniUtil

class CanvasComponent(proxy: PageProxy, componentData: IComponentData) :
    BasicComponent<UniCanvasView>(
        proxy,
        componentData
    ) {
    /**
     * Created lazily by getContext, shared by later calls and the surface listener, and set back
     * to null in destroy.
     */
    private var renderingContext2D: CanvasRenderingContext2DImpl? = null
    /**
     * Becomes true after the first surface loss, so contextrestored is sent only when a surface
     * returns after a loss and never when the first surface appears; it is not reset anywhere
     * here.
     */
    private var sendContextRestoredEvent: Boolean = false

    init {
        setMeasureFunction(object : ComponentMeasureFunction {
            override fun measure(
                component: IComponent,
                width: Float,
                widthMode: FlexMeasureMode,
                height: Float,
                heightMode: FlexMeasureMode
            ): Long {
                var w = width
                // A width that is not exact falls back to 300 converted by UniUtil.value2px.
                if (widthMode != FlexMeasureMode.EXACTLY) {
                    w = UniUtil.value2px(300).toFloat()
                }
                var h = height
                if (heightMode != FlexMeasureMode.EXACTLY) {
                    // An exact width of 400 with a free height gives 400x200; if neither size is
                    // exact the result is the 300 and 150 defaults after conversion; an exact
                    // height is always kept.
                    if (widthMode == FlexMeasureMode.EXACTLY) {
                        h = w * 0.5f
                    } else {
                        h = UniUtil.value2px(150).toFloat()
                    }
                }
                return FlexOutput.make(w, h)
            }

        })
    }

    override fun initComponentView(context: Context): UniCanvasView {
        val canvasView = UniCanvasView(context, this.getCanvasId())
        canvasView.addSurfaceTextureListener(object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                // Pushes out pending drawing to the new surface; this does nothing if getContext
                // was never called.
                renderingContext2D?.forceFlush()
                if (sendContextRestoredEvent && containsEvent("contextrestored")) {
                    dispatchEvent("contextrestored", UniEvent("contextrestored"))
                }
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int,
            ) {

            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                // Records the loss first so that the next onSurfaceTextureAvailable treats the
                // surface as a restore.
                sendContextRestoredEvent = true
                if (containsEvent("contextlost")) {
                    dispatchEvent("contextlost", UniEvent("contextlost"))
                }
                // Returning true lets TextureView release the SurfaceTexture itself after this
                // callback.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

            }

        })
        return canvasView
    }

    override fun setAttrProperty(key: String?, value: Any?): Boolean {
        // The width and height attributes are reported as handled so the base class never applies
        // them; the size comes only from layout and the measure function.
        if (key == "width") {
            // ignore
            return true
        } else if (key == "height") {
            // ignore
            return true
        }
        return super.setAttrProperty(key, value)
    }


    /**
     * Returns null when the component data is not a BasicComponentData or its node is not a
     * UniCanvasElementImpl.
     */
    internal fun belongNode(): UniCanvasElementImpl? =
        (this.getComponentData() as? BasicComponentData)?.getNode() as? UniCanvasElementImpl

    fun getContext(contentType: String): CanvasRenderingContext2D? {
        var renderingContext2D = this.renderingContext2D
        // On the first call, the 2D type goes to the host view if it exists, otherwise straight to
        // the native wrapper under the canvas id. This happens before the context is built, and
        // later calls return the cached instance.
        if (renderingContext2D == null) {
            if (this.getMHostView() != null) {
                this?.getMHostView()?.setContextType(Spec.ContextType._2D)
            } else {
                GCanvasJNI.setWrapperContextType(
                    this.getCanvasId(),
                    Spec.ContextType._2D.value()
                )
            }
            renderingContext2D = CanvasRenderingContext2DImpl(this.getCanvasId(), this)
            this.renderingContext2D = renderingContext2D
        }

        return renderingContext2D
    }

    fun getCanvasId(): String {
        // For example, page id "p1" and component id 7 give "p1-7", so canvases on different pages
        // do not collide.
        return this.getProxy().getPageId() + '-' + this.getId()
    }

    override fun destroy() {
        // The view is torn down before the base class and the context; because the field is nulled
        // afterwards, a later getContext would build a new context.
        this.getMHostView()?.onDestory()
        super.destroy()
        this.renderingContext2D?.let {
            it.destroy()
        }
        this.renderingContext2D = null
    }


    override fun setBackgroundColor(color: String?) {
        // A null color is ignored, so the current background stays.
        if (color != null) {
            this.getHostView()?.setBackgroundColor(color)
        }
    }

}
