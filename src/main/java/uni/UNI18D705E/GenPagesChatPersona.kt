/*
 * Runs a form page for creating or editing a persona's name, description and avatar. The
 * constructor registers page lifecycle hooks that record scroll position, load options and
 * readiness in XProvitae, emit matching events, and forward load, show, hide and unload to
 * stat_instance. In setup, onLoad reads the "id" option to pick edit or create mode. onReady then
 * loads that persona from DB, so onLoad must set personaId before onReady reads it. An avatar
 * picked with chooseImage goes through the image-resizer overlay before it becomes avatarUrl, and
 * save passes the form refs to Personas.savePersona.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.fragment
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesChatPersona : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        // The top of the getCurrentPages stack is the current page. The early return on an empty
        // stack avoids indexing at -1.
        var onPageScroll1 = fun(options: OnPageScrollOptions) {
            XProvitae.scrollTop = options.scrollTop
            val pages = getCurrentPages()
            if (numberEquals(pages.length, 0)) {
                return
            }
            val page = pages[pages.length - 1]
            `$emit`("onPageScroll", _uO(
                "top" to options.scrollTop,
                "page" to page.route
            ))
        }
        onPageScroll(onPageScroll1, __ins)
        var onResize1 = fun(options: OnResizeOptions) {
            // The emitted payload is an empty function, not the resize options.
            `$emit`("onResize", fun() {})
        }
        onResize(onResize1, __ins)
        var onLoad1 = fun(options: OnLoadOptions) {
            // Round-tripping through stringify and parse turns the options into a UTSJSONObject; a
            // null parse result falls back to an empty object.
            XProvitae.onLoadOpts = JSON.parseObject(JSON.stringify(options)!!) ?: UTSJSONObject()
            `$emit`("onLoad", fun() {})
        }
        onLoad(onLoad1, __ins)
        var onHide1 = fun() {
            `$emit`("onHide", fun() {})
        }
        onPageHide(onHide1, __ins)
        var onReady1 = fun() {
            `$emit`("onReady", fun() {})
            // The ready flag is set only after the onReady event has been emitted.
            XProvitae.pageReady = true
        }
        onReady(onReady1, __ins)
        var onShow1 = fun() {
            `$emit`("onShow", fun() {})
        }
        onPageShow(onShow1, __ins)
        // onLoad, onPageShow and onPageHide get a second hook here beside the ones above; each
        // registered hook runs, and these pass the page instance to stat_instance.
        var _this: GenPagesChatPersona = this
        onLoad(fun(__arg0: OnLoadOptions) {
            stat_instance.onLoad(_this);
        }
        , __ins);
        onPageShow(fun() {
            stat_instance.onShow(_this);
        }
        , __ins);
        onPageHide(fun() {
            stat_instance.onHide(_this);
        }
        , __ins);
        onUnload(fun() {
            stat_instance.onUnload(_this);
        }
        , __ins);
    }
    /**
     * Backed by the component data map, which data() fills from XConfig.i18n.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        return _uM(
            "i18n" to XConfig.i18n as Tmui4xI18nTml
        )
    }
    companion object {
        /**
         * Builds the page's reactive state, handlers and lifecycle hooks, then returns the render
         * function that reads them.
         */
        var setup: (GenPagesChatPersona) -> Any = fun(__props: GenPagesChatPersona): Any {
            val __ins: ComponentInternalInstance = getCurrentInstance()!!
            val __ctx: GenPagesChatPersona = __ins.proxy as GenPagesChatPersona
            val _cache = __ins.renderCache
            val title = ref<String>("")
            val personaId = ref<String>("")
            val name = ref<String>("")
            val description = ref<String>("")
            val avatarUrl = ref<String>("")
            val voiceId = ref<String>("")
            // Defaults to 1.0 until onReady copies the stored persona's values into the voice
            // refs.
            val voiceSpeed = ref<Number>(1.0)
            val voiceSetting = ref<String>("")
            // cropSrc is the image shown in the resizer overlay, and showCropper controls whether
            // that overlay is displayed.
            val cropSrc = ref<String>("")
            val showCropper = ref(false)
            // Used as the input's onUpdate:modelValue handler, so typing writes straight into the
            // ref the input displays.
            val setName = fun(value: String) {
                name.value = value
            }
            val setDescription = fun(value: String) {
                description.value = value
            }
            val pickImage = fun() {
                // With count = 1, tempFiles[0] is the only picked file. Its path goes to the
                // cropper, and avatarUrl changes only once the crop is confirmed.
                chooseImage(ChooseImageOptions(count = 1, success = fun(success: ChooseImageSuccess) {
                    val filePath = success.tempFiles[0]
                    cropSrc.value = filePath.path
                    showCropper.value = true
                }, fail = fun(e: IMediaError) {
                    // user cancellation codes are not reported
                    if (numberEquals(e.errCode, 1101001)) {
                        return
                    }
                    if (numberEquals(e.errCode, 1101008)) {
                        return
                    }
                    // Any other error code is shown in decimal, e.g. errCode 12 gives the title
                    // "错误: 12".
                    showToast(ShowToastOptions(title = "错误: ${e.errCode.toString(10)}", icon = "error", position = "bottom"))
                }))
            }
            // The resizer's data URL becomes the avatar, and cropSrc is kept equal to it, matching
            // what onReady does with a stored avatar.
            val onCropConfirm = fun(dataUrl: String) {
                avatarUrl.value = dataUrl
                showCropper.value = false
                cropSrc.value = dataUrl
            }
            val save = fun() {
                // Only an exactly empty name is rejected; a name of spaces passes.
                if (name.value == "") {
                    showToast(ShowToastOptions(title = "请输入身份名称", icon = "error", position = "bottom"))
                    return
                }
                // An empty personaId is the create case and a set one is the update case, matching
                // the toast wording below.
                val saved = Personas.savePersona(personaId.value, name.value, description.value, avatarUrl.value) as Boolean
                // On success the message depends on whether personaId was set; on failure one
                // generic error title is used.
                showToast(ShowToastOptions(title = if (saved) (if (personaId.value != "") ("身份 " + name.value + " 已更新！") else ("角色 " + name.value + " 创建成功！")) else "保存身份时发生错误", icon = if (saved) "success" else "error", position = "bottom"))
                if (saved) {
                    // The page stays open after a failed save, so the form can be resubmitted.
                    navigateBack(null)
                }
            }
            onLoad(fun(options: OnLoadOptions) {
                // Edit mode depends only on the key being present. For "?id=" personaId becomes
                // "", and onReady then skips loading.
                val idParam = options["id"]
                if (idParam != null) {
                    personaId.value = idParam
                    title.value = "编辑身份"
                    twlog("设置为编辑模式，身份ID:", idParam)
                } else {
                    title.value = "新建身份"
                    twlog("设置为创建模式，无身份ID")
                }
            })
            onReady(fun() {
                // If DB returns null, the fields keep their defaults while personaId stays set, so
                // a later save still takes the update path.
                if (personaId.value != "") {
                    val persona = DB.getPersona(personaId.value)
                    if (persona != null) {
                        personaId.value = persona.id
                        name.value = persona.name
                        description.value = persona.description
                        avatarUrl.value = persona.avatarUrl
                        voiceId.value = persona.voiceId
                        voiceSpeed.value = persona.voiceSpeed
                        voiceSetting.value = persona.voiceSetting
                        cropSrc.value = persona.avatarUrl
                    }
                }
            })
            // Re-runs when a ref read through unref changes. The trailing 8 with a name list marks
            // those props as dynamic for patching, 4 marks a dynamic style, and 64 marks a stable
            // fragment.
            return fun(): Any? {
                val navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass)
                val text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
                val image = resolveEasyComponent("x-image", GenUniModulesTmxUiComponentsXImageXImageClass)
                val button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
                val input = resolveEasyComponent("x-input", GenUniModulesTmxUiComponentsXInputXInputClass)
                val sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
                val imageResizer = resolveEasyComponent("x-image-resizer", GenUniModulesTmxUiComponentsXImageResizerXImageResizerClass)
                return _cE(fragment, null, _uA(
                    _cV(navbar, _uM("bg-color" to "light.nav.bg", "title" to unref(title)), null, 8, _uA("title")),
                    _cE("scroll-view", _uM("class" to "fulled fulled-height", "bounces" to false, "show-scrollbar" to false), _uA(
                        _cV(sheet, _uM("margin" to _uA("20rpx", "20rpx", "20rpx", "0")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Avatar block: label, a 100rpx round preview bound to avatarUrl, and
                            // a button that starts pickImage.
                            return _uA(_cE("view", _uM("class" to "group flex flex-col flex-col-center-center"), _uA(_cV(text, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA("头像")
                            }
                            ), "_" to 1)), _cV(image, _uM("class" to "mt-16 mb-20", "src" to unref(avatarUrl), "style" to _nS(_uM("width" to "100rpx", "height" to "100rpx", "border-radius" to "100rpx"))), null, 8, _uA("src", "style")), _cV(button, _uM("block" to true, "onClick" to pickImage), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA("上传头像")
                            }
                            ), "_" to 1)))), _cV(text, _uM("class" to "text-weight-b mt-20 mb-8"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // Name field, bound two-way through name and setName.
                                return _uA("我的名称")
                            }
                            ), "_" to 1)), _cV(input, _uM("modelValue" to unref(name), "placeholder" to "请输入身份名称", "onUpdate:modelValue" to setName), null, 8, _uA("modelValue")), _cV(text, _uM("class" to "text-weight-b mt-20 mb-8"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // Description uses a textarea input of height 80, bound through
                                // description and setDescription.
                                return _uA("我的描述")
                            }
                            ), "_" to 1)), _cV(input, _uM("modelValue" to unref(description), "height" to "80", "type" to "textarea", "placeholder" to "请输入自我介绍", "onUpdate:modelValue" to setDescription), null, 8, _uA("modelValue")), _cV(button, _uM("class" to "mt-20", "block" to true, "onClick" to save), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The button label text for the save action wired to save.
                                return _uA("保存身份")
                            }
                            ), "_" to 1)))
                        }
                        ), "_" to 1))
                    )),
                    _cE("view", _uM("class" to "imgresize resizer", "style" to _nS(_uA(
                        _uM("flex" to "1", "background-color" to "#000000"),
                        _uM("display" to if (unref(showCropper)) "" else "none")
                    ))), _uA(
                        _cV(imageResizer, _uM("class" to "imgresize", "compress" to 0.7, "src" to unref(cropSrc), "onConfirm" to onCropConfirm, "onCancel" to fun() {
                            showCropper.value = false
                        }), null, 8, _uA("src", "onCancel"))
                    ), 4)
                ), 64)
            }
        }
        /**
         * Merged once, on first use, from the page's own styles0 and the app-wide GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
         }
        /**
         * Component options for the page: attribute inheritance on, with no injections, emits,
         * props or locally registered components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // "group" draws a 1rpx black border with 30rpx padding and 20rpx corners.
                // "resizer" pins the crop overlay to the top-left corner with zIndex 99 so it sits
                // above the form, and "imgresize" makes it fill the screen.
                return _uM("group" to _pS(_uM("borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "imgresize" to _pS(_uM("width" to "100%", "height" to "100%")), "resizer" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "zIndex" to 99)))
            }
    }
}
