/*
 * Implements a settings page where the user picks or removes one wallpaper image for the light
 * theme and one for the dark theme. The setup function keeps two reactive path refs, lightBg and
 * darkBg. On ready it fills them from the entries in DB.wallpapers; after that, the upload and
 * clear handlers fill or empty them through Wallpapers and confirm each outcome with a toast. The
 * render function reads the refs and the theme color to draw two side-by-side columns, each with a
 * preview and an upload and a clear button. The constructor separately registers page lifecycle
 * hooks that record state on xProvitae, emit matching events and notify stat_instance.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.chooseImage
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
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.minus
import io.dcloud.uts.toString
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * A page component whose static options and setup live in the companion object, while the
 * constructor and data() handle per-instance hooks and state.
 */
open class GenPagesSettingsWallpaper : Page {
    companion object {
        /**
         * Runs once per page instance; every handler below closes over the same refs, and the
         * returned render function is called again whenever a ref or computed it reads changes.
         */
        var setup: (__props: GenPagesSettingsWallpaper) -> Any? = fun(__props: GenPagesSettingsWallpaper): Any? {
            // The non-null assertion throws if setup is ever invoked outside an active component
            // instance.
            val __ins = getCurrentInstance()!!
            val _ctthen = __ins.proxy as GenPagesSettingsWallpaper
            val _cache = __ins.renderCache
            // True only when the config value is exactly "dark"; any other value, including an
            // empty one, counts as light. It re-evaluates when xStore.xConfig.dark changes.
            val dark = computed<Boolean>(fun(): Boolean {
                return xStore.xConfig.dark == "dark"
            }
            )
            // Yields a color key rather than a color, which the buttons receive as bgColor and
            // borderColor; for example, with dark true the buttons get "dark.primary".
            val primary = computed<String>(fun(): String {
                return if (dark.value) {
                    "dark.primary"
                } else {
                    "light.primary"
                }
            }
            )
            // Each ref holds the stored image path for its theme; an empty string leaves that
            // preview image without a source.
            val lightBg = ref("")
            val darkBg = ref("")
            // Routes a path to the ref for "light" or "dark"; any other theme string is silently
            // ignored, so a stored entry with some other id changes nothing on screen.
            val gotoWallpaperBg = fun(ThemeColor: String, res: String) {
                if (ThemeColor == "light") {
                    lightBg.value = res
                } else if (ThemeColor == "dark") {
                    darkBg.value = res
                }
            }
            // Opens the picker limited to a single image; the theme string is passed on unchanged
            // to Wallpapers and to gotoWallpaperBg.
            val uploadWallpaper = fun(ThemeColor: String) {
                chooseImage(ChooseImageOptions(count = 1, success = fun(res: ChooseImageSuccess){
                    // Only the first picked file is used; with count 1 the success result is
                    // expected to hold exactly one.
                    val file = res.tempFiles[0]
                    // The preview is pointed at the path returned by Wallpapers, not at the
                    // picker's temporary file, and the ref is left untouched when result is false.
                    val sv = Wallpapers.setWallpaper(ThemeColor, file)
                    if (sv.result) {
                        gotoWallpaperBg(ThemeColor, sv.path)
                    }
                    // A toast is shown on both outcomes, with success or error text and icon
                    // chosen from the same result flag.
                    showToast(ShowToastOptions(
                        title = if (sv.result) {
                            "壁纸已设置"
                        } else "设置壁纸失败，请重试",
                        icon = if (sv.result) {
                            "success"
                        } else "error",
                        position = "bottom"
                    ))
                }
                , fail = fun(err: IMediaError){
                    // The two listed error codes end the flow with no message; any other code is
                    // shown in decimal in an error toast.
                    if (!numberEquals(err.errCode, 1101001) && !numberEquals(err.errCode, 1101008)) {
                        showToast(ShowToastOptions(
                            title = "错误: " + err.errCode.toString(10),
                            icon = "error",
                            position = "bottom"
                        ))
                    }
                }
                ))
            }
            // Wallpapers.clearWallpaper returns a Boolean here; only true empties the preview, so
            // a failed clear keeps the old image on screen.
            val clearWallpaper = fun(ThemeColor: String){
                val sv = Wallpapers.clearWallpaper(ThemeColor)
                if (sv === true) {
                    gotoWallpaperBg(ThemeColor, "")
                }
                showToast(ShowToastOptions(
                    title = if (sv) {
                        "壁纸已清除"
                    } else "清除壁纸失败，请重试",
                    icon = if (sv) {
                        "success"
                    } else "error",
                    position = "bottom"
                ))
            }
            // Restores saved wallpapers after the first render: each entry's id selects the theme
            // and its data becomes the path, so the previews start empty and then fill in.
            onReady(fun(){
                for(i in DB.wallpapers){
                    gotoWallpaperBg(i.id, i.data)
                }
            }
            )
            // Render function
            return fun(): Any? {
                // Components are resolved on every render call, and the tags used in the tree
                // below map to these classes.
                val _component_x_navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass)
                val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
                val _component_x_image = resolveEasyComponent("x-image", GenUniModulesTmxUiComponentsXImageXImageClass)
                val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
                val _component_x_col = resolveEasyComponent("x-col", GenUniModulesTmxUiComponentsXColXColClass)
                val _component_x_row = resolveEasyComponent("x-row", GenUniModulesTmxUiComponentsXRowXRowClass)
                // The root fragment holds the navbar and a scroll-view without bounce or
                // scrollbar; the inner view uses the "main" class defined in styles0.
                return _cE(Fragment, null, _uA(
                    _cV(_component_x_navbar, _uM("bg-color" to "light.nav.bg", "title" to "壁纸设置")),
                    _cE("scroll-view", _uM("class" to "fulled fulled-height", "bounces" to false, "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "main", "style" to _nS(_uM("margin-top" to "20rpx"))), _uA(
                            _cV(_component_x_row, _uM("col" to 2), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_x_col, _uM("span" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "flex flex-col flex-col-center-center mr-8"), _uA(
                                                _cV(_component_x_text, _uM("class" to "mb-10"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "浅色主题"
                                                    )
                                                }
                                                ), "_" to 1)),
                                                _cV(_component_x_image, _uM("src" to unref(lightBg), "height" to "480rpx", "model" to "aspectFit"), null, 8, _uA(
                                                    "src"
                                                )),
                                                _cV(_component_x_button, _uM("class" to "mt-20", "bgColor" to unref(primary), "block" to true, "onClick" to fun() {
                                                    uploadWallpaper("light")
                                                }
                                                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "上传壁纸"
                                                    )
                                                }
                                                ), "_" to 1), 8, _uA(
                                                    "bgColor",
                                                    "onClick"
                                                )),
                                                _cV(_component_x_button, _uM("class" to "mt-20", "bgColor" to "transparent", "fontColor" to "light.txt", "fontDarkColor" to "dark.txt", "border" to 2, "borderColor" to unref(primary), "block" to true, "onClick" to fun() {
                                                    clearWallpaper("light")
                                                }
                                                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "清除壁纸"
                                                    )
                                                }
                                                ), "_" to 1), 8, _uA(
                                                    "borderColor",
                                                    "onClick"
                                                ))
                                            ))
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_x_col, _uM("span" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "flex flex-col flex-col-center-center ml-8"), _uA(
                                                _cV(_component_x_text, _uM("class" to "mb-10"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "深色主题"
                                                    )
                                                }
                                                ), "_" to 1)),
                                                _cV(_component_x_image, _uM("src" to unref(darkBg), "height" to "480rpx", "model" to "aspectFit"), null, 8, _uA(
                                                    "src"
                                                )),
                                                _cV(_component_x_button, _uM("class" to "mt-20", "bgColor" to unref(primary), "block" to true, "onClick" to fun() {
                                                    uploadWallpaper("dark")
                                                }
                                                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "上传壁纸"
                                                    )
                                                }
                                                ), "_" to 1), 8, _uA(
                                                    "bgColor",
                                                    "onClick"
                                                )),
                                                _cV(_component_x_button, _uM("class" to "mt-20", "bgColor" to "transparent", "fontColor" to "light.txt", "fontDarkColor" to "dark.txt", "border" to 2, "borderColor" to unref(primary), "block" to true, "onClick" to fun() {
                                                    clearWallpaper("dark")
                                                }
                                                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "清除壁纸"
                                                    )
                                                }
                                                ), "_" to 1), 8, _uA(
                                                    "borderColor",
                                                    "onClick"
                                                ))
                                            ))
                                        )
                                    }
                                    ), "_" to 1))
                                )
                            }
                            ), "_" to 1))
                        ), 4)
                    ))
                ), 64)
            }
        }
        /**
         * Static component options: the page declares no props, emits, injections or local
         * components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Builds a new map on each access, giving the "main" class 20rpx horizontal margins and
         * zero vertical ones.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("main" to _pS(_uM("marginTop" to 0, "marginRight" to "20rpx", "marginBottom" to 0, "marginLeft" to "20rpx")))
            }
        /**
         * Computed once on first use by merging this page's styles with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy<Map<String, Map<String, Map<String, Any>>>>(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        )
    }
    /**
     * Registers the shared page hooks for this instance; the load, show, hide and ready events are
     * each covered by separate handlers below.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Stores the latest scroll offset globally, then emits it together with the route of the
        // top page; an empty page stack stops it before the emit.
        onPageScroll(fun(options: OnPageScrollOptions) {
            xProvitae.scrollTop = options.scrollTop
            val pages = getCurrentPages()
            if (numberEquals(pages.length, 0)) {
                return
            }
            // The last element of getCurrentPages() is the top of the stack, so its route
            // identifies the page now showing.
            val route = pages[pages.length - 1].route
            `$emit`("onPageScroll", _uO("top" to options.scrollTop, "page" to route))
        }
        , __ins)
        onResize(fun(options: OnResizeOptions) {
            `$emit`("onResize") {}
        }
        , __ins)
        onLoad(fun(options: OnLoadOptions) {
            // Round-trips the options through JSON to get a UTSJSONObject copy, falling back to an
            // empty object when parsing yields null.
            xProvitae.onLoadOpts = JSON.parseObject(JSON.stringify(options)!!) ?: UTSJSONObject()
            `$emit`("onLoad") {}
        }
        , __ins)
        onPageHide(fun() {
            `$emit`("onHide") {}
        }
        , __ins)
        // pageReady is set only after the onReady event is emitted, so listeners reacting to that
        // event still see it as false.
        onReady(fun() {
            `$emit`("onReady") {}
            xProvitae.pageReady = true
        }
        , __ins)
        onPageShow(fun() {
            `$emit`("onShow") {}
        }
        , __ins)
        // stat_instance is handed this page on load, show, hide and unload, alongside the
        // event-emitting handlers registered above.
        onLoad(fun(options: OnLoadOptions) {
            stat_instance.onLoad(this)
        }
        , __ins)
        onPageShow(fun() {
            stat_instance.onShow(this)
        }
        , __ins)
        onPageHide(fun() {
            stat_instance.onHide(this)
        }
        , __ins)
        onUnload(fun() {
            stat_instance.onUnload(this)
        }
        , __ins)
    }
    /**
     * Exposes xConfig.i18n as reactive data; the cast throws if that value is not a Tmui4xI18nTml.
     */
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    /**
     * Delegates to the $data map, so reads and writes of i18n go through the reactive data
     * returned by data().
     */
    open var i18n: Tmui4xI18nTml by `$data`
}
