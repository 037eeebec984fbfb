/*
 * Renders one chat message as a bubble whose layout depends on the message type: photo and image
 * previews, transfer cards, a location card with a map picture, a voice row, or plain text. The
 * component takes a message and two background colours as props. Setup wraps each prop in a
 * computed value and returns renderBubble, which the framework calls on every render to rebuild
 * the node tree from the current values. Only received transfers with an empty status are
 * interactive: the modal's confirm and cancel callbacks raise a "transfer" event with the message
 * and a boolean. Once the message's status becomes non-empty, the same bubble switches to its
 * settled form.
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
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.rem
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString

/**
 * Component class. The props are delegated to $props and i18n to $data, so these properties always
 * read the instance's current values and hold no separate copy.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenUniModulesTwUiComponentsTwChatBubbleTwChatBubble : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Message to render. Its msg.type selects the branch in renderBubble, and msg.sender decides
     * between sent and received styling.
     */
    open var message: MsgData by `$props`
    /**
     * Background for received text and voice bubbles, and for every location bubble whichever side
     * sent it.
     */
    open var bgColor: String by `$props`
    /**
     * Background for sent text and voice bubbles. Transfer, photo and image bubbles use neither
     * colour prop.
     */
    open var sentBgColor: String by `$props`
    /**
     * Backed by the "i18n" entry that data() returns for this instance.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // The cast throws ClassCastException when data() runs if the shared config holds an i18n
        // object of another type.
        val i18n = xConfig.i18n as Tmui4xI18nTml;
        return _uM("i18n" to i18n);
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesTwUiComponentsTwChatBubbleTwChatBubble) -> Any? = fun(__props): Any? {
            // getCurrentInstance only works while setup is running, so the instance is captured
            // here and reused later by emit. The !! throws if there is no current instance.
            val __temp = getCurrentInstance()!!;
            val __ins = __temp;
            val _ctx = __ins.proxy as GenUniModulesTwUiComponentsTwChatBubbleTwChatBubble;
            val __renderCache = __temp.renderCache;
            val props = __props;
            // Each computed re-reads its prop, so renderBubble tracks prop changes through these
            // wrappers instead of keeping the first value it saw.
            val message = computed({
                props.message
            }
            );
            // True only for the exact sender string "sent". Any other sender value counts as
            // received.
            val isSentMessage = computed({
                props.message.msg.sender == "sent"
            }
            );
            val bgColor = computed({
                props.bgColor
            }
            );
            val sentBgColor = computed({
                props.sentBgColor
            }
            );
            // Picks one of four static map images from the message timestamp
            fun mapImage(ts: Number): String {
                // For example, timestamp 1700000000002 gives remainder 2, so the path ends in
                // "/maps/2.png". Non-negative integer timestamps always land on one of the files 0
                // to 3.
                return "/static/images/maps/" + (ts % 4).toString(10) + ".png";
            }
            // Forwards to the instance captured in setup, so the event reaches listeners bound on
            // this component.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            fun onTransfer(msg: TransferMessage, accept: Boolean) {
                // The payload order is message, then decision: true comes from the modal's confirm
                // button and false from its cancel button.
                emit("transfer", msg, accept);
            }
            // Builds a new node tree on each call. The child components are resolved by name
            // first, then a single type branch is chosen.
            fun renderBubble(): Any {
                val _component_tw_image = resolveEasyComponent("tw-image", GenUniModulesTwUiComponentsTwImageTwImageClass);
                val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass);
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass);
                val _component_tw_modal = resolveEasyComponent("tw-modal", GenUniModulesTwUiComponentsTwModalTwModalClass);
                val _component_x_image = resolveEasyComponent("x-image", GenUniModulesTmxUiComponentsXImageXImageClass);
                // On the root view, sent messages get a right margin and received ones a left
                // margin, so the bubble sits against its own side. The trailing patch flag 2 marks
                // the class as the only dynamic attribute.
                return _cE("view", _uM("class" to _nC(_uA(
                    if (unref(isSentMessage)) {
                        "mr-10";
                    } else {
                        "ml-10";
                    }
                    ,
                    "message-bubble"))), _uA(
                    if (unref(message).msg.type == "photo") {
                        // Photo branch. Each branch has its own key (0 to 6), so a change of
                        // message type replaces the subtree instead of patching unrelated
                        // children. Patch flag 8 with the list src, desc tells the renderer that
                        // only those props change.
                        _cE("view", _uM("key" to 0, "class" to "message-bubble-img"), _uA(
                            _cV(_component_tw_image, _uM("height" to "100%", "src" to (unref(message).msg as PhotoMessage).url, "desc" to (unref(message).msg as PhotoMessage).description, "mode" to "aspectFit"), null, 8, _uA(
                                "src",
                                "desc"
                            ))
                        ));
                    } else if (unref(message).msg.type == "image") {
                        // Image messages render exactly like photos; only the cast type and the
                        // key differ.
                        _cE("view", _uM("key" to 1, "class" to "message-bubble-img"), _uA(
                            _cV(_component_tw_image, _uM("height" to "100%", "src" to (unref(message).msg as ImageMessage).url, "desc" to (unref(message).msg as ImageMessage).description, "mode" to "aspectFit"), null, 8, _uA(
                                "src",
                                "desc"
                            ))
                        ));
                    } else if (isTrue(unref(message).msg.type == "transfer" && unref(isSentMessage))) {
                        // Sent transfer: a read-only card. The sender check is part of this
                        // condition, so received transfers fall through to the later transfer
                        // branch.
                        _cE("view", _uM("key" to 2, "class" to "message-bubble-transfer flex-col pt-12 pb-12 pl-16 pr-16"), _uA(
                            _cV(_component_x_text, _uM("fontSize" to "12", "color" to "#000000", "darkColor" to "#000000"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The recipient follows a fixed label. _tD turns the value into
                                // display text.
                                return _uA<Any>("转账给 " + _tD((unref(message).msg as TransferMessage).recipient));
                            }
                            ), "_" to 1)),
                            _cV(_component_x_text, _uM("fontSize" to "22", "color" to "#000000", "darkColor" to "#000000", "_class" to "message-bubble-transfer-amount mt-4 mb-4"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // toFixed(2) always prints two decimals, so an amount of 5 shows
                                // as "￥5.00" and 3.5 as "￥3.50".
                                return _uA(
                                    "￥" + _tD((unref(message).msg as TransferMessage).amount.toFixed(2))
                                );
                            }
                            ), "_" to 1)),
                            _cV(_component_x_text, _uM("fontSize" to "12", "color" to "#000000", "darkColor" to "#000000", "_class" to "message-bubble-transfer-remark"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD((unref(message).msg as TransferMessage).note)
                                );
                            }
                            ), "_" to 1)),
                            _cE("view", _uM("class" to "message-bubble-transfer-pay"), _uA(
                                _cV(_component_x_icon, _uM("name" to "tw_chat_pay_bold", "code" to "e6e3", "fontFamily" to "tw", "fontSize" to "35", "color" to "#EAA7CE", "darkColor" to "#EAA7CE"))
                            )),
                            if ((unref(message).msg as TransferMessage).status != "") {
                                // The status line appears only when the status is non-empty.
                                // "accepted" selects the received label, and any other non-empty
                                // value selects the returned label.
                                _cV(_component_x_text, _uM("key" to 0, "fontSize" to "12", "color" to "#000000", "darkColor" to "#000000", "_class" to "message-bubble-transfer-remark"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD((unref(message).msg as TransferMessage).recipient) + _tD(if (((unref(message).msg as TransferMessage).status == "accepted")) {
                                            "已收款";
                                        } else {
                                            "已退回";
                                        })
                                    );
                                }
                                ), "_" to 1));
                            } else {
                                // This comment placeholder takes the status line's slot when there
                                // is no status, so the child positions stay the same.
                                _cC("v-if", true);
                            }
                        ));
                    } else if (unref(message).msg.type == "transfer") {
                        // Received transfer. Key 3 wraps two sub-branches, keyed 0 and 1, chosen
                        // by whether the status is still empty.
                        _cE("view", _uM("key" to 3), _uA(
                            if ((unref(message).msg as TransferMessage).status == "") {
                                // Unsettled case: the card becomes the modal's trigger and the
                                // title is hidden. The cancel and confirm buttons carry the return
                                // and collect labels.
                                _cV(_component_tw_modal, _uM("key" to 0, "showTitle" to false, "cancelText" to "退回", "confirmText" to "收款", "onCancel" to fun() {
                                    // The message is read again at click time, so the emitted
                                    // object is the current one, not the one seen when the tree
                                    // was built.
                                    onTransfer(unref(message).msg as TransferMessage, false);
                                }, "onConfirm" to fun() {
                                    onTransfer(unref(message).msg as TransferMessage, true);
                                }), _uM("trigger" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA<Any>(
                                        _cE("view", _uM("class" to "message-bubble-transfer flex-col"), _uA(
                                            _cE("view", _uM("class" to "pl-16 pr-16 flex-row fulled flex-start message-bubble-transfer-title"), _uA(
                                                _cV(_component_x_icon, _uM("class" to "mr-4", "name" to "tw_chat_pay_bold", "code" to "e6e3", "fontFamily" to "tw", "fontSize" to "20", "color" to "light.txt", "darkColor" to "light.txt")),
                                                _cV(_component_x_text, _uM("fontSize" to "12", "color" to "#000000", "darkColor" to "#000000"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA<Any>("收到转账");
                                                }
                                                ), "_" to 1))
                                            )),
                                            _cE("view", _uM("class" to "pb-10 pl-16 pr-16"), _uA(
                                                _cV(_component_x_text, _uM("fontSize" to "22", "color" to "#000000", "darkColor" to "#000000", "_class" to "message-bubble-transfer-amount mt-4 mb-4"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    // Same two-decimal amount format as the sent card,
                                                    // e.g. 20 shows as "￥20.00".
                                                    return _uA(
                                                        "￥" + _tD((unref(message).msg as TransferMessage).amount.toFixed(2))
                                                    );
                                                }
                                                ), "_" to 1)),
                                                _cV(_component_x_text, _uM("fontSize" to "12", "color" to "#000000", "darkColor" to "#000000", "_class" to "message-bubble-transfer-remark"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _tD((unref(message).msg as TransferMessage).note)
                                                    );
                                                }
                                                ), "_" to 1))
                                            ))
                                        ))
                                    );
                                }
                                ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Modal body: a bold heading, the amount in large centred
                                    // text, then the note.
                                    return _uA<Any>(
                                        _cE("view", _uM("class" to "flex-row flex-center mb-16 pt-32"), _uA(
                                            _cV(_component_x_text, _uM("fontSize" to "15", "style" to _nS(_uM("font-weight" to "bold"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // Patch flag 8 with "style" marks the normalized
                                                // style object as the dynamic prop of these texts.
                                                return _uA<Any>("收到一笔转账");
                                            }
                                            ), "_" to 1), 8, _uA(
                                                "style"
                                            ))
                                        )),
                                        _cV(_component_x_text, _uM("class" to "mb-10", "fontSize" to "40", "style" to _nS(_uM("text-align" to "center", "font-family" to "twMs"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // The same amount as on the card, drawn at font size
                                            // 40 and centred.
                                            return _uA<Any>("￥" + _tD((unref(message).msg as TransferMessage).amount.toFixed(2)));
                                        }
                                        ), "_" to 1), 8, _uA(
                                            "style"
                                        )),
                                        _cV(_component_x_text, _uM("fontSize" to "15", "style" to _nS(_uM("text-align" to "center"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA<Any>(_tD((unref(message).msg as TransferMessage).note));
                                        }
                                        ), "_" to 1), 8, _uA(
                                            "style"
                                        ))
                                    );
                                }
                                ), "_" to 1), 8, _uA(
                                    "onCancel",
                                    "onConfirm"
                                ));
                            } else {
                                // Settled received transfer: the same card layout without the
                                // modal, with a tick icon and the outcome label in the header.
                                _cE("view", _uM("key" to 1, "class" to "message-bubble-transfer message-bubble-transfer-action flex-col"), _uA(
                                    _cE("view", _uM("class" to "pl-16 pr-16 flex-row fulled flex-start message-bubble-transfer-action-title"), _uA(
                                        _cV(_component_x_icon, _uM("class" to "mr-4", "name" to "tw_chat_tick", "code" to "e6dc", "fontFamily" to "tw", "fontSize" to "20", "color" to "light.txt", "darkColor" to "light.txt")),
                                        _cV(_component_x_text, _uM("color" to "light.txt", "darkColor" to "light.txt"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // Same rule as the sent card: "accepted" shows the
                                            // received label and any other status shows the
                                            // returned label.
                                            return _uA(
                                                _tD(if (((unref(message).msg as TransferMessage).status == "accepted")) {
                                                    "已收款";
                                                } else {
                                                    "已退回";
                                                })
                                            );
                                        }
                                        ), "_" to 1))
                                    )),
                                    _cE("view", _uM("class" to "pb-10 pl-16 pr-16"), _uA(
                                        _cV(_component_x_text, _uM("fontSize" to "22", "color" to "#000000", "darkColor" to "#000000", "_class" to "message-bubble-transfer-amount mt-4 mb-4"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // Amount and note repeat the unsettled card, so
                                            // settling changes only the header.
                                            return _uA(
                                                "￥" + _tD((unref(message).msg as TransferMessage).amount.toFixed(2))
                                            );
                                        }
                                        ), "_" to 1)),
                                        _cV(_component_x_text, _uM("fontSize" to "12", "color" to "#000000", "darkColor" to "#000000", "_class" to "message-bubble-transfer-remark"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD((unref(message).msg as TransferMessage).note)
                                            );
                                        }
                                        ), "_" to 1))
                                    ))
                                ));
                            }
                        ));
                    } else if (unref(message).msg.type == "location") {
                        // Location branch. The background is always bgColor, and zero padding lets
                        // the map image fill the card below the header. Patch flag 4 marks the
                        // style as dynamic.
                        _cE("view", _uM("key" to 4, "class" to "flex flex-col flex-col-center-start message-bubble-msg message-bubble-location", "style" to _nS(_uM("backgroundColor" to unref(bgColor), "padding" to "0"))), _uA(
                            _cE("view", _uM("class" to "fulled flex flex-row flex-row-center-start pt-6 pb-6 pl-10"), _uA(
                                _cV(_component_x_icon, _uM("name" to "tw_chat_location", "code" to "e6df", "fontFamily" to "tw", "fontSize" to "20")),
                                _cV(_component_x_text, _uM("lines" to 1, "fontSize" to "14", "class" to "ml-4 flex-1"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The place name is clipped to one line, so long names don't
                                    // push the header taller.
                                    return _uA(
                                        _tD((unref(message).msg as LocationMessage).locationName)
                                    );
                                }
                                ), "_" to 1))
                            )),
                            _cV(_component_x_image, _uM("style" to _nS(_uM("flex" to "1")), "src" to mapImage(unref(message).msg.timestamp), "mode" to "aspectFill"), null, 8, _uA(
                                "style",
                                "src"
                            ))
                        ), 4);
                    } else if (unref(message).msg.type == "voice") {
                        // Voice branch. The background follows the sender like text bubbles, and
                        // the bubble shows only an icon and the content text.
                        _cE("view", _uM("key" to 5, "class" to "flex flex-col flex-col-center-start message-bubble-msg", "style" to _nS(_uM("backgroundColor" to if (unref(isSentMessage)) {
                            unref(sentBgColor);
                        } else {
                            unref(bgColor);
                        }))), _uA(
                            _cE("view", null, _uA(
                                _cV(_component_x_icon, _uM("name" to "volume-up-line"))
                            )),
                            _cV(_component_x_text, _uM("class" to "mt-4", "fontSize" to "14"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA<Any>(_tD((unref(message).msg as VoiceMessage).content));
                            }
                            ), "_" to 1))
                        ), 4);
                    } else {
                        // Fallback for every other type: a text bubble coloured by the sender.
                        _cV(_component_x_text, _uM("key" to 6, "style" to _nS(_uM("backgroundColor" to if (unref(isSentMessage)) {
                            unref(sentBgColor);
                        } else {
                            // darkColor switches to white only for sent messages, while color
                            // stays black for both sides.
                            unref(bgColor);
                        })), "fontSize" to "14", "color" to "#000000", "darkColor" to if (unref(isSentMessage)) {
                            "#ffffff";
                        } else {
                            "#000000";
                        }, "_class" to "message-bubble-msg"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The text comes from msg.toContent(), so each message subtype
                            // supplies its own display string.
                            return _uA(
                                _tD(unref(message).msg.toContent())
                            );
                        }
                        ), "_" to 1), 8, _uA(
                            "style",
                            "darkColor"
                        ));
                    }
                ), 2);
            }
            // Returns the function itself, not its result, so the framework can call it again on
            // each update.
            return ::renderBubble;
        }
        ;
        var name = "twChatBubble";
        /**
         * Built lazily on first access by passing styles0 through the normalizer. Later reads
         * share that one map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        ;
        /**
         * This is a getter, so every read builds a new map. styles keeps the single normalized
         * copy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class rules used by renderBubble. The unsettled and settled received cards
                // differ in header colour through message-bubble-transfer-title and
                // message-bubble-transfer-action-title.
                return _uM("message-bubble-location" to _pS(_uM("width" to "436rpx", "height" to "300rpx")), "message-bubble-msg" to _pS(_uM("!borderTopLeftRadius" to "20rpx", "!borderTopRightRadius" to "20rpx", "!borderBottomRightRadius" to "20rpx", "!borderBottomLeftRadius" to "20rpx", "maxWidth" to "480rpx", "paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx", "paddingLeft" to "24rpx")), "message-bubble-img" to _pS(_uM("width" to "315rpx", "height" to "420rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "overflow" to "hidden", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0.1)", "borderRightColor" to "rgba(0,0,0,0.1)", "borderBottomColor" to "rgba(0,0,0,0.1)", "borderLeftColor" to "rgba(0,0,0,0.1)", "backgroundColor" to "#000000")), "message-bubble-transfer-action-title" to _pS(_uM("height" to "80rpx", "backgroundColor" to "#FAD1D9")), "message-bubble-transfer" to _pS(_uM("width" to "436rpx", "backgroundColor" to "#F3EEE6", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "message-bubble-transfer-amount" to _pS(_uM("!fontFamily" to "twMs")), "message-bubble-transfer-remark" to _pS(_uM("!fontFamily" to "twMs")), "message-bubble-transfer-title" to _pS(_uM("height" to "80rpx", "backgroundColor" to "#F4839B")));
            }
        var inject: Map<String, Map<String, Any?>> = _uM();
        var inheritAttrs = true;
        /**
         * Declared events. "transfer" carries a TransferMessage and a Boolean, in that order.
         */
        var emits: Map<String, Any?> = _uM("transfer" to null, "scrollToMessage" to null);
        /**
         * bgColor and sentBgColor are required strings with no default. message is required and
         * also declares a default MsgData.
         */
        var props = _nP(_uM("message" to _uM("type" to "Object", "required" to true, "default" to MsgData("", Message(), false, "")), "bgColor" to _uM("type" to "String", "required" to true), "sentBgColor" to _uM("type" to "String", "required" to true)));
        /**
         * message is the only prop listed here; the two colour props are plain strings.
         */
        var propsNeedCastKeys = _uA(
            "message"
        );
        /**
         * Empty: child components are resolved with resolveEasyComponent inside renderBubble
         * instead.
         */
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
