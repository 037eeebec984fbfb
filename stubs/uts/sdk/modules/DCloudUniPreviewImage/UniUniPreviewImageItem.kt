// Stand-in for the uni-app x preview-image module (uts.sdk.modules.DCloudUniPreviewImage): the item component of
// the preview page. It shows one image fitted to the window; two fingers zoom it (about their middle), one finger
// moves a zoomed image, a double tap switches between 1x and 2x, a tap closes the preview, a long press offers
// saving the image to the app's pictures folder; a failed image offers a reload.
package uts.sdk.modules.DCloudUniPreviewImage

import android.os.Environment
import io.dcloud.uniapp.extapi.ShowActionSheetOptions
import io.dcloud.uniapp.extapi.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showActionSheet
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.runtime.UniImageErrorEvent
import io.dcloud.uniapp.runtime.UniImageLoadEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import java.io.File
import kotlin.math.hypot

open class UniUniPreviewImageItem(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var localPath: String by `$data`
    open var loaded: Boolean by `$data`
    open var failed: Boolean by `$data`
    open var width: Number by `$data`
    open var height: Number by `$data`
    open var scale: Number by `$data`
    open var translateX: Number by `$data`
    open var translateY: Number by `$data`
    open var originX: Number by `$data`
    open var originY: Number by `$data`
    open var reloadCount: Number by `$data`

    private var startDistance = 0.0
    private var startScale = 1.0
    private var lastX = 0.0
    private var lastY = 0.0
    private var moved = false
    private var lastTapTime: Number = 0

    private val src: String get() = `$props`["src"] as String? ?: ""

    override fun data(): Map<String, Any?> = _uM(
        "localPath" to "", "loaded" to false, "failed" to false, "width" to 0, "height" to 0, "scale" to 1,
        "translateX" to 0, "translateY" to 0, "originX" to 0, "originY" to 0, "reloadCount" to 0
    )

    open fun gen_isNetPath_fn(path: String): Boolean = path.startsWith("http://") || path.startsWith("https://")

    open fun gen_getSrcLocalPath_fn(src: String) {
        localPath = if (gen_isNetPath_fn(src)) src else UTSAndroid.convert2AbsFullPath(src)
    }

    /**
     * This stub always returns the Chinese text for a known key, or the key itself for any other,
     * whatever the app's language; the real preview-image component chooses its texts by the app
     * language.
     */
    open fun gen_getLanguageString_fn(key: String): String = when (key) {
        "save" -> "保存图片"
        "saveSuccess" -> "已保存到相册"
        "saveFail" -> "保存失败"
        "loadFail" -> "图片加载失败"
        "reload" -> "重新加载"
        else -> key
    }

    /** Fits an image of [w] x [h] into the window. */
    open fun gen_caculatorImageSize_fn(w: Number, h: Number) {
        val win = getWindowInfo()
        val ww = win.windowWidth.toDouble(); val wh = win.windowHeight.toDouble()
        if (w.toDouble() <= 0 || h.toDouble() <= 0) return
        val k = minOf(ww / w.toDouble(), wh / h.toDouble())
        width = w.toDouble() * k
        height = h.toDouble() * k
    }

    open fun gen_onImageLoad_fn(e: UniImageLoadEvent) {
        loaded = true
        failed = false
        gen_caculatorImageSize_fn(e.detail.width, e.detail.height)
    }

    open fun gen_previewImageError_fn(e: UniImageErrorEvent) {
        failed = true
    }

    open fun gen_reloadImage_fn(event: UniPointerEvent) {
        failed = false
        reloadCount = reloadCount.toInt() + 1
        gen_getSrcLocalPath_fn(src)
    }

    open fun gen_closePreviewImage_fn() {
        navigateBack(null)
    }

    open fun gen_caculatorTransformOrigin_fn(event: UniTouchEvent?) {
        val t = event?.touches ?: return
        if (t.length.toInt() < 2) return
        originX = (t[0].clientX.toDouble() + t[1].clientX.toDouble()) / 2
        originY = (t[0].clientY.toDouble() + t[1].clientY.toDouble()) / 2
    }

    open fun gen_doTransform_fn(callBack: () -> Unit) {
        if (scale.toDouble() <= 1.0) { scale = 1; translateX = 0; translateY = 0 }
        callBack()
    }

    open fun gen_preventDefaultScall_fn(ev: UniTouchEvent?) {
        if (scale.toDouble() > 1.0) ev?.preventDefault()
    }

    open fun gen_onInterceptTouchEvent_fn(_event: UniTouchEvent?) {
        gen_preventDefaultScall_fn(_event)
    }

    private fun distance(e: UniTouchEvent): Double =
        hypot(e.touches[0].clientX.toDouble() - e.touches[1].clientX.toDouble(), e.touches[0].clientY.toDouble() - e.touches[1].clientY.toDouble())

    open fun gen_onstart_fn(_event: UniTouchEvent) {
        moved = false
        if (_event.touches.length.toInt() >= 2) {
            startDistance = distance(_event); startScale = scale.toDouble()
            gen_caculatorTransformOrigin_fn(_event)
        } else if (_event.touches.length.toInt() == 1) {
            lastX = _event.touches[0].clientX.toDouble(); lastY = _event.touches[0].clientY.toDouble()
        }
    }

    open fun gen_onmove_fn(_event: UniTouchEvent) {
        moved = true
        if (_event.touches.length.toInt() >= 2 && startDistance > 0) {
            scale = (startScale * distance(_event) / startDistance).coerceIn(1.0, 5.0)
        } else if (_event.touches.length.toInt() == 1 && scale.toDouble() > 1.0) {
            val x = _event.touches[0].clientX.toDouble(); val y = _event.touches[0].clientY.toDouble()
            translateX = translateX.toDouble() + x - lastX; translateY = translateY.toDouble() + y - lastY
            lastX = x; lastY = y
        }
        gen_preventDefaultScall_fn(_event)
    }

    open fun gen_onend_fn(_event: UniTouchEvent) {
        startDistance = 0.0
        gen_doTransform_fn {}
        if (!moved) gen_updateStyle_fn(_event, 300, 0)
    }

    open fun gen_oncancel_fn(_event: UniTouchEvent) {
        startDistance = 0.0
        gen_doTransform_fn {}
    }

    /** A second tap within [doubleTapTime] ms toggles 1x / 2x (about the tap); [decay] eases the move (0: none). */
    open fun gen_updateStyle_fn(e: UniTouchEvent?, doubleTapTime: Number, decay: Number) {
        val now = Date.now()
        if (now.toDouble() - lastTapTime.toDouble() <= doubleTapTime.toDouble()) {
            val t = e?.changedTouches?.getOrNull(0)
            if (t != null) { originX = t.clientX; originY = t.clientY }
            scale = if (scale.toDouble() > 1.0) 1 else 2
            translateX = 0; translateY = 0
            lastTapTime = 0
        } else {
            lastTapTime = now
        }
    }

    open fun gen_onLongPressAction_fn() {
        showActionSheet(ShowActionSheetOptions(itemList = _uA(gen_getLanguageString_fn("save")), success = fun(res: ShowActionSheetSuccess) {
            if (res.tapIndex.toInt() != 0) return
            // This stub copies the file at localPath into the app's own external pictures folder,
            // not into the system photo album where the real component saves. For an http(s) src,
            // localPath is the url itself, so File(localPath) does not exist, copyTo throws, and
            // the toast shows saveFail.
            val ok = try {
                val from = File(localPath)
                val dir = UTSAndroid.getAppContext()!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
                from.copyTo(File(dir, from.name), overwrite = true)
                true
            } catch (_: Exception) {
                false
            }
            showToast(ShowToastOptions(title = gen_getLanguageString_fn(if (ok) "saveSuccess" else "saveFail"), icon = "none"))
        }))
    }

    override fun `$render`(): Any? {
        if (localPath == "" && src != "") gen_getSrcLocalPath_fn(src)
        val transform = "translate(${translateX}px, ${translateY}px) scale($scale)"
        return _cE("view", _uM(
            "class" to "uni-preview-image-item",
            "onClick" to UniUniPreviewImageItemClosePreviewImageClosure(this),
            "onTouchstart" to UniUniPreviewImageItemOnstartClosure(this),
            "onTouchmove" to UniUniPreviewImageItemOnmoveClosure(this),
            "onTouchend" to UniUniPreviewImageItemOnendClosure(this),
            "onTouchcancel" to UniUniPreviewImageItemOncancelClosure(this),
            "onLongpress" to UniUniPreviewImageItemOnLongPressActionClosure(this)
        ), _uA(
            if (failed) null else _cE("image", _uM("key" to reloadCount, "src" to localPath, "mode" to "aspectFit",
                "style" to _uM("width" to "${width}px", "height" to "${height}px", "transform" to transform, "transformOrigin" to "${originX}px ${originY}px"),
                "onLoad" to UniUniPreviewImageItemOnImageLoadClosure(this), "onError" to UniUniPreviewImageItemPreviewImageErrorClosure(this))),
            if (failed) _cE("text", null, gen_getLanguageString_fn("loadFail")) else null,
            if (failed) _cE("text", _uM("onClick" to UniUniPreviewImageItemReloadImageClosure(this)), gen_getLanguageString_fn("reload")) else null
        ))
    }

    companion object {
        var name = "UniUniPreviewImageItem"
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _uM("src" to _uM("type" to "String", "default" to ""))
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> = _uM()
    }
}

val UniUniPreviewImageItemClass: CreateVueComponent = CreateVueComponent(
    UniUniPreviewImageItem::class.java,
    {
        VueComponentOptions(name = UniUniPreviewImageItem.name, type = "component", inject = UniUniPreviewImageItem.inject,
            props = UniUniPreviewImageItem.props, emits = UniUniPreviewImageItem.emits, components = UniUniPreviewImageItem.components,
            styles = UniUniPreviewImageItem.styles)
    },
    { instance, parent -> UniUniPreviewImageItem(instance) }
)
