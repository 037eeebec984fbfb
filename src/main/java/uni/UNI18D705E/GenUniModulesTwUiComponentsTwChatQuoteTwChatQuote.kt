/*
 * Renders a compact quote of one chat message as a bubble that shows the sender's nick and then a
 * preview picked by the message's type field. The setup function builds cached computed values for
 * dark mode, the bubble's color and border classes, and the typed message, then returns a render
 * function that reads them on every render. Photo and image messages show a small picture,
 * transfer messages an icon and the amount, location messages an icon and the place name, and
 * every other type its text cut to two lines. The class names it uses come from the companion's
 * style table.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toFixed

/**
 * Props and data are exposed as properties that delegate to the instance's `$props` and `$data`
 * maps, so reading them always gives the current value.
 */
open class GenUniModulesTwUiComponentsTwChatQuoteTwChatQuote : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Declared as Any, but setup casts it to Message, so a caller must pass a Message, and its
     * type tag must match its subclass for the typed branches below.
     */
    open var message: Any by `$props`
    /**
     * Called only for messages whose sender is not "sent", with that message's characterId; the
     * declared default returns an empty string.
     */
    open var aiNick: (character_id: String) -> String by `$props`
    /**
     * A non-empty value switches the outer margin class to mr-44, and it is also the nick shown
     * for messages sent by "sent".
     */
    open var myNick: String by `$props`
    /**
     * Backed by `$data`, so its value is the one data() puts under the "i18n" key.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * Runs once per instance and reads the i18n object from the global config; the cast throws if
     * that object is not a Tmui4xI18nTml.
     */
    override fun data(): Map<String, Any?> {
        return _uM(
            "i18n" to getXConfig().i18n as Tmui4xI18nTml
        )
    }
    companion object {
        /**
         * Runs once per instance with the props proxy and returns the render closure; the computed
         * values made here are re-evaluated only when something they read changes.
         */
        var setup: (__props: GenUniModulesTwUiComponentsTwChatQuoteTwChatQuote) -> Any? = fun(__props): Any? {
            // The `!!` throws if setup is invoked with no current component instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTwUiComponentsTwChatQuoteTwChatQuote
            val _cache = __ins.renderCache
            // True only when the config's dark value is exactly "dark"; any other value, including
            // an empty one, selects the light classes.
            val dark = computed(fun(): Boolean {
                return xStore.xConfig.dark == "dark"
            }
            )
            // Yields a class name rather than a color; both names are defined in styles0, as a
            // translucent white background or a plain white one.
            val bubbleColor = computed(fun(): String {
                return if (dark.value == true) {
                    "message-bubble-darkColor"
                } else {
                    "message-bubble-lightColor"
                }
            }
            )
            // Like the color, this picks between two classes in styles0 that differ only in border
            // color: a solid cream border or the same tint at 0.1 opacity.
            val bubbleBorder = computed(fun(): String {
                return if (dark.value == true) {
                    "message-bubble-darkBorder"
                } else {
                    "message-bubble-lightBorder"
                }
            }
            )
            // The cast sits in one computed so each branch of the render reads an already typed
            // value; it throws if the prop is not a Message.
            val message = computed(fun(): Message {
                return __props.message as Message
            }
            )
            // Depends only on myNick, not on the message's sender, so a non-empty myNick such as
            // "me" gives mr-44 for every quoted message.
            val isSent = computed(fun(): Boolean {
                return __props.myNick != ""
            }
            )
            // Own nick for sent messages, otherwise the nick of the message's character
            val senderNick = fun(message: Message): String {
                // The match is exact, so any other sender value, empty included, goes to the
                // aiNick callback.
                return if (message.sender == "sent") {
                    __props.myNick
                } else {
                    __props.aiNick(message.characterId)
                }
            }
            // Child components are resolved by name on each render call and passed to _cV below.
            return fun(): Any? {
                val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
                val _component_tw_image = resolveEasyComponent("tw-image", GenUniModulesTwUiComponentsTwImageTwImageClass)
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                // The outer view always has message-bubble (8rpx top, 48rpx bottom margin) plus
                // one side margin class chosen by isSent.
                return _cE("view", _uM("class" to _nC(_uA(
                    if (unref(isSent)) {
                        "mr-44"
                    } else {
                        "ml-44"
                    }
                    ,
                    "message-bubble"
                ))), _uA(
                    if (unref(message).type == "photo") {
                        // Keys 0 to 4 mark each branch, so a change of message type replaces the
                        // subtree instead of patching it. The trailing 2 marks the class list as
                        // dynamic. The picture below is 34 wide with aspectFit, and its flag 8
                        // with ["src","desc"] tells the renderer that only those two props change.
                        _cE("view", _uM("key" to 0, "class" to _nC(_uA(
                            unref(bubbleColor),
                            unref(bubbleBorder),
                            "message-bubble-msg",
                            "flex-row",
                            "flex-center"
                        ))), _uA(
                            _cV(_component_x_text, _uM("fontSize" to "12"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The nick is followed by a full-width colon, so a nick "Bot"
                                // shows as "Bot：".
                                return _uA(
                                    _tD(senderNick(unref(message))) + "："
                                )
                            }
                            ), "_" to 1)),
                            _cV(_component_tw_image, _uM("height" to "100%", "width" to "34", "src" to (unref(message) as PhotoMessage).url, "desc" to (unref(message) as PhotoMessage).description, "mode" to "aspectFit"), null, 8, _uA(
                                "src",
                                "desc"
                            ))
                        ), 2)
                    } else {
                        // Same layout as the photo branch; only the cast differs, to ImageMessage,
                        // for its url and description.
                        if (unref(message).type == "image") {
                            _cE("view", _uM("key" to 1, "class" to _nC(_uA(
                                unref(bubbleColor),
                                unref(bubbleBorder),
                                "message-bubble-msg",
                                "flex-row",
                                "flex-center"
                            ))), _uA(
                                _cV(_component_x_text, _uM("fontSize" to "12"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(senderNick(unref(message))) + "："
                                    )
                                }
                                ), "_" to 1)),
                                _cV(_component_tw_image, _uM("height" to "100%", "width" to "34", "src" to (unref(message) as ImageMessage).url, "desc" to (unref(message) as ImageMessage).description, "mode" to "aspectFit"), null, 8, _uA(
                                    "src",
                                    "desc"
                                ))
                            ), 2)
                        } else {
                            // Shows the nick, then a row with a pay icon and the amount.
                            if (unref(message).type == "transfer") {
                                _cE("view", _uM("key" to 2, "class" to _nC(_uA(
                                    unref(bubbleColor),
                                    unref(bubbleBorder),
                                    "message-bubble-msg",
                                    "flex-row",
                                    "flex-center"
                                ))), _uA(
                                    _cV(_component_x_text, _uM("fontSize" to "12"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _tD(senderNick(unref(message))) + "："
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cE("view", _uM("class" to "flex-row flex-start"), _uA(
                                        _cV(_component_x_icon, _uM("class" to "mr-2", "name" to "tw_chat_pay_bold", "code" to "e6e3", "fontFamily" to "tw", "fontSize" to "16")),
                                        _cV(_component_x_text, _uM("fontSize" to "12"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // toFixed(2) always prints two decimals, so an amount
                                            // of 12.5 shows "[转账12.50元]" and 3 shows "[转账3.00元]".
                                            return _uA(
                                                "[转账" + _tD((unref(message) as TransferMessage).amount.toFixed(2)) + "元]"
                                            )
                                        }
                                        ), "_" to 1))
                                    ))
                                ), 2)
                            } else {
                                // Unlike the three branches above, this bubble aligns with
                                // flex-start instead of flex-center.
                                if (unref(message).type == "location") {
                                    _cE("view", _uM("key" to 3, "class" to _nC(_uA(
                                        unref(bubbleColor),
                                        unref(bubbleBorder),
                                        "message-bubble-msg",
                                        "flex-row",
                                        "flex-start"
                                    ))), _uA(
                                        _cV(_component_x_text, _uM("fontSize" to "12"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(senderNick(unref(message))) + "："
                                            )
                                        }
                                        ), "_" to 1)),
                                        _cE("view", _uM("class" to "flex-row flex-start"), _uA(
                                            _cV(_component_x_icon, _uM("name" to "tw_chat_location", "code" to "e6df", "fontFamily" to "tw", "fontSize" to "16")),
                                            _cV(_component_x_text, _uM("fontSize" to "12"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // The place name is wrapped in square brackets, e.g.
                                                // a name "Park" shows "[Park]".
                                                return _uA(
                                                    "[" + _tD((unref(message) as LocationMessage).locationName) + "]"
                                                )
                                            }
                                            ), "_" to 1))
                                        ))
                                    ), 2)
                                } else {
                                    // Reached for every type not matched above, including an empty
                                    // one. The x-text itself carries the bubble classes, its lines
                                    // value of 2 caps the preview at two lines, and flag 8 with
                                    // ["class"] marks only the class prop as dynamic.
                                    _cV(_component_x_text, _uM("key" to 4, "fontSize" to "12", "lineHeight" to "1.4", "color" to "#000000", "darkColor" to "rgba(250,250,250,0.9)", "class" to _nC(_uA(
                                        unref(bubbleColor),
                                        unref(bubbleBorder),
                                        "message-bubble-msg"
                                    )), "lines" to 2), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // toContent() supplies the preview text; both parts pass
                                        // through _tD before being joined with the full-width
                                        // colon.
                                        return _uA(
                                            _tD(senderNick(unref(message))) + "：" + _tD(unref(message).toContent())
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "class"
                                    ))
                                }
                            }
                        }
                    }
                    ), 2)
            }
        }
        var name = "twChatQuote"
        /**
         * Built lazily, so the style table is normalized once on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a fresh map on each read; callers that go through styles avoid
         * rebuilding it.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // message-bubble-msg gives every bubble a 20rpx radius, a 64rpx minimum height and
                // a 480rpx maximum width; the border classes use 1-unit solid borders on all four
                // sides.
                return _uM("message-bubble" to _pS(_uM("marginTop" to "8rpx", "marginBottom" to "48rpx")), "message-bubble-location" to _pS(_uM("width" to "436rpx", "height" to "300rpx")), "message-bubble-darkColor" to _pS(_uM("backgroundColor" to "rgba(250,250,250,0.1)")), "message-bubble-lightColor" to _pS(_uM("backgroundColor" to "#FFFFFF")), "message-bubble-lightBorder" to _pS(_uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#F3EEE6", "borderRightColor" to "#F3EEE6", "borderBottomColor" to "#F3EEE6", "borderLeftColor" to "#F3EEE6")), "message-bubble-darkBorder" to _pS(_uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(243,238,230,0.1)", "borderRightColor" to "rgba(243,238,230,0.1)", "borderBottomColor" to "rgba(243,238,230,0.1)", "borderLeftColor" to "rgba(243,238,230,0.1)")), "message-bubble-msg" to _pS(_uM("minHeight" to "64rpx", "!borderTopLeftRadius" to "20rpx", "!borderTopRightRadius" to "20rpx", "!borderBottomRightRadius" to "20rpx", "!borderBottomLeftRadius" to "20rpx", "maxWidth" to "480rpx", "paddingTop" to "10rpx", "paddingRight" to "14rpx", "paddingBottom" to "10rpx", "paddingLeft" to "14rpx")), "message-bubble-img" to _pS(_uM("width" to "315rpx", "height" to "420rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "overflow" to "hidden", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0.1)", "borderRightColor" to "rgba(0,0,0,0.1)", "borderBottomColor" to "rgba(0,0,0,0.1)", "borderLeftColor" to "rgba(0,0,0,0.1)", "backgroundColor" to "#000000")), "message-bubble-transfer-action" to _pS(_uM("!backgroundColor" to "#F9E4F0")), "message-bubble-transfer" to _pS(_uM("position" to "relative", "width" to "436rpx", "backgroundColor" to "#FFB4DF", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E2CCD9", "borderRightColor" to "#E2CCD9", "borderBottomColor" to "#E2CCD9", "borderLeftColor" to "#E2CCD9")), "message-bubble-transfer-amount" to _pS(_uM("!fontFamily" to "twMs")), "message-bubble-transfer-remark" to _pS(_uM("!fontFamily" to "twMs")), "message-bubble-transfer-pay" to _pS(_uM("position" to "absolute", "right" to 16, "bottom" to 12)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares one event, scrollToMessage, with a null entry in place of a payload validator.
         */
        var emits: Map<String, Any?> = _uM("scrollToMessage" to null)
        /**
         * All three props are required. The message entry carries no "type" key, unlike the other
         * two, and defaults to a new Message(); aiNick defaults to a function that returns an
         * empty string.
         */
        var props = _nP(_uM("message" to _uM("required" to true, "default" to Message()), "aiNick" to _uM("type" to "Function", "required" to true, "default" to fun(_: Message): String {
            return ""
        }
        ), "myNick" to _uM("type" to "String", "required" to true, "default" to "")))
        /**
         * Lists all three props as needing a cast when read.
         */
        var propsNeedCastKeys = _uA(
            "message",
            "aiNick",
            "myNick"
        )
        /**
         * Empty because children are resolved by name with resolveEasyComponent inside the render
         * function.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
