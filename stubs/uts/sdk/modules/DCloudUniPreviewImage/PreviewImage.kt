// Stand-in for the uni-app x preview-image module (uts.sdk.modules.DCloudUniPreviewImage): previewImage, which opens
// the preview page on the image `current` (an index or a url) of `urls`, the page and its registration.
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class PreviewImageSuccess(open var errMsg: String = "previewImage:ok") : UTSObject()

interface IPreviewImageError : IUniError

open class PreviewImageErrorImpl(errMsg: String) : UniError("uni-previewImage", 1, errMsg), IPreviewImageError

/**
 * This stub has no indicator, loop or longPressActions, which the uni-app x previewImage options
 * carry.
 */
open class PreviewImageOptions(
    @JsonNotNull open var urls: UTSArray<String>,
    open var current: Any? = null,
    open var success: ((result: PreviewImageSuccess) -> Unit)? = null,
    open var fail: ((result: IPreviewImageError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null
) : UTSObject()

const val PREVIEW_IMAGE_ROUTE = "uni:previewImage"

open class UniPreviewImageExtApiPagesRegister {
    open fun register() {
        registered = true
    }

    companion object {
        internal var registered = false
    }
}

internal var pendingPreview: PreviewImageOptions? = null

val previewImage: (options: PreviewImageOptions) -> Unit = { options ->
    val error = when {
        !UniPreviewImageExtApiPagesRegister.registered -> "previewImage:fail page not registered"
        options.urls.length.toInt() == 0 -> "previewImage:fail urls is empty"
        else -> null
    }
    if (error != null) {
        val e = PreviewImageErrorImpl(error)
        options.fail?.invoke(e)
        options.complete?.invoke(e)
    } else {
        if (__uniRoutes.none { it.path == PREVIEW_IMAGE_ROUTE }) __uniRoutes.push(UniPageRoute(PREVIEW_IMAGE_ROUTE, UniPreviewImagePageClass))
        pendingPreview = options
        navigateTo(NavigateToOptions(url = "/$PREVIEW_IMAGE_ROUTE"))
        val res = PreviewImageSuccess()
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}

/** The preview page: one image item at a time, with its position in the list. */
open class UniPreviewImagePage(__ins: ComponentInternalInstance, __renderer: String?) : Page(__ins, __renderer) {
    private val options: PreviewImageOptions = pendingPreview ?: PreviewImageOptions(UTSArray())

    open var current: Number by `$data`

    override fun data(): Map<String, Any?> {
        val c = options.current
        val index = when (c) {
            is Number -> c.toInt()
            is String -> options.urls.indexOf(c)
            else -> 0
        }.coerceIn(0, maxOf(0, options.urls.length.toInt() - 1))
        return _uM("current" to index)
    }

    override fun `$render`(): Any? {
        val urls = options.urls
        return _cE("view", _uM("class" to "uni-preview-image"), _uA(
            _cV(UniUniPreviewImageItemClass, _uM("key" to current, "src" to urls.getOrNull(current.toInt()))),
            if (urls.length.toInt() > 1) _cE("text", null, "${current.toInt() + 1}/${urls.length}") else null
        ))
    }

    companion object {
        var name = "UniPreviewImagePage"
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> = _uM()
    }
}

val UniPreviewImagePageClass: CreateVueComponent = CreateVueComponent(
    UniPreviewImagePage::class.java,
    {
        VueComponentOptions(name = UniPreviewImagePage.name, type = "page", inject = UniPreviewImagePage.inject,
            props = UniPreviewImagePage.props, emits = UniPreviewImagePage.emits, components = UniPreviewImagePage.components,
            styles = UniPreviewImagePage.styles)
    },
    { instance, renderer -> UniPreviewImagePage(instance, renderer) }
)
