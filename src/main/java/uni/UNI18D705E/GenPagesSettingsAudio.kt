/*
 * Renders and drives the audio settings page, which has a master sound switch, a choice of scope
 * (global or one character), one row per sound type, and an editor modal to set, preview or clear
 * a sound source. The constructor registers page lifecycle hooks that re-emit each event on the
 * app event bus and report to stat_instance. The setup function keeps the page state in refs and
 * writes every change through SoundManager. In onReady it loads SoundManager settings, the enabled
 * flag and the character list. After each write, a version counter is bumped so that row labels
 * and the silent switch read SoundManager again on the next render.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.`$emit` as uniEmit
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
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * 音效设置：音效总开关；全局或某个角色的各类音效（消息接收、消息发送、呼叫、来电、通知）的设置、试听与清除；角色静音
 */
open class GenPagesSettingsAudio : Page {
    /**
     * Two separate hooks are registered for load, show and hide. The first of each emits a bus
     * event and the second reports to stat_instance, so both callbacks run for each event in the
     * order they are registered.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions) {
            // The scroll position is recorded before the page-stack check, so it is updated even
            // when no page is found and nothing is emitted.
            xProvitae.scrollTop = options.scrollTop
            val pages = getCurrentPages()
            // With an empty page stack there is no current route to report, so the scroll event is
            // not emitted at all.
            if (numberEquals(pages.length, 0)) {
                return
            }
            // The last entry of getCurrentPages is the topmost page. Listeners get its route
            // together with the scroll offset, for example top 120 and the route of this page.
            val page = pages[pages.length - 1]
            uniEmit("onPageScroll", _uO("top" to options.scrollTop, "page" to page.route))
        }, __ins)
        onResize(fun(options: OnResizeOptions) {
            uniEmit("onResize", fun() {})
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {
            // The options are serialized and parsed back to get a UTSJSONObject. If parsing yields
            // null, an empty object is stored, so onLoadOpts is never null after load.
            xProvitae.onLoadOpts = JSON.parseObject(JSON.stringify(options)!!) ?: UTSJSONObject()
            uniEmit("onLoad", fun() {})
        }, __ins)
        onPageHide(fun() {
            uniEmit("onHide", fun() {})
        }, __ins)
        onReady(fun() {
            uniEmit("onReady", fun() {})
            // pageReady is set only after the onReady event has been emitted to listeners.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun() {
            uniEmit("onShow", fun() {})
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {
            stat_instance.onLoad(this)
        }, __ins)
        onPageShow(fun() {
            stat_instance.onShow(this)
        }, __ins)
        onPageHide(fun() {
            stat_instance.onHide(this)
        }, __ins)
        onUnload(fun() {
            stat_instance.onUnload(this)
        }, __ins)
    }
    override fun data(): Map<String, Any?> {
        // The only reactive data field is the i18n table taken from xConfig, exposed through the
        // i18n delegate below.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    var i18n: Tmui4xI18nTml by `$data`
    companion object {
        /**
         * 音效类型及其名称（顺序即页面上的顺序）
         */
        val soundTypes: UTSArray<String>
            get() {
                // The five rows appear on the page in this order. The getter builds a new array on
                // every access.
                return _uA(SoundManager.MESSAGE_RECEIVED, SoundManager.MESSAGE_SENT, SoundManager.OUTGOING_CALL, SoundManager.INCOMING_CALL, SoundManager.NOTIFICATION)
            }
        /**
         * Any type not in the five known constants is shown under its raw key instead of a display
         * name.
         */
        fun soundTypeName(soundType: String): String {
            return when (soundType) {
                SoundManager.MESSAGE_RECEIVED -> "消息接收"
                SoundManager.MESSAGE_SENT -> "消息发送"
                SoundManager.OUTGOING_CALL -> "呼叫"
                SoundManager.INCOMING_CALL -> "来电"
                SoundManager.NOTIFICATION -> "通知"
                else -> soundType
            }
        }
        /**
         * 音源类型：网络地址为 "url"，其余按本地文件
         */
        fun sourceTypeOf(sourceUrl: String): String {
            return if (sourceUrl.startsWith("http://") || sourceUrl.startsWith("https://")) "url" else "file"
        }
        var setup: (GenPagesSettingsAudio) -> Any? = fun(__props: GenPagesSettingsAudio): Any? {
            // This asserts a current instance exists, so setup must run during component setup.
            // The instance is later passed to onReady to tie that hook to this page.
            val instance = getCurrentInstance()!!
            val is_dark = computed(fun(): Boolean {
                return xStore.xConfig.dark == "dark"
            })
            val primary = computed(fun(): String {
                return if (is_dark.value) "dark.primary" else "light.primary"
            })
            // Starts as true and is overwritten from globalStore.soundEnabled in onReady, so the
            // switch can show on before the stored value arrives.
            val soundEnabled = ref(true)
            val characters = ref<UTSArray<Character>>(_uA())
            // "" 为全局音效，否则为角色 id
            val scope = ref("")
            // 设置变化后加一，让各行的说明重新读取
            val version = ref<Number>(0)
            val editorShow = ref(false)
            val editorType = ref("")
            val editorUrl = ref("")
            // Used for the modal title. A scope id with no matching character falls back to the id
            // itself rather than failing.
            val scopeName = fun(): String {
                if (scope.value == "") {
                    return "全局"
                }
                val c = characters.value.find(fun(item: Character): Boolean {
                    return item.id == scope.value
                })
                return c?.name ?: scope.value
            }
            // 当前范围下某类音效的音源；角色范围没有专属音效时为 null
            val currentSource = fun(soundType: String): String? {
                // In global scope an empty string from getSound means unset and becomes null, so
                // callers only need to handle null.
                if (scope.value == "") {
                    val url = SoundManager.getSound(soundType)
                    return if (url == "") null else url
                }
                // In character scope, a missing setting and a setting with an empty sourceUrl are
                // both treated as having no source of its own.
                val s = SoundManager.getCharacterSetting(scope.value, soundType)
                return if (s == null || s.sourceUrl == "") null else s.sourceUrl
            }
            val sourceLabel = fun(soundType: String): String {
                // Reading version makes this label depend on the counter, so incrementing it after
                // a write makes the row text be computed again.
                version.value
                // The label is the source itself, or a fallback when none is set. Global scope
                // with nothing set shows "未设置", and a character with nothing set shows "跟随全局".
                return currentSource(soundType) ?: (if (scope.value == "") "未设置" else "跟随全局")
            }
            val isSilent = fun(): Boolean {
                // Reads version for the same reason as sourceLabel, so the switch updates after a
                // silent toggle or a clear.
                version.value
                if (scope.value == "") {
                    return false
                }
                // Silence is stored as a character setting under the pseudo sound type "silent".
                // Only an enabled value of exactly true counts, and a missing setting gives false.
                return SoundManager.getCharacterSetting(scope.value, "silent")?.enabled == true
            }
            val onEnabledChange = fun(value: Boolean) {
                soundEnabled.value = value
                // The local ref is updated first so the switch reflects the change, and then the
                // value is persisted through SoundManager.
                SoundManager.setEnabled(value)
            }
            val selectScope = fun(id: String) {
                // Changing scope re-renders the rows and the character section, because they read
                // scope.value.
                scope.value = id
            }
            val openEditor = fun(soundType: String) {
                editorType.value = soundType
                // The editor is prefilled from the current scope only. A character with no sound
                // of its own opens with an empty field, not the global value.
                editorUrl.value = currentSource(soundType) ?: ""
                editorShow.value = true
            }
            val setEditorUrl = fun(value: String) {
                editorUrl.value = value
            }
            val saveSound = fun() {
                // The URL is trimmed before the check, so input made only of spaces is rejected
                // like an empty one.
                val url = editorUrl.value.trim()
                if (url == "") {
                    showToast(ShowToastOptions(title = "请输入音效地址", icon = "error", position = "bottom"))
                    return
                }
                // The call is chosen by scope, and the source type is derived from the trimmed URL
                // with sourceTypeOf. ok decides which toast is shown.
                val ok = if (scope.value == "") {
                    SoundManager.setSound(editorType.value, sourceTypeOf(url), url)
                } else {
                    SoundManager.setCharacterSound(scope.value, editorType.value, sourceTypeOf(url), url)
                }
                // The counter is bumped whether or not the write succeeded, so labels always
                // re-read the stored state. This function does not change editorShow.
                version.value = version.value + 1
                showToast(ShowToastOptions(title = if (ok) "音效已设置" else "设置音效失败", icon = if (ok) "success" else "error", position = "bottom"))
            }
            val testSound = fun() {
                // Preview uses the text now in the editor, not the saved setting, so an unsaved
                // address can be tried before it is saved.
                val url = editorUrl.value.trim()
                if (url == "") {
                    showToast(ShowToastOptions(title = "请先设置音效", icon = "error", position = "bottom"))
                    return
                }
                // The toast is shown only after the test promise resolves, and it names the sound
                // type being edited.
                SoundManager.test(url).then(fun() {
                    showToast(ShowToastOptions(title = "试听中：" + soundTypeName(editorType.value), icon = "none", position = "bottom"))
                })
            }
            val clearSound = fun() {
                // Clears only the sound type being edited, in the current scope. A cleared
                // character sound then shows "跟随全局" in its row.
                val ok = if (scope.value == "") {
                    SoundManager.clearSound(editorType.value)
                } else {
                    SoundManager.clearCharacterSound(scope.value, editorType.value)
                }
                // Unlike saveSound, clearing also empties the editor field and closes the modal.
                editorUrl.value = ""
                editorShow.value = false
                version.value = version.value + 1
                showToast(ShowToastOptions(title = if (ok) "音效已清除" else "清除音效失败", icon = if (ok) "success" else "error", position = "bottom"))
            }
            val onSilentChange = fun(value: Boolean) {
                // There is no global silent setting, so the toggle does nothing in global scope.
                // The switch is not rendered there anyway.
                if (scope.value == "") {
                    return
                }
                if (value) {
                    // Turning silence on stores a "silent" entry with source type "none" and an
                    // empty URL. isSilent reads its enabled flag, and turning silence off removes
                    // the entry.
                    SoundManager.setCharacterSound(scope.value, "silent", "none", "")
                } else {
                    SoundManager.clearCharacterSound(scope.value, "silent")
                }
                version.value = version.value + 1
            }
            val clearCharacter = fun() {
                if (scope.value == "") {
                    return
                }
                // Acts on the selected character as a whole rather than on the edited type. The
                // result only chooses which toast is shown.
                val ok = SoundManager.clearAllCharacterSounds(scope.value)
                version.value = version.value + 1
                showToast(ShowToastOptions(title = if (ok) "已清除角色音效" else "清除失败", icon = if (ok) "success" else "error", position = "bottom"))
            }
            onReady(fun() {
                // Settings are loaded before the enabled flag and the character list are copied
                // into the refs.
                SoundManager.loadSettings()
                soundEnabled.value = globalStore.soundEnabled
                characters.value = DB.getCharacters()
            }, instance)
            // The render function reads the refs through unref on each run, so any ref change
            // above re-renders the page.
            return fun(): Any? {
                val _component_x_navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass)
                val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
                val _component_tw_switch = resolveEasyComponent("tw-switch", GenUniModulesTwUiComponentsTwSwitchTwSwitchClass)
                val _component_x_cell = resolveEasyComponent("x-cell", GenUniModulesTmxUiComponentsXCellXCellClass)
                val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
                val _component_x_input = resolveEasyComponent("x-input", GenUniModulesTmxUiComponentsXInputXInputClass)
                val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
                val _component_tw_modal = resolveEasyComponent("tw-modal", GenUniModulesTwUiComponentsTwModalTwModalClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_x_navbar, _uM("bg-color" to "light.nav.bg", "title" to "音效设置")),
                    _cE("scroll-view", _uM("class" to "fulled fulled-height", "bounces" to false, "show-scrollbar" to false), _uA(
                        _cV(_component_x_sheet, _uM("margin" to _uA("20rpx", "20rpx", "20rpx", "0"), "color" to "transparent", "darkColor" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "flex flex-row flex-row-center-between"), _uA(
                                    _cV(_component_x_text, _uM("class" to "text-weight-b"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA("启用音效")
                                    }), "_" to 1)),
                                    _cV(_component_tw_switch, _uM("modelValue" to unref(soundEnabled), "onChange" to onEnabledChange), null, 8, _uA("modelValue"))
                                ))
                            )
                        }), "_" to 1)),
                        _cV(_component_x_sheet, _uM("margin" to _uA("20rpx", "20rpx", "20rpx", "0"), "color" to "transparent", "darkColor" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_x_text, _uM("class" to "text-weight-b mb-8"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA("音效范围")
                                }), "_" to 1)),
                                _cE("view", _uM("class" to "flex flex-row flex-wrap"), _uA(
                                    _cV(_component_x_text, _uM("class" to "audio-scope", "color" to if (unref(scope) == "") unref(primary) else "", "darkColor" to if (unref(scope) == "") unref(primary) else "", "onClick" to fun() {
                                        selectScope("")
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA("全局")
                                    }), "_" to 1), 8, _uA("color", "darkColor", "onClick")),
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(characters), fun(item, index, __index, _cached): Any {
                                        return _cV(_component_x_text, _uM("key" to item.id, "class" to "audio-scope", "color" to if (unref(scope) == item.id) unref(primary) else "", "darkColor" to if (unref(scope) == item.id) unref(primary) else "", "onClick" to fun() {
                                            selectScope(item.id)
                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(_tD(item.name))
                                        }), "_" to 2), 1032, _uA("color", "darkColor", "onClick"))
                                    }), 128)
                                )),
                                if (unref(scope) != "") {
                                    _cE("view", _uM("key" to 0, "class" to "mt-20"), _uA(
                                        _cE("view", _uM("class" to "flex flex-row flex-row-center-between"), _uA(
                                            _cV(_component_x_text, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA("角色静音")
                                            }), "_" to 1)),
                                            _cV(_component_tw_switch, _uM("modelValue" to isSilent(), "onChange" to onSilentChange), null, 8, _uA("modelValue"))
                                        )),
                                        _cV(_component_x_button, _uM("class" to "mt-20", "fontSize" to "14", "block" to true, "bgColor" to "transparent", "fontColor" to "light.txt", "fontDarkColor" to "dark.txt", "border" to 2, "borderColor" to unref(primary), "onClick" to clearCharacter), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA("清除该角色全部音效")
                                        }), "_" to 1), 8, _uA("borderColor"))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            )
                        }), "_" to 1)),
                        _cV(_component_x_sheet, _uM("padding" to _uA("0"), "margin" to _uA("20rpx", "20rpx", "20rpx", "0"), "color" to "transparent", "darkColor" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(soundTypes, fun(item, index, __index, _cached): Any {
                                    return _cV(_component_x_cell, _uM("key" to item, "titleSize" to "14", "card" to false, "color" to "transparent", "darkColor" to "transparent", "title" to soundTypeName(item), "label" to sourceLabel(item), "onClick" to fun() {
                                        openEditor(item)
                                    }), null, 8, _uA("label", "onClick"))
                                }), 128)
                            )
                        }), "_" to 1))
                    )),
                    _cV(_component_tw_modal, _uM("title" to (scopeName() + " · " + soundTypeName(unref(editorType))), "confirmText" to "保存", "cancelText" to "取消", "show" to unref(editorShow), "onUpdate:show" to fun(value: Boolean) {
                        trySetRefValue(editorShow, value)
                    }, "onConfirm" to saveSound), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_x_input, _uM("fontSize" to "14", "modelValue" to unref(editorUrl), "placeholder" to "音效地址（网络链接或本地文件路径）", "onUpdate:modelValue" to setEditorUrl), null, 8, _uA("modelValue")),
                            _cE("view", _uM("class" to "flex flex-row mt-20"), _uA(
                                _cE("view", _uM("class" to "flex-1 mr-10"), _uA(
                                    _cV(_component_x_button, _uM("fontSize" to "14", "block" to true, "bgColor" to unref(primary), "onClick" to testSound), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA("试听")
                                    }), "_" to 1), 8, _uA("bgColor"))
                                )),
                                _cE("view", _uM("class" to "flex-1"), _uA(
                                    _cV(_component_x_button, _uM("fontSize" to "14", "block" to true, "bgColor" to "transparent", "fontColor" to "light.txt", "fontDarkColor" to "dark.txt", "border" to 2, "borderColor" to unref(primary), "onClick" to clearSound), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA("清除")
                                    }), "_" to 1), 8, _uA("borderColor"))
                                ))
                            ))
                        )
                    }), "_" to 1), 8, _uA("title", "show"))
                ), 64)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once on first access. It merges this page's own class styles with the app-wide
         * styles.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM(
                    "audio-scope" to _pS(_uM("marginRight" to "24rpx", "marginBottom" to "12rpx", "paddingTop" to "8rpx", "paddingBottom" to "8rpx"))
                )
            }
    }
}

/**
 * Registers the page component. Its options come from the companion fields, and its setup adapter
 * casts the generic component to this page type before calling the shared setup.
 */
val GenPagesSettingsAudioClass = CreateVueComponent(GenPagesSettingsAudio::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSettingsAudio.inheritAttrs, inject = GenPagesSettingsAudio.inject, props = GenPagesSettingsAudio.props, propsNeedCastKeys = GenPagesSettingsAudio.propsNeedCastKeys, emits = GenPagesSettingsAudio.emits, components = GenPagesSettingsAudio.components, styles = GenPagesSettingsAudio.styles, hasSetup = true, setup = fun(component: VueComponent): Any? {
        return GenPagesSettingsAudio.setup(component as GenPagesSettingsAudio)
    })
}, fun(instance, renderer): GenPagesSettingsAudio {
    return GenPagesSettingsAudio(instance, renderer)
})
