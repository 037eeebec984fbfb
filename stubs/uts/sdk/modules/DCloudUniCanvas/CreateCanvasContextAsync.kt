// Stand-in for the uni-app x module DCloudUniCanvas: createCanvasContextAsync finds the <canvas id=...> element
// in the component's rendered tree (after the pending render, on the main looper) and hands it over as a
// CanvasContext once its native view is laid out at the element's size; drawing is done by the canvas element's own
// 2D context (io.dcloud.canvas).
package uts.sdk.modules.DCloudUniCanvas

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.runtime.UniCanvasElement
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uniapp.ui.component.BasicComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSObject
import io.dcloud.uts.setTimeout

open class CreateCanvasContextAsyncOptions(
    var id: String,
    var component: VueComponent? = null,
    var success: ((context: CanvasContext) -> Unit)? = null,
    var fail: ((error: UniError) -> Unit)? = null
) : UTSObject()

open class CanvasContext(private val element: UniCanvasElement) {
    /**
     * This CanvasContext offers only getContext, while uni-app x's CanvasContext has more methods,
     * such as toDataURL.
     */
    fun getContext(contentType: String): CanvasRenderingContext2D? = element.getContext(contentType)
}

private fun findById(root: UniElement?, id: String): UniElement? {
    if (root == null) return null
    if (root.id == id) return root
    for (child in root.children) {
        val found = findById(child, id)
        if (found != null) return found
    }
    return null
}

val createCanvasContextAsync: (options: CreateCanvasContextAsyncOptions) -> Unit = { options ->
    setTimeout({
        val element = findById(options.component?.`$el`, options.id)
        if (element is UniCanvasElement) {
            ((element as UniElementImpl).getComponent() as? BasicComponent<*>)?.layoutHostView()
            options.success?.invoke(CanvasContext(element))
        } else {
            options.fail?.invoke(UniError("uni-createCanvasContextAsync", 1, "createCanvasContextAsync:fail canvas not found: ${options.id}"))
        }
    }, 0)
}
