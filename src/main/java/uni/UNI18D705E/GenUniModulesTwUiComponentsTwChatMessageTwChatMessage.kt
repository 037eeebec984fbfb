/*
 * Renders one chat message row and reports the user's actions on it to the parent as events. The
 * setup function wraps the props and the current dark-mode setting in computed refs. It returns a
 * render closure that passes those refs and the event callbacks to renderMessage. renderMessage
 * picks one of three layouts from the message's sender: a centred system notice, a left-aligned
 * received bubble with its avatar first, or a right-aligned bubble with the user's avatar last.
 * Any of these can be preceded by a timestamp row and followed by a quoted-reply row. Bubble
 * colours follow the store's dark flag, so they change when that flag changes.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "USELESS_CAST", "DEPRECATION_ERROR", "UNUSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNCHECKED_CAST_TO_EXTERNAL_INTERFACE", "REDUNDANT_NULLABLE")
open class GenUniModulesTwUiComponentsTwChatMessageTwChatMessage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    companion object {
        /**
         * Runs once per component instance. It needs getCurrentInstance, so it only works while
         * the instance is being set up. Every ref and callback built here is captured by the
         * render closure returned at the end.
         */
        var setup: (__props: GenUniModulesTwUiComponentsTwChatMessageTwChatMessage) -> Any? = fun(__props: GenUniModulesTwUiComponentsTwChatMessageTwChatMessage): Any? {
            val __ins = getCurrentInstance()!!
            var __ctx = __ins.proxy as GenUniModulesTwUiComponentsTwChatMessageTwChatMessage
            val _cache = __ins.renderCache
            // Picks a theme colour key from xStore.xConfig.dark and resolves it through
            // getDefaultColor. Only the exact string "dark" selects "dark.bubble.bg"; any other
            // value, including an empty one, selects "light.bubble.bg". Being computed, it
            // re-evaluates when the store value changes.
            var bubbleColor = computed(fun(): String {
                return (xStore.xConfig.dark == "dark").let { isDark ->
                    getDefaultColor(if (isDark) "dark.bubble.bg" else "light.bubble.bg")
                }
            }
            )
            // Same rule as bubbleColor but for the sent-bubble keys. Both colours are always
            // passed to the bubble, and the bubble chooses which to use.
            var sentBubbleColor = computed(fun(): String {
                return (xStore.xConfig.dark == "dark").let { isDark ->
                    getDefaultColor(if (isDark) "dark.sentbubble.bg" else "light.sentbubble.bg")
                }
            }
            )
            // The settings and message props are wrapped in computed refs so renderMessage reads
            // them through unref on each render and picks up new prop values.
            var settings = computed(fun(): ChatOptions {
                return __props.settings
            })
            var message = computed(fun(): MsgData {
                return __props.message
            })
            // Kept as a plain function rather than a computed ref because the avatar depends on
            // the message passed in at render time.
            var aiAvatar = fun(message: Message): String {
                return __props.aiAvatar(message)
            }
            var myAvatar = computed(fun(): String {
                return __props.myAvatar
            })
            // Forwards to the aiNick prop. It is handed unchanged to the quote component, which
            // supplies the nick argument.
            var aiNick = fun(nick: String): String {
                return __props.aiNick(nick)
            }
            var myNick = computed(fun(): String {
                return __props.myNick
            })
            // Copies the message's toContent() text to the clipboard. The toast appears only from
            // the success callback, so a failed copy shows nothing.
            var onCopyClick = fun(msg: Message){
                setClipboardData(SetClipboardDataOptions(data = msg.toContent(), success = fun(res: SetClipboardDataSuccess){
                    showToast(ShowToastOptions(title = "已复制到粘贴板", icon = "success", position = "bottom"))
                })
                )
            }
            // Emits pokeCharacter with the character id; called from the received message's avatar
            // click.
            var onPokeCharacter = fun(characterId: String){
                __ins.emit("pokeCharacter", characterId)
            }
            // Emits transfer with the message and the isAi flag. It is passed straight to the
            // bubble, whose transfer action reaches the parent through here.
            var onTransfer = fun(message: TransferMessage, isAi: Boolean){
                __ins.emit("transfer", message, isAi)
            }
            // Emits reply with the message; bound to the first item of the long-press menu grid.
            var onReply = fun(msg: Message){
                __ins.emit("reply", msg)
            }
            // The render closure rebuilds the whole tree on each call, reading current values from
            // the computed refs.
            return fun(): Any? {
                return renderMessage(message, settings, aiAvatar, aiNick, myNick, myAvatar, onPokeCharacter, onReply, onCopyClick, bubbleColor, sentBubbleColor, onTransfer)
            }
        }
        ;
        var name = "twChatMessage"
        /**
         * Built lazily on first access and then reused, whereas styles0 creates a new map each
         * time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        /**
         * Both chat_avatar and its border radius are 68rpx, which makes the avatar a circle.
         * chat_avatar_item applies its 100% size only to an element nested inside chat_avatar.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("chat_avatar" to _pS(_uM("width" to "68rpx", "height" to "68rpx", "borderTopLeftRadius" to "68rpx", "borderTopRightRadius" to "68rpx", "borderBottomRightRadius" to "68rpx", "borderBottomLeftRadius" to "68rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0.1)", "borderRightColor" to "rgba(0,0,0,0.1)", "borderBottomColor" to "rgba(0,0,0,0.1)", "borderLeftColor" to "rgba(0,0,0,0.1)")), "chat_avatar_item" to _uM(".chat_avatar " to _uM("width" to "100%", "height" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the events this component may emit; the keys must match the names passed to
         * __ins.emit above.
         */
        var emits: Map<String, Any?> = _uM("pokeCharacter" to null, "transfer" to null, "reply" to null, "scrollToMessage" to null)
        /**
         * Every prop is required but still has a default. The function props default to functions
         * that return an empty string, so a missing avatar or nick resolves to "".
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("settings" to _uM("type" to "Object", "required" to true, "default" to ChatSettings.getDefaultChatSettings()), "message" to _uM("type" to "Object", "required" to true, "default" to MsgData("", Message(), false, "")), "aiAvatar" to _uM("type" to "Function", "required" to true, "default" to fun(message: Message): String {
            return ""
        }
        ), "myAvatar" to _uM("type" to "String", "required" to true, "default" to ""), "aiNick" to _uM("type" to "Function", "required" to true, "default" to fun(nick: String): String {
            return ""
        }
        ), "myNick" to _uM("type" to "String", "required" to true, "default" to "")))
        /**
         * Lists all six props by name as keys that need casting when read.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "settings",
            "message",
            "aiAvatar",
            "myAvatar",
            "aiNick",
            "myNick"
        )
        /**
         * Left empty because renderMessage resolves each child component by tag name when it runs.
         */
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Assembles the tree in a fixed order: an optional timestamp row, then exactly one body
         * chosen by sender. The bodies are system (key 1), received (key 2) or any other sender
         * (key 3). The distinct keys keep the renderer from reusing one layout's elements for
         * another when a message's sender changes.
         */
        private fun renderMessage(message: ComputedRef<MsgData>, settings: ComputedRef<ChatOptions>, aiAvatar: (message: Message) -> String, aiNick: (nick: String) -> String, myNick: ComputedRef<String>, myAvatar: ComputedRef<String>, onPokeCharacter: (characterId: String) -> Unit, onReply: (msg: Message) -> Unit, onCopyClick: (msg: Message) -> Unit, bubbleColor: ComputedRef<String>, sentBubbleColor: ComputedRef<String>, onTransfer: (message: TransferMessage, isAi: Boolean) -> Unit): VNode {
            // child components used by the template
            val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
            val _component_x_grid_item = resolveEasyComponent("x-grid-item", GenUniModulesTmxUiComponentsXGridItemXGridItemClass)
            val _component_x_grid = resolveEasyComponent("x-grid", GenUniModulesTmxUiComponentsXGridXGridClass)
            val _component_tw_chat_bubble = resolveEasyComponent("tw-chat-bubble", GenUniModulesTwUiComponentsTwChatBubbleTwChatBubbleClass)
            val _component_tw_chat_menu = resolveEasyComponent("tw-chat-menu", GenUniModulesTwUiComponentsTwChatMenuTwChatMenuClass)
            val _component_tw_chat_quote = resolveEasyComponent("tw-chat-quote", GenUniModulesTwUiComponentsTwChatQuoteTwChatQuoteClass)
            return _cE("view", null, _uA(
                if (isTrue(unref(message).showTime && unref(settings).timestampEnabled)) {
                    _cE("view", _uM("key" to 0, "class" to "mb-12 mt-24"), _uA(
                        _cE("view", _uM("class" to "fulled flex flex-col flex-col-center-center"), _uA(
                            _cV(_component_x_text, _uM("fontSize" to "11", "color" to "dark.info", "darkColor" to "dark.info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(unref(message).time)
                                )
                            }
                            ), "_" to 1))
                        ))
                    ))
                } else {
                    // A comment node fills the slot of the hidden timestamp so the body keeps the
                    // same position among its siblings.
                    _cC("v-if", true)
                }
                ,
                if (unref(message).msg.sender == "system") {
                    _cE("view", _uM("key" to 1, "class" to "mb-12"), _uA(
                        _cE("view", _uM("class" to "fulled flex flex-col flex-col-center-center"), _uA(
                            if (unref(message).msg.type == "text") {
                                _cV(_component_x_text, _uM("key" to 0, "color" to "dark.info", "darkColor" to "dark.info", "fontSize" to "11"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(unref(message).msg.toContent())
                                    )
                                }
                                ), "_" to 1))
                            } else {
                                if (unref(message).msg.type == "poke") {
                                    _cV(_component_x_text, _uM("key" to 1, "color" to "dark.info", "darkColor" to "dark.info", "fontSize" to "11"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _tD(unref(message).msg.toContent())
                                        )
                                    }
                                    ), "_" to 1))
                                } else {
                                    if (unref(message).msg.type == "error") {
                                        _cV(_component_x_text, _uM("key" to 2, "color" to "dark.info", "darkColor" to "dark.info", "fontSize" to "11"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(unref(message).msg.toContent())
                                            )
                                        }
                                        ), "_" to 1))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                }
                            }
                        ))
                    ))
                } else {
                    // A received message puts the avatar on the left. Tapping it emits
                    // pokeCharacter with msg.characterId, and aiAvatar is called with the message
                    // to get the image source.
                    if (unref(message).msg.sender == "received") {
                        _cE("view", _uM("key" to 2, "class" to "mb-12"), _uA(
                            _cE("view", _uM("class" to "fulled flex flex-row flex-row-top-start"), _uA(
                                _cE("view", _uM("class" to "chat_avatar", "onClick" to fun(){
                                    onPokeCharacter(unref(message).msg.characterId)
                                }
                                ), _uA(
                                    _cE("image", _uM("class" to "chat_avatar_item", "src" to aiAvatar(unref(message).msg)), null, 8, _uA(
                                        "src"
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cV(_component_tw_chat_menu, _uM("triangleColor" to "dark.nav.bg", "triangleDarkColor" to "dark.nav.bg", "position" to "tl"), _uM("menu" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_x_grid, _uM("width" to "200rpx", "textColor" to "dark.txt", "textDarkColor" to "dark.txt", "itemHeight" to "84rpx", "col" to 2, "bgColor" to "dark.nav.bg", "darkBgColor" to "dark.nav.bg", "showBorder" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_x_grid_item, _uM("order" to 0, "text" to "引用", "fontSize" to "13", "onClick" to fun(){
                                                    onReply(unref(message).msg)
                                                }), null, 8, _uA(
                                                    "onClick"
                                                )),
                                                _cV(_component_x_grid_item, _uM("order" to 1, "text" to "复制", "fontSize" to "13", "onClick" to fun(){
                                                    onCopyClick(unref(message).msg)
                                                }), null, 8, _uA(
                                                    "onClick"
                                                ))
                                            )
                                        }
                                        ), "_" to 1))
                                    )
                                }
                                ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The bubble gets the whole MsgData and both colours;
                                    // onTransfer is passed as a function so transfer actions
                                    // inside it reach this component's emit.
                                    return _uA(
                                        _cV(_component_tw_chat_bubble, _uM("message" to unref(message), "bgColor" to unref(bubbleColor), "sentBgColor" to unref(sentBubbleColor), "onTransfer" to onTransfer), null, 8, _uA(
                                            "message",
                                            "bgColor",
                                            "sentBgColor"
                                        ))
                                    )
                                }
                                ), "_" to 1))
                            )),
                            if (unref(message).msg.reply != null) {
                                _cE("view", _uM("key" to 0, "class" to "fulled flex flex-row flex-row-top-start"), _uA(
                                    _cV(_component_tw_chat_quote, _uM("message" to unref(message).msg.reply!!, "aiNick" to aiNick, "myNick" to unref(myNick)), null, 8, _uA(
                                        "message",
                                        "myNick"
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    } else {
                        // This branch takes every sender other than system and received. It
                        // mirrors the received layout: the row aligns to the end, the menu
                        // triangle sits at "tr", and the avatar comes after the bubble. The avatar
                        // uses myAvatar and has no click handler.
                        _cE("view", _uM("key" to 3, "class" to "mb-12"), _uA(
                            _cE("view", _uM("class" to "fulled flex flex-row flex-row-top-end"), _uA(
                                _cV(_component_tw_chat_menu, _uM("triangleColor" to "dark.nav.bg", "triangleDarkColor" to "dark.nav.bg", "position" to "tr"), _uM("menu" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Same two-item menu as the received branch: reply first, copy
                                    // second.
                                    return _uA(
                                        _cV(_component_x_grid, _uM("width" to "200rpx", "textColor" to "dark.txt", "textDarkColor" to "dark.txt", "itemHeight" to "84rpx", "col" to 2, "bgColor" to "dark.nav.bg", "darkBgColor" to "dark.nav.bg", "showBorder" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_x_grid_item, _uM("order" to 0, "text" to "引用", "fontSize" to "13", "onClick" to fun(){
                                                    onReply(unref(message).msg)
                                                }), null, 8, _uA(
                                                    "onClick"
                                                )),
                                                _cV(_component_x_grid_item, _uM("order" to 1, "text" to "复制", "fontSize" to "13", "onClick" to fun(){
                                                    onCopyClick(unref(message).msg)
                                                }), null, 8, _uA(
                                                    "onClick"
                                                ))
                                            )
                                        }
                                        ), "_" to 1))
                                    )
                                }
                                ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Same bubble props as the received branch, so the colour
                                    // choice stays inside the bubble.
                                    return _uA(
                                        _cV(_component_tw_chat_bubble, _uM("message" to unref(message), "bgColor" to unref(bubbleColor), "sentBgColor" to unref(sentBubbleColor), "onTransfer" to onTransfer), null, 8, _uA(
                                            "message",
                                            "bgColor",
                                            "sentBgColor"
                                        ))
                                    )
                                }
                                ), "_" to 1)),
                                _cE("view", _uM("class" to "chat_avatar"), _uA(
                                    _cE("image", _uM("class" to "chat_avatar_item", "src" to unref(myAvatar)), null, 8, _uA(
                                        "src"
                                    ))
                                ))
                            )),
                            if (unref(message).msg.reply != null) {
                                _cE("view", _uM("key" to 0, "class" to "fulled flex flex-row flex-row-top-end"), _uA(
                                    _cV(_component_tw_chat_quote, _uM("message" to unref(message).msg.reply!!, "aiNick" to aiNick, "myNick" to unref(myNick)), null, 8, _uA(
                                        "message",
                                        "myNick"
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    }
                }
            ))
        }
        ;
    }
    /**
     * Each prop below is read from and written to the instance's $props map by delegation. setup
     * reads them through __props.
     */
    open var settings: ChatOptions by `$props`
    open var message: MsgData by `$props`
    open var aiAvatar: (message: Message) -> String by `$props`
    open var myAvatar: String by `$props`
    open var aiNick: (nick: String) -> String by `$props`
    open var myNick: String by `$props`
    /**
     * Backed by $data, and filled by data() from the global config when the instance is created.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * Casts xConfig.i18n to Tmui4xI18nTml; the cast throws if the value has another type.
     */
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
}
