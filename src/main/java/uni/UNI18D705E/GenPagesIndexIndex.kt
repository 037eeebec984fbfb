/*
 * Home page that shows a wallpaper, a date and time fed by a background worker, a photo widget and
 * a grid of app icons. The constructor turns page lifecycle callbacks into emitted events, keeps
 * scroll, load and ready state on xProvitae, and reports load, show, hide and unload to
 * stat_instance. The companion setup creates reactive state and starts a TWTickTaskImpl worker
 * whose "tick" messages fill the date and time texts. It returns the render closure, which reads
 * that state. The photo path is read from DB.homePhoto on mount and changed only through the
 * action menu, which copies a chosen image into the images directory or clears it. On unmount a
 * stop message is sent before the worker is destroyed, and the styles are merged lazily with the
 * app-wide styles.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.getFileSystemManager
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
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.ArrayBuffer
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
import uts.sdk.modules.twTickTask.TWTickTaskImpl
import uts.sdk.modules.twTickTask.UTSWorkerAddListenerOptions
import uts.sdk.modules.twTickTask.UTSWorkerAddListenerOptionsSuccess
import uts.sdk.modules.twTickTask.UTSWorkerSendWorkerMessageOptions

/**
 * A page component whose instance hooks live in the constructor and whose reactive state and
 * render function come from the companion setup.
 */
open class GenPagesIndexIndex : Page {
    /**
     * Every hook is registered against the same internal instance, cast to
     * GenericComponentInstance, so all of them are tied to this page's lifecycle.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions) {
            // The scroll offset is stored before the page-stack check, so xProvitae.scrollTop
            // updates even when no event is emitted.
            xProvitae.scrollTop = options.scrollTop
            val currentPages = getCurrentPages()
            // With an empty page stack, length - 1 would be -1, so the handler returns before
            // indexing.
            if (numberEquals(currentPages.length, 0)) {
                return
            }
            // The payload carries the scroll offset and the route of the last entry in
            // getCurrentPages(), the top of the page stack.
            `$emit`("onPageScroll", _uO(
                "top" to options.scrollTop,
                "page" to currentPages[currentPages.length - 1].route
            ))
        }, __ins as GenericComponentInstance)
        onResize(fun(options: OnResizeOptions) {
            // The resize, load, hide, ready and show events are all emitted with an empty function
            // as their payload, so listeners learn only that the event happened.
            `$emit`("onResize", fun() {})
        }, __ins as GenericComponentInstance)
        onLoad(fun(options: OnLoadOptions) {
            // The options are serialized and parsed back, so onLoadOpts holds a UTSJSONObject. If
            // parsing yields null, an empty object is stored instead.
            xProvitae.onLoadOpts = JSON.parseObject(JSON.stringify(options)!!) ?: UTSJSONObject()
            `$emit`("onLoad", fun() {})
        }, __ins as GenericComponentInstance)
        onPageHide(fun() {
            `$emit`("onHide", fun() {})
        }, __ins as GenericComponentInstance)
        onReady(fun() {
            `$emit`("onReady", fun() {})
            // pageReady is set only after the "onReady" emit has run, so listeners of that event
            // still see the earlier value.
            xProvitae.pageReady = true
        }, __ins as GenericComponentInstance)
        onPageShow(fun() {
            `$emit`("onShow", fun() {})
        }, __ins as GenericComponentInstance)
        // This is a second onLoad registration alongside the one above, so one load runs both
        // handlers; the same holds for the show and hide pairs below.
        onLoad(fun(_options: OnLoadOptions) {
            stat_instance.onLoad(this)
        }, __ins as GenericComponentInstance)
        onPageShow(fun(){
            stat_instance.onShow(this)
        }, __ins as GenericComponentInstance)
        onPageHide(fun(){
            stat_instance.onHide(this)
        }, __ins as GenericComponentInstance)
        onUnload(fun(){
            stat_instance.onUnload(this)
        }, __ins as GenericComponentInstance)
    }
    /**
     * Backed by the instance's data map, so reads and writes go through the value that data()
     * creates.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * Returns the initial data; the cast of xConfig.i18n throws if it is not a Tmui4xI18nTml.
     */
    override fun data(): Map<String, Any?> {
        return _uM(
            "i18n" to xConfig.i18n as Tmui4xI18nTml
        )
    }
    companion object {
        /**
         * Runs once per page instance. Every ref, the worker and the handlers created here are
         * captured by the returned render closure and by the hook callbacks, so they live as long
         * as the instance.
         */
        var setup = fun(__props: GenPagesIndexIndex): Any? {
            // The non-null assertion requires setup to run while a component instance is current;
            // otherwise it throws.
            val __ins = getCurrentInstance()!!
            @Suppress("UNUSED_VARIABLE") val __ctx = __ins.proxy as GenPagesIndexIndex
            @Suppress("UNUSED_VARIABLE") val __renderCache = __ins.renderCache

            // 日期与时间文本，由 Worker 消息更新
            val topRef = ref(" ")
            // Both texts start as a single space and keep it until the first tick message arrives
            // from the worker.
            val bottomRef = ref(" ")

            // 当前图片路径
            val currentImagePath = ref("")

            @Suppress("UNUSED_VARIABLE") val photoPath = ref("")

            // 当前壁纸
            val currentWallpaper = computed(fun(): Any? {
                // The wallpaper image's src is bound to this value through unref in the render
                // closure.
                return globalStore.selectedWallpaper
            })
            // Three icon records feed the second grid row. The render reads "name" as the list key
            // and label, "path" for navigation, "color" for the background and "iconName" for the
            // SVG file, so names should be unique.
            val componentsIcon = _uA<UTSJSONObject>(
                GenPagesIndexIndexCompanionSetupAppIconsClosure1x1(),
                GenPagesIndexIndexCompanionSetupAppIconsClosure1x2(),
                GenPagesIndexIndexCompanionSetupAppIconsClosure1x3()
            )
            // 图片操作菜单列表
            val actionList = _uA(
                XACTION_MENU_ITEM_INFO(id = "1", text = "选择图片"),
                XACTION_MENU_ITEM_INFO(id = "2", text = "清除图片", color = "#3671E5", iconColor = "#3671E5")
            )

            // 处理菜单项点击
            val handleMenuItemClick = fun(index: Number) {
                // The index comes from the x-action-menu onItemClick event and is matched by item
                // id. Id "1" picks an image, id "2" clears it, and any other id does nothing.
                val item = actionList[index] as XACTION_MENU_ITEM_INFO
                if (item.id == "1") {
                    // count = 1 asks for a single image, which is why only tempFiles[0] is used.
                    chooseImage(ChooseImageOptions(count = 1, success = fun(res: ChooseImageSuccess){
                        try {
                            val tempFile = res.tempFiles[0]
                            val fs = getFileSystemManager.invoke()

                            // The parts are joined with nothing inserted between them. For
                            // example, a directory "A/", a random "k3x" and an extension ".png"
                            // give "A/k3x.png", so the directory value must already end with a
                            // separator.
                            val targetPath = "${getImagesDirectory(fs)}${generateRandomString()}${getFileExt(tempFile.path)}"

                            // 复制文件到应用目录
                            fs.copyFileSync(tempFile.path, targetPath)

                            // 存储到本地
                            DB.homePhoto = targetPath

                            // 旧图片清理逻辑
                            val old = currentImagePath.value
                            // The old file is removed only after the copy has succeeded and the
                            // new path is saved. If copyFileSync throws, control jumps to the
                            // catch, and both the stored path and the old file stay as they were.
                            if (old != "") {
                                rmFile(old)
                            }
                            // Setting the ref switches the widget from the placeholder branch to
                            // the image branch on the next render.
                            currentImagePath.value = targetPath


                            // 提示用户
                            showToast.invoke(ShowToastOptions(
                                title = "图片已设置",
                                icon = "success",
                                position = "bottom"
                            ))
                        } catch (err: Throwable) {
                            // Any throwable from building the path, copying, saving or showing the
                            // toast ends up here.
                            showError(err)
                        }
                    }, fail = fun(err: IMediaError){
                        // These two error codes end the callback silently. Any other code is shown
                        // in a toast as a base-10 number.
                        if (numberEquals(err.errCode, 1101001) || numberEquals(err.errCode, 1101008)) {
                            return
                        }
                        showToast.invoke(ShowToastOptions(
                            title = "错误: " + err.errCode.toString(10),
                            icon = "error",
                            position = "bottom"
                        ))
                    }))
                } else if (item.id == "2") {
                    // The path is read before currentImagePath is reset, because rmFile needs the
                    // old value after the ref has become "".
                    val photoPathTmp = currentImagePath.value;
                    // An empty path means no image is set, so clearing does nothing and shows no
                    // toast.
                    if( photoPathTmp != ""){
                        // 从存储中移除
                        DB.homePhoto = ""
                        // 更新界面
                        currentImagePath.value = ""

                        // 删除物理文件
                        rmFile(photoPathTmp)

                        // 提示用户
                        showToast.invoke(ShowToastOptions(
                            title = "图片已清除",
                            icon = "success",
                            position = "bottom"
                        ))
                    }
                }
            }
            // 打开图标对应的页面
            val navigateToApp = fun(path: String) {
                // The path passed in is the "path" field of the clicked icon record.
                twnav(path)
            }

            // This buffer is only passed in the transfer array of the stop message on unmount.
            val wallpaperWorkerBufferRef = ref(ArrayBuffer(32))

            // The worker is created during setup, before mounting, so tick messages can arrive
            // before the first render.
            val worker = TWTickTaskImpl()
            worker.create()
            // messages from worker are handled via onMessage listener

            worker.onMessage(UTSWorkerAddListenerOptions(fun (msg: UTSWorkerAddListenerOptionsSuccess) {
                // Worker 发送的消息数据在msg.result中
                val message = msg.result
                // Results that are not UTSJSONObject, or whose "type" is not "tick", are ignored.
                // A missing "date" or "time" sets that text to "".
                if (message is UTSJSONObject) {
                    if ((message.getString("type") ?: "") == "tick") {
                        topRef.value = message.getString("date") ?: ""
                        bottomRef.value = message.getString("time") ?: ""
                    }
                }
            }))
            // The saved path is applied on mount, so the first render, before mount, always shows
            // the placeholder.
            onMounted(fun() {
                // 组件挂载后读取已保存的图片路径
                currentImagePath.value = DB.homePhoto
            })
            onUnmounted(fun() {
                // 组件销毁前停止壁纸 Worker
                val data = object : UTSJSONObject() {
                    // The stop request is an object subclass with a single field, type = "stop".
                    var type: String = "stop"
                }
                // The message goes out before destroy() is called, because after destroy the
                // worker would no longer receive it.
                worker.sendMessage(UTSWorkerSendWorkerMessageOptions(
                    data,
                    true,
                    _uA(wallpaperWorkerBufferRef.value)
                ))
                // After destroy the onMessage listener can no longer update topRef or bottomRef.
                worker.destroy()
            })
            // This setup-level onReady hook is separate from the one in the constructor that sets
            // pageReady.
            onReady(fun() {
                // 页面就绪后执行初始化
                initOnReady()
            })

            // The render closure is called on each re-render and reads the refs through unref, so
            // changes to the date, time, image path or wallpaper cause a new render.
            return fun(): Any? {
                // Each component used in the template is resolved by tag name to its generated
                // class.
                val _component_x_navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass)
                val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
                val _component_x_col = resolveEasyComponent("x-col", GenUniModulesTmxUiComponentsXColXColClass)
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                val _component_x_action_menu = resolveEasyComponent("x-action-menu", GenUniModulesTmxUiComponentsXActionMenuXActionMenuClass)
                val _component_x_row = resolveEasyComponent("x-row", GenUniModulesTmxUiComponentsXRowXRowClass)
                // Layout from top to bottom: a transparent navbar with no back button and an empty
                // title, then a scroll view holding the wallpaper, the date and time block, a
                // widget row and the icon grid.
                return _cE(Fragment, null, _uA(
                    _cV(_component_x_navbar, _uM("staticTransparent" to true, "showNavBack" to false, "title" to "")),
                    _cE("scroll-view", _uM("class" to "fulled fulled-height", "bounces" to false, "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "wallpaper"), _uA(
                    _cE("image", _uM("class" to "fulled fulled-height", "mode" to "aspectFill", "src" to unref(currentWallpaper)), null, 8, _uA("src"))
                        )),
                        _cE("view", _uM("class" to "flex flex-col flex-col-center-center mb-24"), _uA(
                            _cV(_component_x_text, _uM("fontSize" to "42rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The date text from the tick messages is shown at 42rpx.
                                return _uA(_tD(unref(topRef)))
                            }), "_" to 1)),
                            _cV(_component_x_text, _uM("class" to "x_sub_text", "fontSize" to "150rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The time text is shown at 150rpx with the x_sub_text style.
                                return _uA(_tD(unref(bottomRef)))
                            }), "_" to 1))
                        )),
                        _cE("view", null, _uA(
                            // 第一行：万年历与照片小组件
                            _cV(_component_x_row, _uM("col" to 10, "class" to "mb-22"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The two columns each use span 5, which adds up to the row's col
                                // value of 10. The calendar widget on the left has an icon and two
                                // empty text slots.
                                return _uA(
                                    _cV(_component_x_col, _uM("span" to 5, "_class" to "flex flex-col flex-col-center-center"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "fall_in_love flex-col flex-col-center-center fulled big-widget"), _uA(
                                                _cE("image", _uM("class" to "fall_in_love_icon", "src" to "/static/images/love.png")),
                                                _cV(_component_x_text, _uM("class" to "fall_in_love_time icon-label", "fontSize" to "72rpx", "lineHeight" to "1.2", "color" to "#D34966")),
                                                _cV(_component_x_text, _uM("class" to "icon-label fall_in_love_obj", "fontSize" to "24rpx"))
                                            )),
                                            _cV(_component_x_text, _uM("class" to "fall_in_love_title mt-10", "fontSize" to "24rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA("万年历")
                                            }), "_" to 1))
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_x_col, _uM("span" to 5, "_class" to "flex flex-col flex-col-center-center"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            // 图片选择器
                                            _cV(_component_x_action_menu, _uM("title" to "图片小组件", "showTitle" to false, "space" to false, "list" to actionList, "onItemClick" to handleMenuItemClick), _uM("trigger" to withScopedSlotCtx(fun(trigger: GenUniModulesTmxUiComponentsXActionMenuXActionMenuSlotDataTrigger): UTSArray<Any> {
                                                @Suppress("UNUSED_VARIABLE") val show = trigger.show
                                                return _uA(
                                                    _cE("view", _uM("class" to "fall_in_love fulled big-widget"), _uA(
                                                        if (unref(currentImagePath) !== "") {
                                                            // Key 0 here and key 1 on the placeholder let the
                                                            // renderer tell the two branches apart when the
                                                            // image path changes.
                                                            _cE("view", _uM("key" to 0, "class" to "flex flex-col flex-col-center-center"), _uA(
                                                                _cE("image", _uM("class" to "fulled fulled-height fall_in_love_image", "mode" to "aspectFill", "src" to unref(currentImagePath)), null, 8, _uA("src"))
                                                            ))
                                                        } else {
                                                            // Shown while currentImagePath is "", including
                                                            // before mount and after clearing.
                                                            _cE("view", _uM("key" to 1, "class" to "fulled-height flex flex-col flex-col-center-center"), _uA(
                                                                _cV(_component_x_icon, _uM("name" to "image-2-fill", "fontSize" to "48rpx")),
                                                                _cV(_component_x_text, _uM("class" to "icon-label"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                    return _uA("点击添加图片")
                                                                }), "_" to 1))
                                                            ))
                                                        }
                                                    ))
                                                )
                                            }), "_" to 1)),
                                            _cV(_component_x_text, _uM("class" to "fall_in_love_title mt-10", "fontSize" to "24rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA("照片")
                                            }), "_" to 1))
                                        )
                                    }), "_" to 1))
                                )
                            }), "_" to 1)),
                            // 第二行：动态渲染应用图标
                            _cV(_component_x_row, _uM("col" to 12), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // Each record in componentsIcon becomes one column keyed by its
                                // name.
                                return _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(componentsIcon, fun(item, _, __index, _cached): Any {
                                        // Each icon uses span 3 against the row's col value of 12.
                                        return _cV(_component_x_col, _uM("key" to item.get("name"), "span" to 3, "_class" to "flex mb-24 flex-col flex-col-center-center"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE("view", _uM("class" to "fulled widget flex flex-col flex-col-center-center", "onClick" to fun(){
                                                    // The cast throws if a record's "path" is not a
                                                    // String.
                                                    navigateToApp(item.get("path") as String)}
                                                ), _uA(
                                                    _cE("view", _uM("style" to _nS(_uM("backgroundColor" to item.get("color"))), "class" to "icon flex flex-col flex-col-center-center"), _uA(
                                                        _cE("image", _uM("class" to "icon_item", "src" to "/static/images/svgs/" + (item.get("iconName") as String?).toString(10) + ".svg", "alt" to ""), null, 8, _uA("src"))
                                                    ), 4 /* STYLE */),
                                                    _cV(_component_x_text, _uM("class" to "fall_in_love_obj", "fontSize" to "24rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        // The label is the record's "name", the same value
                                                        // used as the key.
                                                        return _uA(_tD(item.get("name")))
                                                    }), "_" to 2), 1024 /* DYNAMIC_SLOTS */)
                                                ), 8, _uA("onClick"))
                                            )
                                        }), "_" to 2), 1024 /* DYNAMIC_SLOTS */)
                                    }), 64 /* STABLE_FRAGMENT */)
                                )
                            }), "_" to 1))
                        ))
                    ))
                ), 64 /* STABLE_FRAGMENT */)
            }
        }
        /**
         * Built once on first access by merging this page's styles0 with GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        /**
         * The getter builds a new map on every read; the lazy styles above is its only reader
         * here.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Entries such as "icon" and "icon_item" are keyed by a parent selector (".widget
                // ", ".widget .icon "), so those rules apply only inside those ancestors.
                return _uM(
                    "wallpaper" to _pS(_uM("position" to "fixed", "top" to 0, "width" to "100%", "height" to "100%", "zIndex" to -1)),
                    "icon" to _uM(".widget " to _uM("width" to "120rpx", "height" to "120rpx", "paddingTop" to "8rpx", "paddingRight" to "8rpx", "paddingBottom" to "8rpx", "paddingLeft" to "8rpx", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "borderTopWidth" to "4rpx", "borderRightWidth" to "4rpx", "borderBottomWidth" to "4rpx", "borderLeftWidth" to "4rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#4D4C4A", "borderRightColor" to "#4D4C4A", "borderBottomColor" to "#4D4C4A", "borderLeftColor" to "#4D4C4A")),
                    "icon_item" to _uM(".widget .icon " to _uM("width" to "80rpx", "height" to "80rpx")),
                    "big-widget" to _pS(_uM("width" to "316rpx", "height" to "316rpx", "overflow" to "hidden", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx")),
                    "dock-bar" to _pS(_uM("position" to "fixed", "bottom" to 0, "paddingTop" to 0, "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")),
                    "dock-container" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ff5722", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "paddingTop" to "10rpx", "paddingRight" to "50rpx", "paddingBottom" to "10rpx", "paddingLeft" to "50rpx")),
                    "x_sub_text" to _pS(_uM("fontFamily" to "twMsBold")),
                    "fall_in_love" to _pS(_uM("backgroundImage" to "linear-gradient(to bottom, rgba(255, 255, 255, 0) 0%, rgba(255, 118, 133, 0.3) 93.27%), rgba(254, 244, 224, 0.5)", "borderTopWidth" to "4rpx", "borderRightWidth" to "4rpx", "borderBottomWidth" to "4rpx", "borderLeftWidth" to "4rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")),
                    "fall_in_love_time" to _pS(_uM("marginTop" to "4rpx", "fontFamily" to "twMsBold")),
                    "fall_in_love_icon" to _pS(_uM("width" to "96rpx", "height" to "96rpx")),
                    "fall_in_love_obj" to _pS(_uM("fontFamily" to "twMsBold")),
                    "fall_in_love_image" to _pS(_uM("borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx")),
                    "fall_in_love_title" to _pS(_uM("fontFamily" to "twMsBold"))
                )
            }
        /**
         * The empty maps below declare no injections, emits, props or locally registered
         * components. Child components are found by resolveEasyComponent in the render closure
         * instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
