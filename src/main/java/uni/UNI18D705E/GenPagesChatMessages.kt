package uni.UNI18D705E

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*

/**
 * 聊天首页的“消息”标签：会话列表。
 * 每行是一个联系人（单聊或群聊），显示最后一条消息、时间、未读数、置顶、免打扰和聊天火苗；
 * 点击发出 item-click（联系人 id），长按可置顶、免打扰、删除，或进入多选删除。
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesChatMessages : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml);
    }
    companion object {
        var name = "messages"
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA<String>()
        var emits: Map<String, Any?> = _uM("item-click" to null)

        /**
         * 消息时间：今天显示 时:分，昨天显示“昨天”，更早显示 月/日
         */
        fun formatTime(timestamp: Number): String {
            if (timestamp.toLong() <= 0L) {
                return ""
            }
            val d = Date(timestamp)
            val now = Date()
            val dayMs = 24L * 60 * 60 * 1000
            val startOfToday = Date.now().toLong() - (now.getHours().toLong() * 3600000L + now.getMinutes().toLong() * 60000L + now.getSeconds().toLong() * 1000L + now.getMilliseconds().toLong())
            val t = timestamp.toLong()
            if (t >= startOfToday) {
                return d.getHours().toInt().toString().padStart(2, '0') + ":" + d.getMinutes().toInt().toString().padStart(2, '0')
            }
            if (t >= startOfToday - dayMs) {
                return "昨天"
            }
            return (d.getMonth().toInt() + 1).toString() + "/" + d.getDate().toInt().toString()
        }

        /**
         * 一个联系人对应的会话行
         */
        fun toConversation(contact: Contact): ConversationItem {
            val id = contact.id
            var content = ""
            var timestamp: Number = 0
            if (ChatMessages.getChatMessagesCount(id) > 0) {
                val last = ChatMessages.getLastMessage(id)
                content = truncateText(last.toContent(), 30)
                timestamp = last.timestamp
            }
            val avatar = if (contact.settings.aiChatAvatar != "") {
                contact.settings.aiChatAvatar
            } else if (contact.chara != null) {
                contact.chara!!.avatarUrl
            } else {
                "/static/logo_96.png"
            }
            var flame = ""
            if (!contact.isGroup && contact.settings.chatStreakEnabled) {
                val f = ChatStreakFlameManager.getFlameData(id)
                if (f != null && f.flameStatus != "dead" && f.streakDays > 0) {
                    flame = (if (f.flameStatus == "alive") "🔥" else "🩶") + f.streakDays.toInt().toString()
                }
            }
            return ConversationItem(id = id, name = if (contact.name != "") contact.name else id, avatar = avatar, isGroup = contact.isGroup, content = content, timestamp = timestamp, time = formatTime(timestamp), unread = ChatMessages.getUnreadCount(id), pinned = Contacts.isPinned(id), muted = Contacts.isMuted(id), flame = flame)
        }

        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesChatMessages) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val __ctx = __ins.proxy as GenPagesChatMessages;
            val _cache = __ins.renderCache;
            val conversations = ref<UTSArray<ConversationItem>>(_uA<ConversationItem>());
            // 多选删除模式与选中的联系人 id
            val selecting = ref(false);
            val selected = ref<UTSArray<String>>(_uA<String>());
            // 置顶的在前，其余按最后一条消息的时间从新到旧
            val refresh = fun() {
                val items = Contacts.getContacts().map(fun(c: Contact): ConversationItem {
                    return toConversation(c);
                });
                items.sort(fun(a: ConversationItem, b: ConversationItem): Number {
                    if (a.pinned != b.pinned) {
                        return if (a.pinned) -1 else 1;
                    }
                    return b.timestamp.toDouble().compareTo(a.timestamp.toDouble());
                });
                conversations.value = items;
            }
            fun emits(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread);
            }
            val isSelected = fun(id: String): Boolean {
                return selected.value.indexOf(id) >= 0;
            }
            val onItemClick = fun(item: ConversationItem) {
                if (selecting.value) {
                    // 换成新数组，选中状态随之重新渲染
                    if (isSelected(item.id)) {
                        selected.value = selected.value.filter(fun(id: String): Boolean {
                            return id != item.id;
                        });
                    } else {
                        selected.value = selected.value.concat(_uA(item.id));
                    }
                    return;
                }
                emits("item-click", item.id);
            }
            val deleteConversations = fun(ids: UTSArray<String>) {
                if (ids.length == 0) {
                    return;
                }
                showModal(ShowModalOptions(title = "删除聊天", content = "确定删除选中的" + ids.length + "个对话吗？聊天记录将一并删除。", success = fun(res: ShowModalSuccess) {
                    if (!res.confirm) {
                        return;
                    }
                    val ok = Contacts.deleteSelectedConversations(JSON.stringify(ids));
                    selecting.value = false;
                    selected.value = _uA<String>();
                    refresh();
                    if (!ok) {
                        showError("删除对话失败");
                    }
                }));
            }
            val onItemLongpress = fun(item: ConversationItem) {
                if (selecting.value) {
                    return;
                }
                val actions = _uA(
                    if (item.pinned) "取消置顶" else "置顶聊天",
                    if (item.muted) "取消免打扰" else "消息免打扰",
                    "删除聊天",
                    "多选删除"
                );
                showActionSheet(ShowActionSheetOptions(itemList = actions, success = fun(res: ShowActionSheetSuccess) {
                    when (res.tapIndex.toInt()) {
                        0 -> setPinned(item.id, !item.pinned)
                        1 -> setMuted(item.id, !item.muted)
                        2 -> deleteConversations(_uA(item.id))
                        3 -> {
                            selected.value = _uA(item.id);
                            selecting.value = true;
                        }
                    }
                    refresh();
                }));
            }
            val cancelSelecting = fun() {
                selecting.value = false;
                selected.value = _uA<String>();
            }
            val onUpdate = fun(payload: Any?) {
                refresh();
            }
            onMounted(fun() {
                `$on`("contact.update", onUpdate);
                nextTick(fun() {
                    refresh();
                });
            });
            // 从对话页返回时刷新最后一条消息和未读数
            onPageShow(fun() {
                refresh();
            });
            onUnmounted(fun() {
                `$off`("contact.update", onUpdate);
            });
            return fun(): Any? {
                return _cE("view", _uM("class" to "messages"), _uA(
                    if (unref(conversations).length.toInt() == 0) {
                        _cE("view", _uM("key" to 0, "class" to "empty flex flex-col flex-col-center-center"), _uA(
                            _cE("text", _uM("class" to "empty-title"), "暂无消息"),
                            _cE("text", _uM("class" to "empty-desc"), "点击右上角 + 发起单聊或群聊")
                        ));
                    } else {
                        _cC("v-if", true);
                    },
                    _cE(Fragment, null, RenderHelpers.renderList(unref(conversations), fun(item: ConversationItem, index: Number, __index: Number, _cached: Any?): Any {
                        return _cE("view", _uM("key" to item.id, "class" to _nC(_uA("row flex flex-row flex-row-center-start", _uM("row-pinned" to item.pinned))), "onClick" to fun() {
                            onItemClick(item);
                        }, "onLongpress" to fun() {
                            onItemLongpress(item);
                        }), _uA(
                            if (unref(selecting)) {
                                _cE("text", _uM("key" to 0, "class" to "check"), if (isSelected(item.id)) "●" else "○");
                            } else {
                                _cC("v-if", true);
                            },
                            _cE("view", _uM("class" to "avatar"), _uA(
                                _cE("image", _uM("class" to "avatar-img", "src" to item.avatar, "mode" to "aspectFill"), null, 8, _uA("src"))
                            )),
                            _cE("view", _uM("class" to "body flex-1"), _uA(
                                _cE("view", _uM("class" to "flex flex-row flex-between"), _uA(
                                    _cE("text", _uM("class" to "name"), _tD(item.name) + (if (item.isGroup) "（群聊）" else "")),
                                    _cE("text", _uM("class" to "time"), _tD(item.time))
                                )),
                                _cE("view", _uM("class" to "flex flex-row flex-between"), _uA(
                                    _cE("text", _uM("class" to "content"), _tD(item.content)),
                                    _cE("view", _uM("class" to "flex flex-row flex-row-center-end"), _uA(
                                        if (item.flame != "") {
                                            _cE("text", _uM("key" to 0, "class" to "flame"), _tD(item.flame));
                                        } else {
                                            _cC("v-if", true);
                                        },
                                        if (item.pinned) {
                                            _cE("text", _uM("key" to 1, "class" to "mark"), "置顶");
                                        } else {
                                            _cC("v-if", true);
                                        },
                                        if (item.muted) {
                                            _cE("text", _uM("key" to 2, "class" to "mark"), "🔕");
                                        } else {
                                            _cC("v-if", true);
                                        },
                                        if (item.unread > 0) {
                                            _cE("text", _uM("key" to 3, "class" to _nC(_uA("badge", _uM("badge-muted" to item.muted)))), if (item.unread > 99) "99+" else _tD(item.unread));
                                        } else {
                                            _cC("v-if", true);
                                        }
                                    ))
                                ))
                            ))
                        ), 40, _uA("onClick", "onLongpress"));
                    }), 128),
                    if (unref(selecting)) {
                        _cE("view", _uM("key" to 1, "class" to "select-bar flex flex-row flex-between"), _uA(
                            _cE("text", _uM("class" to "select-cancel", "onClick" to cancelSelecting), "取消"),
                            _cE("text", _uM("class" to "select-delete", "onClick" to fun() {
                                deleteConversations(selected.value.slice());
                            }), "删除所选(" + unref(selected).length + ")")
                        ));
                    } else {
                        _cC("v-if", true);
                    }
                ));
            }
            ;
        }
        ;
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM(
                    "row" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx", "paddingLeft" to "24rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(0,0,0,0.06)")),
                    "row-pinned" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.04)")),
                    "check" to _pS(_uM("fontSize" to "18px", "marginRight" to "16rpx")),
                    "avatar" to _pS(_uM("width" to "88rpx", "height" to "88rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "overflow" to "hidden", "marginRight" to "20rpx")),
                    "avatar-img" to _pS(_uM("width" to "100%", "height" to "100%")),
                    "name" to _pS(_uM("fontSize" to "16px", "fontWeight" to "bold")),
                    "time" to _pS(_uM("fontSize" to "12px", "color" to "#999999")),
                    "content" to _pS(_uM("fontSize" to "13px", "color" to "#888888", "marginTop" to "8rpx", "lines" to 1, "textOverflow" to "ellipsis")),
                    "flame" to _pS(_uM("fontSize" to "12px", "marginLeft" to "8rpx")),
                    "mark" to _pS(_uM("fontSize" to "11px", "color" to "#999999", "marginLeft" to "8rpx")),
                    "badge" to _pS(_uM("fontSize" to "11px", "color" to "#ffffff", "backgroundColor" to "#ff3b30", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "2rpx", "paddingRight" to "10rpx", "paddingBottom" to "2rpx", "paddingLeft" to "10rpx", "marginLeft" to "8rpx")),
                    "badge-muted" to _pS(_uM("backgroundColor" to "#bbbbbb")),
                    "empty" to _pS(_uM("paddingTop" to "200rpx")),
                    "empty-title" to _pS(_uM("fontSize" to "16px", "color" to "#999999")),
                    "empty-desc" to _pS(_uM("fontSize" to "13px", "color" to "#bbbbbb", "marginTop" to "12rpx")),
                    "select-bar" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx")),
                    "select-cancel" to _pS(_uM("fontSize" to "15px")),
                    "select-delete" to _pS(_uM("fontSize" to "15px", "color" to "#ff3b30"))
                );
            }
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenPagesChatMessagesClass = CreateVueComponent(GenPagesChatMessages::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenPagesChatMessages.name, inheritAttrs = GenPagesChatMessages.inheritAttrs, inject = GenPagesChatMessages.inject, props = GenPagesChatMessages.props, propsNeedCastKeys = GenPagesChatMessages.propsNeedCastKeys, emits = GenPagesChatMessages.emits, components = GenPagesChatMessages.components, styles = GenPagesChatMessages.styles, hasSetup = true, setup = fun(component: VueComponent): Any? {
        return GenPagesChatMessages.setup(component as GenPagesChatMessages)
    })
}, fun(instance, renderer): GenPagesChatMessages {
    return GenPagesChatMessages(instance)
})
