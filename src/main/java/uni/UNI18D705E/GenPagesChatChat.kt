/*
 * Runs the chat screen for one contact, either a one-to-one chat or a group chat. The constructor
 * re-emits each page event and forwards load, show, hide and unload to stat_instance. Setup keeps
 * the page state in refs and closures and returns the render function. Its lifecycle runs in
 * order: onLoad reads the contact id and subscribes to "contact.update", onReady loads the contact
 * and its messages, show and hide track whether the page is in front, and onUnload undoes the
 * subscription and the global state. Every user action writes through Chats, ChatMessages or
 * Wallet, then calls reload so the list is rebuilt from storage.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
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
import io.dcloud.uniapp.runtime.UniInputEvent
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
import io.dcloud.uniapp.vue.fragment
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * 对话页 /pages/chat/chat?id=<联系人id>：单聊或群聊
 */
open class GenPagesChatChat : Page {
    /**
     * Registers page hooks on __ins that mirror each event through $emit and XProvitae, and that
     * pass load, show, hide and unload to stat_instance. These hooks are added alongside the ones
     * that setup registers for the same events.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        var onPageScroll1 = fun(options: OnPageScrollOptions) {
            // The scroll offset is stored before the page check, so XProvitae.scrollTop is updated
            // even when no page route can be reported.
            XProvitae.scrollTop = options.scrollTop
            val pages = getCurrentPages()
            // With an empty page stack there is no route to report, so the event is skipped.
            if (numberEquals(pages.length, 0)) {
                return
            }
            // The last entry of getCurrentPages is the page on top, and its route goes into the
            // payload with the offset.
            val page = pages[pages.length - 1]
            `$emit`("onPageScroll", _uO(
                "top" to options.scrollTop,
                "page" to page.route
            ))
        }
        onPageScroll(onPageScroll1, __ins)
        var onResize1 = fun(options: OnResizeOptions) {
            // Listeners get only an empty function as the payload, so resize size information is
            // not passed on.
            `$emit`("onResize", fun() {})
        }
        onResize(onResize1, __ins)
        var onLoad1 = fun(options: OnLoadOptions) {
            // The load options are turned into a string and parsed back to get a UTSJSONObject. If
            // parsing yields null, an empty object is used.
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
            // The ready flag is set only after the "onReady" event has been emitted.
            XProvitae.pageReady = true
        }
        onReady(onReady1, __ins)
        var onShow1 = fun() {
            `$emit`("onShow", fun() {})
        }
        onPageShow(onShow1, __ins)
        // The page instance is captured once so every stat_instance hook below reports this same
        // page object.
        var _this: GenPagesChatChat = this
        onLoad(fun(__arg0: OnLoadOptions) {
            stat_instance.onLoad(_this)
        }, __ins)
        onPageShow(fun() {
            stat_instance.onShow(_this)
        }, __ins)
        onPageHide(fun() {
            stat_instance.onHide(_this)
        }, __ins)
        onUnload(fun() {
            stat_instance.onUnload(_this)
        }, __ins)
    }
    companion object {
        /**
         * 相邻两条消息相隔超过这个时间（毫秒）时显示时间
         */
        val TIME_GAP: Number = 5 * 60 * 1000

        /**
         * Formats a timestamp as local hours and minutes only, with no date. For example, 14:30
         * local becomes "14:30".
         */
        fun formatTime(ts: Number): String {
            val d = Date(ts)
            val h = d.getHours().toInt()
            val m = d.getMinutes().toInt()
            // Each part is padded to two digits by hand. Hours 9 and minutes 5 give "0" + 9 + ":"
            // + "0" + 5 = "09:05".
            return (if (h < 10) "0" else "") + h + ":" + (if (m < 10) "0" else "") + m
        }

        /**
         * Runs once per page instance. It builds the page state and action closures, registers its
         * own lifecycle hooks, and returns the render function that is re-run on reactive changes.
         */
        var setup: (GenPagesChatChat) -> Any = fun(__props: GenPagesChatChat): Any {
            // Must run inside component setup. Otherwise there is no current instance and the
            // non-null assertion throws.
            val __ins: ComponentInternalInstance = getCurrentInstance()!!
            val __ctx: GenPagesChatChat = __ins.proxy as GenPagesChatChat
            val _cache = __ins.renderCache
            // contactId and contact are plain variables, not refs. The render function sees new
            // values only when a ref it reads changes too, as happens in reload through messages
            // and title.
            var contactId = ""
            var contact: Contact? = null
            val title = ref<String>("")
            // Each entry pairs a stored message with its id, a flag saying whether to show a time
            // above it, and its formatted time.
            val messages = ref<UTSArray<MsgData>>(_uA())
            val inputText = ref<String>("")
            // The message quoted by the next send. send clears it, and so does the cancel button
            // in the reply bar.
            val replyTo = ref<Message?>(null)
            val showPanel = ref(false)
            // 面板里正在填写的内容："" / "location" / "transfer" / "payment"
            val mode = ref<String>("")
            // What fieldA and fieldB hold depends on mode. For location they are the place name
            // and coordinates, for transfer the amount and note, and for payment the item and
            // amount.
            val fieldA = ref<String>("")
            val fieldB = ref<String>("")
            // Set to true while a reply is pending, which shows the typing line. afterReply sets
            // it back to false.
            val waiting = ref(false)
            // 聊天设置面板
            val showSettings = ref(false)
            // 设置改动后加一，让面板重新渲染
            val settingsVersion = ref<Number>(0)
            // Filled only by openSettings, so the drawer's worldbook and emoji lists reflect
            // storage as of the last time the drawer was opened.
            val worldbooks = ref<UTSArray<IdNameData>>(_uA())
            val emojiLibraries = ref<UTSArray<IdNameData>>(_uA())
            // 位置感知的双方城市（打开设置面板时读出）
            var location: LocationSetting? = null
            // 对话页在最前面时，收到的消息才算已读
            var inFront = false

            // Resolves a character's display name against the current contact. The contact may
            // still be null before load.
            val aiName = fun(characterId: String): String {
                return getPromptCharacterName(contact, characterId)
            }
            // In a group, returns the avatar of the member whose id matches the message's
            // characterId, or "" if none matches. In a single chat it uses the chat-specific
            // override first, then the character's avatar, and finally "".
            val aiAvatar = fun(message: Message): String {
                val c = contact ?: return ""
                val group = c.group
                // A contact flagged as a group but with no group data falls through to the
                // single-chat rules below.
                if (c.isGroup && group != null) {
                    for (m in group.members) {
                        if (m.id == message.characterId) {
                            return m.avatarUrl
                        }
                    }
                    return ""
                }
                if (c.settings.aiChatAvatar != "") {
                    return c.settings.aiChatAvatar
                }
                return c.chara?.avatarUrl ?: ""
            }
            // A non-empty chat-specific avatar setting takes priority over the persona's own
            // avatar.
            val myAvatar = fun(): String {
                val c = contact ?: return ""
                if (c.settings.myChatAvatar != "") {
                    return c.settings.myChatAvatar
                }
                return c.persona.avatarUrl
            }
            // Builds the navbar title from the contact name. When streaks are enabled and the
            // flame is alive with a positive day count, it adds a flame and the count, so "Amy"
            // with 3 days becomes "Amy 🔥3".
            val updateTitle = fun() {
                val c = contact ?: return
                var t = c.name
                if (c.settings.chatStreakEnabled) {
                    // The flame status is checked and updated on every title refresh, which means
                    // on every reload and every settings save while streaks are on.
                    val flame = ChatStreakFlameManager.checkAndUpdateFlameStatus(c.id)
                    if (flame != null && flame.flameStatus != "dead" && flame.streakDays.toInt() > 0) {
                        t = t + " 🔥" + flame.streakDays.toInt()
                    }
                }
                title.value = t
            }
            // Rebuilds the whole list from the last 100 stored messages. A message shows its time
            // when it comes strictly more than TIME_GAP (300000 ms) after the one before it in the
            // returned order. For messages at 10:00, 10:03 and 10:10, the first and third show a
            // time and the second does not.
            val reload = fun() {
                val c = contact ?: return
                val list = _uA<MsgData>()
                // Starting at 0 means the first message's gap is its full timestamp, so it shows a
                // time.
                var last: Number = 0
                for (msg in ChatMessages.getLastMessages(c.id, 100)) {
                    list.push(MsgData(msg.id, msg, msg.timestamp.toLong() - last.toLong() > TIME_GAP.toLong(), formatTime(msg.timestamp)))
                    last = msg.timestamp
                }
                // The array is replaced rather than changed in place, so the render function sees
                // a new value.
                messages.value = list
                // Messages count as read only while the page is in front, between onPageShow and
                // onPageHide.
                if (inFront) {
                    Chats.markAsRead(c.id)
                }
                updateTitle()
            }
            // Does nothing until onLoad has supplied an id. If the lookup returns null, reload
            // returns early and the list stays empty.
            val load = fun() {
                if (contactId == "") {
                    return
                }
                val c = Contacts.getContact(contactId)
                contact = c
                // Publishes the open contact globally. onUnload clears it again.
                globalStore.currentContact = c
                reload()
            }
            // The replies passed in are ignored. The list is re-read from storage instead.
            val afterReply = fun(replies: UTSArray<Message>) {
                waiting.value = false
                reload()
            }
            // Shows the typing line and asks the contact to reply without a new user message.
            // afterReply clears the typing line when the promise resolves.
            val askReply = fun() {
                val c = contact ?: return
                waiting.value = true
                Chats.triggerSmartReply(c).then(afterReply)
            }
            val toast = fun(text: String) {
                showToast(ShowToastOptions(title = text, icon = "none", position = "bottom"))
            }
            val onInput = fun(e: UniInputEvent) {
                inputText.value = e.detail.value
            }
            // Rejects blank input after trimming. Otherwise it takes the quoted message, clears
            // the input and quote, starts the send, and reloads at once so the list shows whatever
            // has been stored so far. afterReply runs again when the reply arrives.
            val send = fun() {
                val c = contact ?: return
                val text = inputText.value.trim()
                if (text == "") {
                    toast("请输入内容")
                    return
                }
                // The quote is read before replyTo is cleared on the next lines, so it still
                // reaches sendApiMessage.
                val quoted = replyTo.value
                inputText.value = ""
                replyTo.value = null
                waiting.value = true
                val p = Chats.sendApiMessage(c, text, quoted)
                reload()
                p.then(afterReply)
            }
            // Closes the panel and starts regenerating the last response. The list is reloaded
            // right away and again from afterReply when the promise resolves.
            val regenerate = fun() {
                val c = contact ?: return
                showPanel.value = false
                waiting.value = true
                Chats.regenerateLastResponse(c).then(afterReply)
                reload()
            }
            val smartReply = fun() {
                showPanel.value = false
                askReply()
            }
            // Tapping the open form's button again closes it: with mode "transfer",
            // openMode("transfer") sets mode to "". Any switch clears both fields.
            val openMode = fun(m: String) {
                mode.value = if (mode.value == m) "" else m
                fieldA.value = ""
                fieldB.value = ""
            }
            val onFieldA = fun(e: UniInputEvent) {
                fieldA.value = e.detail.value
            }
            val onFieldB = fun(e: UniInputEvent) {
                fieldB.value = e.detail.value
            }
            // Blank or non-numeric text becomes 0.0, which every caller rejects as not positive.
            // For example, " 12.5 " gives 12.5, "abc" gives 0.0, and "-3" gives -3.0, which is
            // also rejected.
            val parseAmount = fun(text: String): Double {
                return text.trim().toDoubleOrNull() ?: 0.0
            }
            // A place name is required. The coordinates are optional and are stored trimmed,
            // possibly as "". After storing, it closes the form and panel, reloads, and asks for a
            // reply.
            val sendLocation = fun() {
                val c = contact ?: return
                val name = fieldA.value.trim()
                if (name == "") {
                    toast("请输入地点")
                    return
                }
                Chats.sendLocationMessage(c, name, fieldB.value.trim())
                mode.value = ""
                showPanel.value = false
                reload()
                askReply()
            }
            // Debits the wallet first, then records a sent transfer message, logs a transfer_out
            // transaction linked to the contact and message ids, plays the send sound, closes the
            // form, reloads, and asks for a reply.
            val sendTransfer = fun() {
                val c = contact ?: return
                val amount = parseAmount(fieldA.value)
                if (amount <= 0) {
                    toast("请输入金额")
                    return
                }
                // The balance is reduced by the amount. If the wallet reports a failure, no
                // message or transaction is created.
                if (!Wallet.addWalletBalance(-amount)) {
                    toast("余额不足")
                    return
                }
                val msg = TransferMessage()
                msg.id = newMessageId()
                msg.sender = "sent"
                msg.contactId = c.id
                // The recipient name is resolved with the contact's own id passed as the character
                // id.
                msg.recipient = aiName(c.id)
                msg.amount = amount
                msg.note = fieldB.value.trim()
                ChatMessages.addMessage(msg, 0)
                // The transaction note includes the recipient name computed above.
                Wallet.addWalletTransaction("transfer_out", amount, "转账给" + msg.recipient, c.id, msg.id)
                SoundManager.play(SoundManager.MESSAGE_SENT, c.id)
                mode.value = ""
                showPanel.value = false
                reload()
                askReply()
            }
            // Needs both an item and a positive amount. It stores a pending pay-for-me order with
            // one detail entry for that item, and the total equals the amount. The wallet is not
            // touched here.
            val sendPaymentRequest = fun() {
                val c = contact ?: return
                val item = fieldA.value.trim()
                val amount = parseAmount(fieldB.value)
                if (item == "" || amount <= 0) {
                    toast("请输入商品和金额")
                    return
                }
                val msg = OrderMessage()
                msg.id = newMessageId()
                msg.sender = "sent"
                msg.contactId = c.id
                // The order number is "NO" followed by the current time in milliseconds.
                msg.orderNumber = "NO" + Date.now().toLong()
                msg.orderType = "request_pay_ta"
                msg.recipient = aiName(c.id)
                msg.details = _uA(OrderDetail(item, Map<String, String>(), amount, 1))
                msg.total = amount
                msg.status = "pending"
                ChatMessages.addMessage(msg, 0)
                SoundManager.play(SoundManager.MESSAGE_SENT, c.id)
                mode.value = ""
                showPanel.value = false
                reload()
                askReply()
            }
            // 点角色头像：拍一拍
            val onPokeCharacter = fun(characterId: String) {
                val c = contact ?: return
                val msg = PokeMessage()
                msg.id = newMessageId()
                msg.sender = "system"
                msg.contactId = c.id
                msg.characterId = characterId
                msg.content = getPromptUserName(c) + "拍了拍" + aiName(characterId) + c.settings.aiPokeSuffix
                ChatMessages.addMessage(msg, 0)
                reload()
                askReply()
            }
            // 角色发来的转账：收款或退回
            val onTransfer = fun(msg: TransferMessage, accept: Boolean) {
                val c = contact ?: return
                if (msg.sender != "received" || msg.status != "") {
                    return
                }
                if (accept) {
                    msg.status = "accepted"
                    Wallet.addWalletBalance(msg.amount)
                    Wallet.addWalletTransaction("transfer_in", msg.amount, aiName(msg.characterId) + "的转账", c.id, msg.id)
                } else {
                    msg.status = "rejected"
                }
                // The new status is saved before reloading, because reload reads messages back
                // from storage.
                ChatMessages.updateMessage(msg)
                reload()
            }
            // Saves the contact's settings and bumps settingsVersion, which the render function
            // reads so the drawer re-renders. It also refreshes the title because the streak
            // switch affects it.
            val saveSettings = fun() {
                val c = contact ?: return
                ChatSettings.saveChatSettings(c.id, c.settings)
                settingsVersion.value = settingsVersion.value.toInt() + 1
                updateTitle()
            }
            // Maps a settings key string to its boolean field. Unknown keys, or no contact yet,
            // give false.
            val getFlag = fun(key: String): Boolean {
                val o = contact?.settings ?: return false
                return when (key) {
                    "backgroundInteractionEnabled" -> o.backgroundInteractionEnabled
                    "backgroundChatEnabled" -> o.backgroundChatEnabled
                    "backgroundMomentsEnabled" -> o.backgroundMomentsEnabled
                    "backgroundDiaryEnabled" -> o.backgroundDiaryEnabled
                    "timeAwarenessEnabled" -> o.timeAwarenessEnabled
                    "locationAwarenessEnabled" -> o.locationAwarenessEnabled
                    "aiCallEnabled" -> o.aiCallEnabled
                    "aiHeartrateEnabled" -> o.aiHeartrateEnabled
                    "characterStatusEnabled" -> o.characterStatusEnabled
                    "showOfflineInOnline" -> o.showOfflineInOnline
                    "chatStreakEnabled" -> o.chatStreakEnabled
                    "timestampEnabled" -> o.timestampEnabled
                    "worldbookMountEnabled" -> o.worldbookMountEnabled
                    "emojiLibraryMountEnabled" -> o.emojiLibraryMountEnabled
                    else -> false
                }
            }
            // Writes the boolean field named by key. Unknown keys return without saving. Every
            // known key saves through saveSettings.
            val setFlag = fun(key: String, value: Boolean) {
                val o = contact?.settings ?: return
                when (key) {
                    "backgroundInteractionEnabled" -> o.backgroundInteractionEnabled = value
                    "backgroundChatEnabled" -> o.backgroundChatEnabled = value
                    "backgroundMomentsEnabled" -> o.backgroundMomentsEnabled = value
                    "backgroundDiaryEnabled" -> o.backgroundDiaryEnabled = value
                    "timeAwarenessEnabled" -> o.timeAwarenessEnabled = value
                    "locationAwarenessEnabled" -> o.locationAwarenessEnabled = value
                    "aiCallEnabled" -> o.aiCallEnabled = value
                    "aiHeartrateEnabled" -> o.aiHeartrateEnabled = value
                    "characterStatusEnabled" -> o.characterStatusEnabled = value
                    "showOfflineInOnline" -> o.showOfflineInOnline = value
                    "chatStreakEnabled" -> o.chatStreakEnabled = value
                    "timestampEnabled" -> o.timestampEnabled = value
                    "worldbookMountEnabled" -> o.worldbookMountEnabled = value
                    "emojiLibraryMountEnabled" -> o.emojiLibraryMountEnabled = value
                    else -> return
                }
                // Turning the heart rate off also hides the heart rate display at once.
                if (key == "aiHeartrateEnabled" && !value) {
                    Heartrates.hideAiHeartrate()
                }
                saveSettings()
            }
            // Returns the frequency string for the key, or "" for an unknown key or no contact.
            val getFrequency = fun(key: String): String {
                val o = contact?.settings ?: return ""
                return when (key) {
                    "backgroundChatFrequency" -> o.backgroundChatFrequency
                    "backgroundMomentsFrequency" -> o.backgroundMomentsFrequency
                    "statusUpdateFrequency" -> o.statusUpdateFrequency
                    else -> ""
                }
            }
            // Same key mapping as getFrequency. Unknown keys return before saving.
            val setFrequency = fun(key: String, value: String) {
                val o = contact?.settings ?: return
                when (key) {
                    "backgroundChatFrequency" -> o.backgroundChatFrequency = value
                    "backgroundMomentsFrequency" -> o.backgroundMomentsFrequency = value
                    "statusUpdateFrequency" -> o.statusUpdateFrequency = value
                    else -> return
                }
                saveSettings()
            }
            // Selected worldbook ids are stored as numbers, so the string id is parsed and
            // compared numerically: "7" matches 7. An id that does not parse is never selected.
            val worldbookSelected = fun(id: String): Boolean {
                val o = contact?.settings ?: return false
                val n = id.toDoubleOrNull() ?: return false
                return o.selectedWorldbooks.some(fun(v: Number): Boolean {
                    return v.toDouble() == n
                })
            }
            // Removes the id if it is selected, otherwise appends it, then saves. Ids that do not
            // parse as numbers are ignored.
            val toggleWorldbook = fun(id: String) {
                val o = contact?.settings ?: return
                val n = id.toDoubleOrNull() ?: return
                if (worldbookSelected(id)) {
                    o.selectedWorldbooks = o.selectedWorldbooks.filter(fun(v: Number): Boolean {
                        return v.toDouble() != n
                    })
                } else {
                    o.selectedWorldbooks.push(id.toLong())
                }
                saveSettings()
            }
            // Emoji library ids are stored as strings and toggled by exact match, then saved.
            val toggleEmojiLibrary = fun(id: String) {
                val o = contact?.settings ?: return
                if (o.selectedEmojiLibraries.includes(id)) {
                    o.selectedEmojiLibraries = o.selectedEmojiLibraries.filter(fun(v: String): Boolean {
                        return v != id
                    })
                } else {
                    o.selectedEmojiLibraries.push(id)
                }
                saveSettings()
            }
            // 城市输入框：空的不保存
            val saveCity = fun(user: Boolean, text: String) {
                val loc = location ?: return
                val name = text.trim()
                if (name == "") {
                    return
                }
                if (user) {
                    loc.userCityName = name
                } else {
                    loc.characterCityName = name
                }
                Location.saveLocationSettings(loc)
            }
            // Re-reads the worldbooks, emoji libraries and location settings each time the drawer
            // opens, closes the "+" panel, and shows the drawer.
            val openSettings = fun() {
                if (contact == null) {
                    return
                }
                worldbooks.value = DB.getWorldbooks()
                emojiLibraries.value = DB.getEmojiLibraries()
                location = Location.getLocationSettings(contactId)
                showPanel.value = false
                showSettings.value = true
            }
            val onReply = fun(msg: Message) {
                replyTo.value = msg
            }
            // 这个联系人有新消息保存（角色的回复、主动消息）时刷新
            val onContactUpdate = fun(id: Any?) {
                if (id == contact?.id) {
                    reload()
                }
            }
            // Subscribes with the same function reference that onUnload passes to $off, so the
            // listener can be removed.
            onLoad(fun(options: OnLoadOptions) {
                contactId = options["id"] ?: ""
                uni__on("contact.update", onContactUpdate)
            })
            // The contact and its messages are loaded once the page is ready, not when it loads.
            onReady(fun() {
                load()
            })
            // inFront is set before reload so that the reload marks messages as read. Before the
            // contact is loaded there is nothing to reload.
            onPageShow(fun() {
                inFront = true
                if (contact != null) {
                    reload()
                }
            })
            onPageHide(fun() {
                inFront = false
            })
            // Removes the listener, hides the heart rate, marks the chat read one last time, and
            // clears the global current contact set by load.
            onUnload(fun() {
                inFront = false
                uni__off("contact.update", onContactUpdate)
                // 离开对话时不再显示角色心率
                Heartrates.hideAiHeartrate()
                val c = contact
                if (c != null) {
                    Chats.markAsRead(c.id)
                }
                globalStore.currentContact = null
            })
            // Re-run whenever a ref it reads changes. The status text and heart rate text are
            // recomputed on each run.
            return fun(): Any? {
                val _component_x_navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass)
                val _component_tw_chat_message = resolveEasyComponent("tw-chat-message", GenUniModulesTwUiComponentsTwChatMessageTwChatMessageClass)
                val _component_x_drawer = resolveEasyComponent("x-drawer", GenUniModulesTmxUiComponentsXDrawerXDrawerClass)
                val _component_tw_switch = resolveEasyComponent("tw-switch", GenUniModulesTwUiComponentsTwSwitchTwSwitchClass)
                val _component_tw_radio_menu = resolveEasyComponent("tw-radio-menu", GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenuClass)
                // Takes a snapshot of the contact for this render. Every closure below uses this
                // same value.
                val c = contact
                val statusText = if (c != null) characterStatusText(c.id) else ""
                // Shows a heart line only when the setting is on and the heart rate is marked
                // visible. A rate of 72 gives "♥ 72".
                val heartText = if (c != null && c.settings.aiHeartrateEnabled && unref(aiHeartrate.visible)) "♥ " + unref(aiHeartrate.rate).toInt() else ""
                // Reading settingsVersion makes saveSettings trigger a re-render, since changes
                // made inside contact.settings are not tracked here on their own.
                unref(settingsVersion)
                // 开关行：点整行或开关都切换并保存
                val switchRow = fun(key: String, label: String): Any {
                    return _cE("view", _uM("key" to key, "class" to "set-row flex flex-row flex-row-center-between", "onClick" to fun() {
                        setFlag(key, !getFlag(key))
                    }), _uA(
                        _cE("text", _uM("class" to "set-label"), label),
                        _cE("view", _uM("onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                            _cV(_component_tw_switch, _uM("modelValue" to getFlag(key), "onChange" to fun(value: Boolean) {
                                setFlag(key, value)
                            }), null, 8, _uA("modelValue"))
                        ))
                    ), 8, _uA("onClick"))
                }
                // Renders a labelled radio menu bound to a frequency key. A choice is saved
                // through setFrequency.
                val frequencyRow = fun(key: String, label: String, list: UTSArray<RADIO_BUTTON>): Any {
                    return _cE("view", _uM("key" to key, "class" to "set-sub"), _uA(
                        _cE("text", _uM("class" to "set-hint"), label),
                        _cV(_component_tw_radio_menu, _uM("modelValue" to getFrequency(key), "list" to list, "fontSize" to "13", "bgColor" to "transparent", "darkBgColor" to "transparent", "itemPadding" to "12rpx 12rpx", "onChange" to fun(id: String) {
                            setFrequency(key, id)
                        }), null, 8, _uA("modelValue", "list"))
                    ))
                }
                // Renders a tappable row that shows whether the item is picked and calls onPick
                // when tapped.
                val pickRow = fun(key: String, label: String, picked: Boolean, onPick: () -> Unit): Any {
                    return _cE("view", _uM("key" to key, "class" to "set-sub flex flex-row flex-row-center-between", "onClick" to onPick), _uA(
                        _cE("text", _uM("class" to "set-label"), label),
                        _cE("text", _uM("class" to "set-hint"), if (picked) "已选" else "未选")
                    ), 8, _uA("onClick"))
                }
                // Renders a labelled input that starts with the stored city. Each keystroke is
                // passed to saveCity.
                val cityRow = fun(key: String, label: String, value: String, user: Boolean): Any {
                    return _cE("view", _uM("key" to key, "class" to "set-sub"), _uA(
                        _cE("text", _uM("class" to "set-hint"), label),
                        _cE("input", _uM("class" to "input", "value" to value, "placeholder" to label, "onInput" to fun(e: UniInputEvent) {
                            saveCity(user, e.detail.value)
                        }), null, 8, _uA("value"))
                    ))
                }
                return _cE(fragment, null, _uA(
                    _cV(_component_x_navbar, _uM("bg-color" to "light.nav.bg", "title" to unref(title)), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("text", _uM("class" to "nav-btn", "onClick" to openSettings), "设置")
                        )
                    }), "_" to 1), 8, _uA("title")),
                    if (heartText != "") {
                        // Each conditional block uses its own key, so sibling blocks are kept
                        // apart when they appear or disappear.
                        _cE("view", _uM("key" to 5, "class" to "status-bar"), _uA(
                            _cE("text", _uM("class" to "status-text"), heartText)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (statusText != "") {
                        _cE("view", _uM("key" to 3, "class" to "status-bar"), _uA(
                            _cE("text", _uM("class" to "status-text"), statusText)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (globalStore.isInCall || globalStore.isInVideoCall) {
                        // Shown while either call flag is set. The video label takes priority, and
                        // "挂断" ends the call.
                        _cE("view", _uM("key" to 4, "class" to "call-bar flex flex-row flex-row-center-between"), _uA(
                            _cE("text", _uM("class" to "call-text"), if (globalStore.isInVideoCall) "视频通话中" else "语音通话中"),
                            _cE("text", _uM("class" to "btn", "onClick" to fun() {
                                endAICall()
                            }), "挂断")
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("scroll-view", _uM("class" to "chat-list", "bounces" to false, "show-scrollbar" to false), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(messages), fun(item, __key, __index, _cached): Any {
                            // Order messages are drawn inline as a card. Every other message type
                            // is drawn by tw-chat-message.
                            if (item.msg is OrderMessage) {
                                val order = item.msg as OrderMessage
                                // The card's status comes from paymentStatus: "paid" and
                                // "rejected" each have a label, and any other value shows as
                                // waiting.
                                return _cE("view", _uM("key" to item.id, "class" to (if (order.sender == "sent") "order order-sent" else "order")), _uA(
                                    _cE("text", _uM("class" to "order-title"), "代付请求：" + _tD(order.details.map(fun(d: OrderDetail): String {
                                        return d.name
                                    }).join("、")) + " ￥" + _tD(order.total)),
                                    _cE("text", _uM("class" to "order-status"), if (order.paymentStatus == "paid") "已代付" else if (order.paymentStatus == "rejected") "已拒绝" else "等待对方处理")
                                ))
                            }
                            // Settings fall back to the defaults when there is no contact.
                            // aiAvatar and aiName are passed as functions, so the component
                            // resolves them for each message.
                            return _cV(_component_tw_chat_message, _uM("key" to item.id, "settings" to (c?.settings ?: ChatSettings.getDefaultChatSettings()), "message" to item, "aiAvatar" to aiAvatar, "myAvatar" to myAvatar(), "aiNick" to aiName, "myNick" to (if (c != null) getPromptUserName(c) else ""), "onPokeCharacter" to onPokeCharacter, "onTransfer" to onTransfer, "onReply" to onReply), null, 8, _uA("settings", "message", "myAvatar", "myNick"))
                        }), 128)
                    )),
                    if (unref(waiting)) {
                        _cE("view", _uM("key" to 0, "class" to "typing"), _uA(
                            _cE("text", _uM("class" to "typing-text"), "对方正在输入...")
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (unref(replyTo) != null) {
                        // Shows the quoted message's content while a quote is pending.
                        _cE("view", _uM("key" to 1, "class" to "reply-bar flex flex-row flex-row-center-between"), _uA(
                            _cE("text", _uM("class" to "reply-text"), "引用：" + _tD(unref(replyTo)!!.toContent())),
                            _cE("text", _uM("class" to "reply-cancel", "onClick" to fun() {
                                replyTo.value = null
                            }), "取消引用")
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "input-bar flex flex-row flex-row-center-between"), _uA(
                        _cE("input", _uM("class" to "input flex-1", "value" to unref(inputText), "placeholder" to "发消息...", "confirm-type" to "send", "onInput" to onInput, "onConfirm" to send), null, 8, _uA("value")),
                        _cE("text", _uM("class" to "btn", "onClick" to send), "发送"),
                        _cE("text", _uM("class" to "btn", "onClick" to fun() {
                            // The "+" button toggles the panel and always closes any open form.
                            showPanel.value = !showPanel.value
                            mode.value = ""
                        }), "+")
                    )),
                    if (unref(showPanel)) {
                        _cE("view", _uM("key" to 2, "class" to "panel"), _uA(
                            _cE("view", _uM("class" to "flex flex-row flex-row-center-between"), _uA(
                                _cE("text", _uM("class" to "panel-item", "onClick" to smartReply), "让TA回复"),
                                _cE("text", _uM("class" to "panel-item", "onClick" to regenerate), "重新生成"),
                                _cE("text", _uM("class" to "panel-item", "onClick" to fun() {
                                    openMode("location")
                                }), "发送位置"),
                                _cE("text", _uM("class" to "panel-item", "onClick" to fun() {
                                    openMode("transfer")
                                }), "发起转账"),
                                _cE("text", _uM("class" to "panel-item", "onClick" to fun() {
                                    openMode("payment")
                                }), "发起代付")
                            )),
                            if (unref(mode) == "location") {
                                _cE("view", _uM("key" to 0, "class" to "form"), _uA(
                                    _cE("input", _uM("class" to "input", "value" to unref(fieldA), "placeholder" to "地点名称", "onInput" to onFieldA), null, 8, _uA("value")),
                                    _cE("input", _uM("class" to "input", "value" to unref(fieldB), "placeholder" to "坐标（可不填）", "onInput" to onFieldB), null, 8, _uA("value")),
                                    _cE("text", _uM("class" to "btn", "onClick" to sendLocation), "确认位置")
                                ))
                            } else if (unref(mode) == "transfer") {
                                // The balance shown is read from the wallet on each render.
                                _cE("view", _uM("key" to 1, "class" to "form"), _uA(
                                    _cE("text", _uM("class" to "balance"), "余额：￥" + _tD(Wallet.getWalletBalance())),
                                    _cE("input", _uM("class" to "input", "type" to "digit", "value" to unref(fieldA), "placeholder" to "转账金额", "onInput" to onFieldA), null, 8, _uA("value")),
                                    _cE("input", _uM("class" to "input", "value" to unref(fieldB), "placeholder" to "备注", "onInput" to onFieldB), null, 8, _uA("value")),
                                    _cE("text", _uM("class" to "btn", "onClick" to sendTransfer), "确认转账")
                                ))
                            } else if (unref(mode) == "payment") {
                                _cE("view", _uM("key" to 2, "class" to "form"), _uA(
                                    _cE("input", _uM("class" to "input", "value" to unref(fieldA), "placeholder" to "商品", "onInput" to onFieldA), null, 8, _uA("value")),
                                    _cE("input", _uM("class" to "input", "type" to "digit", "value" to unref(fieldB), "placeholder" to "金额", "onInput" to onFieldB), null, 8, _uA("value")),
                                    _cE("text", _uM("class" to "btn", "onClick" to sendPaymentRequest), "确认代付")
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(_component_x_drawer, _uM("show" to unref(showSettings), "onUpdate:show" to fun(value: Boolean) {
                        showSettings.value = value
                    }, "title" to "聊天设置", "size" to "80%"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // With no contact the drawer has no content.
                        val o = c?.settings ?: return _uA()
                        val items = _uA<Any>(
                            _cE("text", _uM("class" to "set-group"), "后台活动"),
                            switchRow("backgroundInteractionEnabled", "后台互动"),
                            switchRow("backgroundChatEnabled", "主动聊天")
                        )
                        // Sub-options appear only while their parent switch is on. saveSettings
                        // forces the re-render that shows or hides them.
                        if (o.backgroundChatEnabled) {
                            items.push(frequencyRow("backgroundChatFrequency", "聊天频率", _uA(RADIO_BUTTON("low", null, "每6小时"), RADIO_BUTTON("medium", null, "每2小时"), RADIO_BUTTON("high", null, "每30分钟"))))
                        }
                        items.push(switchRow("backgroundMomentsEnabled", "自动发动态"))
                        if (o.backgroundMomentsEnabled) {
                            items.push(frequencyRow("backgroundMomentsFrequency", "动态频率", _uA(RADIO_BUTTON("low", null, "每天"), RADIO_BUTTON("medium", null, "每6小时"), RADIO_BUTTON("high", null, "每2小时"))))
                        }
                        items.push(switchRow("backgroundDiaryEnabled", "写日记"))
                        items.push(_cE("text", _uM("class" to "set-group"), "感知"))
                        items.push(switchRow("timeAwarenessEnabled", "时间感知"))
                        items.push(switchRow("locationAwarenessEnabled", "位置感知"))
                        val loc = location
                        // The city rows also need location, which openSettings loads.
                        if (o.locationAwarenessEnabled && loc != null) {
                            items.push(cityRow("userCityName", "我所在的城市", loc.userCityName, true))
                            items.push(cityRow("characterCityName", "TA所在的城市", loc.characterCityName, false))
                        }
                        items.push(switchRow("aiCallEnabled", "AI来电"))
                        items.push(switchRow("aiHeartrateEnabled", "AI心率"))
                        items.push(_cE("text", _uM("class" to "set-group"), "对话"))
                        items.push(switchRow("characterStatusEnabled", "角色状态"))
                        if (o.characterStatusEnabled) {
                            items.push(switchRow("showOfflineInOnline", "离线时显示离线"))
                            items.push(frequencyRow("statusUpdateFrequency", "状态更新", _uA(RADIO_BUTTON("low", null, "每6小时"), RADIO_BUTTON("medium", null, "每2小时"), RADIO_BUTTON("high", null, "每30分钟"))))
                        }
                        items.push(switchRow("chatStreakEnabled", "聊天火花"))
                        items.push(switchRow("timestampEnabled", "显示时间戳"))
                        items.push(switchRow("worldbookMountEnabled", "挂载世界书"))
                        if (o.worldbookMountEnabled) {
                            // One pick row per worldbook, keyed "wb-" plus its id, based on the
                            // list read when the drawer was opened.
                            for (book in unref(worldbooks)) {
                                items.push(pickRow("wb-" + book.id, book.name, worldbookSelected(book.id), fun() {
                                    toggleWorldbook(book.id)
                                }))
                            }
                        }
                        items.push(switchRow("emojiLibraryMountEnabled", "挂载表情包库"))
                        if (o.emojiLibraryMountEnabled) {
                            // One pick row per emoji library, keyed "emoji-" plus its id.
                            for (lib in unref(emojiLibraries)) {
                                items.push(pickRow("emoji-" + lib.id, lib.name, o.selectedEmojiLibraries.includes(lib.id), fun() {
                                    toggleEmojiLibrary(lib.id)
                                }))
                            }
                        }
                        return items
                    }), "_" to 1), 8, _uA("show"))
                ), 64)
            }
        }
        /**
         * Computed once on first access from this page's styles0 and GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Builds a new map on each access. Its keys are the class names used by the render
         * function.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("chat-list" to _pS(_uM("flex" to 1, "paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx", "paddingLeft" to "24rpx")), "typing" to _pS(_uM("paddingTop" to "8rpx", "paddingBottom" to "8rpx", "paddingLeft" to "24rpx")), "typing-text" to _pS(_uM("fontSize" to "12px", "color" to "#999999")), "reply-bar" to _pS(_uM("paddingTop" to "10rpx", "paddingRight" to "24rpx", "paddingBottom" to "10rpx", "paddingLeft" to "24rpx", "backgroundColor" to "#f0f0f0")), "reply-text" to _pS(_uM("flex" to 1, "fontSize" to "12px", "color" to "#666666")), "reply-cancel" to _pS(_uM("fontSize" to "12px", "color" to "#EAA7CE", "marginLeft" to "16rpx")), "input-bar" to _pS(_uM("paddingTop" to "16rpx", "paddingRight" to "24rpx", "paddingBottom" to "16rpx", "paddingLeft" to "24rpx", "backgroundColor" to "#f7f7f7")), "input" to _pS(_uM("height" to "72rpx", "paddingLeft" to "20rpx", "paddingRight" to "20rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "marginBottom" to "12rpx")), "btn" to _pS(_uM("marginLeft" to "16rpx", "paddingTop" to "12rpx", "paddingRight" to "20rpx", "paddingBottom" to "12rpx", "paddingLeft" to "20rpx", "backgroundColor" to "#EAA7CE", "color" to "#ffffff", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")), "panel" to _pS(_uM("paddingTop" to "16rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "backgroundColor" to "#f7f7f7")), "panel-item" to _pS(_uM("fontSize" to "13px", "paddingTop" to "12rpx", "paddingBottom" to "12rpx")), "form" to _pS(_uM("marginTop" to "16rpx")), "balance" to _pS(_uM("fontSize" to "12px", "color" to "#666666", "marginBottom" to "12rpx")), "order" to _pS(_uM("marginBottom" to "24rpx", "paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx", "paddingLeft" to "24rpx", "width" to "436rpx", "backgroundColor" to "#F3EEE6", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "order-sent" to _pS(_uM("alignSelf" to "flex-end")), "order-title" to _pS(_uM("fontSize" to "14px")), "order-status" to _pS(_uM("fontSize" to "12px", "color" to "#999999", "marginTop" to "8rpx")), "nav-btn" to _pS(_uM("fontSize" to "14px", "paddingTop" to "12rpx", "paddingRight" to "24rpx", "paddingBottom" to "12rpx", "paddingLeft" to "24rpx")), "status-bar" to _pS(_uM("paddingTop" to "6rpx", "paddingBottom" to "6rpx", "alignItems" to "center", "backgroundColor" to "#f7f7f7")), "status-text" to _pS(_uM("fontSize" to "12px", "color" to "#999999")), "call-bar" to _pS(_uM("paddingTop" to "12rpx", "paddingRight" to "24rpx", "paddingBottom" to "12rpx", "paddingLeft" to "24rpx", "backgroundColor" to "#e8f5e9")), "call-text" to _pS(_uM("fontSize" to "13px", "color" to "#333333")), "set-group" to _pS(_uM("fontSize" to "12px", "color" to "#999999", "paddingTop" to "24rpx", "paddingBottom" to "8rpx", "paddingLeft" to "24rpx")), "set-row" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx", "paddingLeft" to "24rpx")), "set-sub" to _pS(_uM("paddingTop" to "8rpx", "paddingRight" to "24rpx", "paddingBottom" to "8rpx", "paddingLeft" to "48rpx")), "set-label" to _pS(_uM("fontSize" to "14px")), "set-hint" to _pS(_uM("fontSize" to "12px", "color" to "#999999")))
            }
    }
}

/**
 * Registers the page: the options come from the companion object, and the factory builds a
 * GenPagesChatChat for each instance.
 */
val GenPagesChatChatClass = CreateVueComponent(GenPagesChatChat::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesChatChat.inheritAttrs, inject = GenPagesChatChat.inject, props = GenPagesChatChat.props, propsNeedCastKeys = GenPagesChatChat.propsNeedCastKeys, emits = GenPagesChatChat.emits, components = GenPagesChatChat.components, styles = GenPagesChatChat.styles, hasSetup = true, setup = fun(component: VueComponent): Any? {
        // The framework passes the component as VueComponent, and it is cast back to this page
        // type for setup.
        return GenPagesChatChat.setup(component as GenPagesChatChat)
    })
}, fun(instance, renderer): GenPagesChatChat {
    return GenPagesChatChat(instance, renderer)
})

