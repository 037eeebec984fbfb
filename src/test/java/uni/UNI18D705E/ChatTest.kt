/*
 * Tests the chat page end to end against LlmStandIn, which is started on the port of API_URL.
 * Replies are checked by what they repeat from the request, such as the sent text in “…”, the
 * character's name, or mounted content. openChat saves a character row directly, starts a chat
 * with the moment persona, and runs an optional setup with the new id before the chat page opens.
 * Each test checks both the screen, by polling it with waitFor, and the stored messages or
 * settings.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.host.Driver
import io.dcloud.uts._uA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.os.Looper
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.llm.LlmStandIn
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChatTest {
    /**
     * Starts the app (with the LLM stand-in on the API's port) and opens a one-to-one chat with a new character;
     * [setup] runs with the character's id before the chat page opens.
     */
    private fun openChat(name: String, setup: (String) -> Unit = {}): Pair<Driver, String> {
        // The port comes from API_URL, so the app's requests reach LlmStandIn. failStatus is set
        // on LlmStandIn itself and outlives a test, so it is reset here because
        // errorStatusShowsTheErrorAndKeepsTheUserMessage sets it to 500.
        LlmStandIn.start(java.net.URI(API_URL).port)
        LlmStandIn.failStatus = 0
        val d = Driver.start()
        d.run("wait 3000")
        // The nanoTime suffix keeps ids distinct between characters made in one run. The greetings
        // array is empty, so the chat opens with no greeting messages.
        val character = Character(id = "chara_" + System.nanoTime(), name = name, bio = "喜欢喝奶茶的大学生", greetings = _uA(), voiceId = "", voiceSpeed = 1, languageBoost = "", avatarUrl = "", color = "", groupId = "", lastMomentTime = 0)
        DB.saveCharacterRow(character)
        startChatWithPersona(getMomentPersona(), character, null)
        // Setup runs after the chat exists but before navigation. Settings or rows it writes are
        // therefore in place when the chat page loads. A setup that navigates to the index, for
        // example, leaves the chat page stacked above that index.
        setup(character.id)
        twnav("/pages/chat/chat?id=" + character.id)
        d.run("wait 500")
        return Pair(d, character.id)
    }

    /**
     * The screen is polled every 200 ms for up to 15 s of real time. The last screen is returned
     * even on timeout, so a missing text shows up as the caller's failed assertion, with the
     * screen as its message.
     */
    private fun waitFor(d: Driver, text: String): String {
        val deadline = System.currentTimeMillis() + 15000
        while (!d.screen().contains(text) && System.currentTimeMillis() < deadline) {
            d.run("wait 200")
        }
        return d.screen()
    }

    private fun send(d: Driver, text: String) {
        // Field 1 is the chat input, and 发送 sends its content.
        d.run("type 1 " + text)
        d.run("tap 发送")
    }

    @Test fun replyIsBuiltFromTheMessageAndStored() {
        val (d, id) = openChat("小林")
        send(d, "你好")
        // The reply echoes the sent text and names the character. This shows that the message and
        // the character's details both reached the request.
        val screen = waitFor(d, "收到你说的“你好”啦")
        assertTrue(screen, screen.contains("我是小林"))
        val stored = ChatMessages.getLastMessages(id, 10)
        assertTrue(stored.any { it.sender == "sent" && it.toContent() == "你好" })
        assertTrue(stored.any { it.sender == "received" && it.toContent().contains("“你好”") })
    }

    @Test fun groupRepliesAreFiledUnderEachMember() {
        LlmStandIn.start(java.net.URI(API_URL).port)
        LlmStandIn.failStatus = 0
        val d = Driver.start()
        d.run("wait 3000")
        val members = _uA("小林", "小美").map { Character(id = "chara_" + System.nanoTime(), name = it, bio = "", greetings = _uA(), voiceId = "", voiceSpeed = 1, languageBoost = "", avatarUrl = "", color = "", groupId = "", lastMomentTime = 0) }
        members.forEach { DB.saveCharacterRow(it) }
        Chats.createGroupChat("读书会", getMomentPersona(), members)
        val id = Contacts.getContacts().find { it.isGroup }!!.id
        twnav("/pages/chat/chat?id=" + id)
        d.run("wait 500")
        send(d, "大家周末有空吗")
        // The wait ends once 小美's reply is shown. After that, every stored received message must
        // belong to one of the two members.
        waitFor(d, "我是小美")
        val names = members.associate { it.id to it.name }
        val received = ChatMessages.getLastMessages(id, 10).filter { it.sender == "received" }
        // characterId maps back to a member name, so both members must have replied. Each reply
        // that starts with 我是 must name its own author.
        assertEquals(setOf("小林", "小美"), received.map { names[it.characterId] }.toSet())
        for (m in received.filter { it.toContent().startsWith("我是") }) {
            assertTrue(m.toContent(), m.toContent().startsWith("我是" + names[m.characterId]))
        }
    }

    @Test fun regenerateReplacesTheLastReply() {
        val (d, id) = openChat("小周")
        send(d, "你好")
        waitFor(d, "收到你说的“你好”啦")
        // + opens the extra menu. 重新生成 fetches a reply worded differently, so the old wording must
        // disappear from both the screen and the store.
        d.run("tap +")
        d.run("tap 重新生成")
        val screen = waitFor(d, "嗯，你说“你好”")
        assertFalse(screen, screen.contains("收到你说的“你好”啦"))
        val received = ChatMessages.getLastMessages(id, 10).filter { it.sender == "received" }
        assertTrue(received.any { it.toContent().contains("嗯，你说“你好”") })
        assertFalse(received.any { it.toContent().contains("收到你说的") })
    }

    @Test fun transferIsAcceptedOrDeclinedByTheReply() {
        val (d, id) = openChat("小陈")
        // The balance is raised first so both transfers can be sent. Field 2 is the amount and
        // field 3 the note.
        Wallet.addWalletBalance(10000)
        val before = Wallet.getWalletBalance().toDouble()
        d.run("tap +")
        d.run("tap 发起转账")
        d.run("type 2 5")
        d.run("type 3 奶茶")
        d.run("tap 确认转账")
        waitFor(d, "已收款")
        d.run("tap +")
        d.run("tap 发起转账")
        d.run("type 2 5000")
        d.run("tap 确认转账")
        val screen = waitFor(d, "已退回")
        assertTrue(screen, screen.contains("已收款"))
        val transfers = ChatMessages.getLastMessages(id, 20).filterIsInstance<TransferMessage>()
        // The transfers are read in stored order. The 5 transfer is accepted and the 5000 transfer
        // rejected. A rejected transfer is returned, so the balance ends at before − 5; for
        // example 10000 becomes 9995 from an empty wallet.
        assertEquals(listOf("accepted", "rejected"), transfers.map { it.status })
        assertEquals(before - 5, Wallet.getWalletBalance().toDouble(), 0.001)
    }

    @Test fun errorStatusShowsTheErrorAndKeepsTheUserMessage() {
        val (d, id) = openChat("小吴")
        // LlmStandIn now answers with status 500. The chat must show "HTTP 500", keep the user's
        // message, and store an ErrorMessage.
        LlmStandIn.failStatus = 500
        try {
            send(d, "在吗")
            val screen = waitFor(d, "HTTP 500")
            assertTrue(screen, screen.contains("在吗"))
            val stored = ChatMessages.getLastMessages(id, 10)
            assertTrue(stored.any { it.sender == "sent" && it.toContent() == "在吗" })
            assertTrue(stored.any { it is ErrorMessage })
        } finally {
            // The reset sits in finally, so a failed assertion cannot leave later tests receiving
            // 500.
            LlmStandIn.failStatus = 0
        }
    }

    @Test fun replyAfterGoingBackIsUnreadUntilTheChatIsOpened() {
        // The setup navigates to the index, so the chat page opens on top of the list, and going
        // back lands on the list.
        val (d, id) = openChat("小安") { twnav("/pages/chat/index") }
        d.run("type 1 你好")
        // 发送, then straight back: the router's back runs before the reply comes in
        io.dcloud.uniapp.extapi.navigateBack(null)
        d.run("tap 发送")
        val list = waitFor(d, "收到你说的")
        val unread = ChatMessages.getUnreadCount(id).toInt()
        // The unread count is read from the store, and the same number must appear as a badge line
        // on the list. Opening the chat must then clear it to 0.
        assertTrue(list, list.startsWith("[page] pages/chat/index") && unread > 0 && list.contains("text $unread\n"))
        d.run("tap 小安")
        assertEquals(0, ChatMessages.getUnreadCount(id).toInt())
    }

    @Test fun proactiveMessageShowsInTheOpenChat() {
        // The setup stores a message the user sent an hour earlier and turns on background chat at
        // high frequency.
        val (d, id) = openChat("小夏") { id ->
            val m = TextMessage()
            m.sender = "sent"
            m.contactId = id
            m.content = "周末去爬山吗"
            m.timestamp = System.currentTimeMillis() - 60 * 60 * 1000
            // The timestamp is set an hour back, so the message is already old when the background
            // check runs.
            ChatMessages.addMessage(m, 0)
            changeSettings(id) { it.backgroundInteractionEnabled = true; it.backgroundChatEnabled = true; it.backgroundChatFrequency = "high" }
        }
        // idleFor advances the main looper's clock by 31 minutes and runs the tasks scheduled in
        // that span, including the background chat's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31))
        val screen = waitFor(d, "又想起你说的“周末去爬山吗”")
        assertTrue(screen, screen.contains("又想起你说的“周末去爬山吗”"))
        // The chat is open when the proactive message arrives, so it must not count as unread.
        assertEquals(0, ChatMessages.getUnreadCount(id).toInt())
    }

    /** Saves the chat's settings after [change]. */
    private fun changeSettings(id: String, change: (ChatOptions) -> Unit) {
        // This is a read-modify-write. A change made without saveChatSettings would not be
        // persisted.
        val settings = ChatSettings.getChatSettings(id)
        change(settings)
        ChatSettings.saveChatSettings(id, settings)
    }

    @Test fun flameDimmedOnAnEarlierDayGoesOutWhenTheChatOpens() {
        val (d, id) = openChat("小火") { id ->
            changeSettings(id) { it.chatStreakEnabled = true }
            val twoDaysAgo = System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L
            // The flame was last changed two days ago with a streak of 3. Opening the chat must
            // put it out: the status becomes dead, the streak drops to 0, and 🔥3 is not shown.
            DB.insertChatStreakFlame(ChatStreakFlame(id = id, characterId = id, streakDays = 3, lastInteractionTime = twoDaysAgo, flameStatus = "dimmed", lastStatusChangeTime = twoDaysAgo))
        }
        val screen = d.screen()
        assertTrue(screen, screen.contains("小火") && !screen.contains("🔥3"))
        assertEquals("dead", DB.getChatStreakFlame(id)!!.flameStatus)
        assertEquals(0, DB.getChatStreakFlame(id)!!.streakDays.toInt())
    }

    @Test fun mountedWorldbookJoinsTheSystemPrompt() {
        val (d, _) = openChat("小月") { id ->
            DB.db.run("INSERT INTO worldbooks (title, content, isGlobal, createdAt, updatedAt, categories, insertionPosition) VALUES (?, ?, ?, ?, ?, ?, ?)", _uA<Any>("月光城", "这里的夜晚有两个月亮", 0, 0, 0, "", ""))
            // It is found by title, and last picks the latest matching row. Its id is passed as an
            // Int in selectedWorldbooks.
            val book = DB.getWorldbooks().last { it.name == "月光城" }
            changeSettings(id) { it.worldbookMountEnabled = true; it.selectedWorldbooks = _uA<Number>(book.id.toInt()) }
        }
        send(d, "给我讲讲月光城")
        val screen = waitFor(d, "说到月光城，这里的夜晚有两个月亮")
        assertTrue(screen, screen.contains("说到月光城，这里的夜晚有两个月亮"))
    }

    @Test fun emojiReplyTakesTheMountedLibrarysEmoji() {
        val lib = "lib_" + System.nanoTime()
        val (d, id) = openChat("小猫") { id ->
            DB.db.run("INSERT INTO emoji_libraries (id, name, description, createdAt, updatedAt) VALUES (?, ?, ?, ?, ?)", _uA<Any>(lib, "猫猫表情", "", 0, 0))
            // The emoji's category is the library id, which ties it to the library. It is stored
            // as a URL entry with isUrl 1, and that URL is what the EmojiMessage must carry.
            DB.db.run("INSERT INTO custom_emojis (id, name, category, imageData, url, originalUrl, description, isPersonal, isUrl, addedTime, uploadTime) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", _uA<Any>("emoji_" + lib, "开心", lib, "", "/static/emoji/" + lib + ".png", "", "开心的猫", 0, 1, 0, 0))
            assertTrue(DB.getEmojiLibraries().any { it.id == lib && it.name == "猫猫表情" })
            changeSettings(id) { it.emojiLibraryMountEnabled = true; it.selectedEmojiLibraries = _uA(lib) }
        }
        send(d, "发个开心的表情")
        waitFor(d, "[表情]")
        val emoji = ChatMessages.getLastMessages(id, 10).filterIsInstance<EmojiMessage>()
        assertEquals(listOf("/static/emoji/" + lib + ".png"), emoji.map { it.url })
    }

    @Test fun characterStatusIsUpdatedFromTheModelOverTime() {
        val (d, id) = openChat("小书") { id ->
            changeSettings(id) { it.characterStatusEnabled = true; it.statusUpdateFrequency = "high" }
        }
        assertEquals("在线", characterStatusText(id))
        // The clock is advanced 31 minutes, then the test polls until the model's answer fills the
        // activity. Until then only 在线 is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31))
        val deadline = System.currentTimeMillis() + 15000
        while (getCharacterStatus(id).activity == "" && System.currentTimeMillis() < deadline) {
            d.run("wait 200")
        }
        assertEquals("在线 · 在喝奶茶", characterStatusText(id))
        changeSettings(id) { it.characterStatusEnabled = false }
        // Turning the feature off clears the status text, not just its activity.
        assertEquals("", characterStatusText(id))
    }

    @Test fun aiHeartrateShowsAfterTheReplyAndGoesWithTheSwitch() {
        val (d, _) = openChat("小心") { id ->
            changeSettings(id) { it.aiHeartrateEnabled = true }
        }
        send(d, "想你了")
        assertTrue(waitFor(d, "♥ 118").contains("♥ 118"))
        // About a minute after the reply, the shown rate falls from 118 to 72.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(d.run("wait 100").contains("♥ 72"))
        d.run("tap 设置")
        // The AI心率 switch is in the settings drawer, and switching it off removes the ♥ from the
        // screen.
        val screen = d.run("tap AI心率")
        assertFalse(screen, screen.contains("♥"))
    }

    @Test fun citiesSavedInTheDrawerJoinTheNextRequest() {
        val (d, id) = openChat("小城") { id ->
            changeSettings(id) { it.locationAwarenessEnabled = true }
        }
        d.run("tap 设置")
        d.run("type 2 上海")
        d.run("type 3 成都")
        d.run("type 3 ")
        val sent = ArrayList<String>()
        val call = Chats.callChatAPI
        // The wrapper records the first message's content and then delegates to the original call.
        // The original is restored in finally, so other tests see the unwrapped API.
        Chats.callChatAPI = { m -> sent.add(m[0].content.toString()); call(m) }
        try {
            send(d, "你在哪")
            waitFor(d, "收到你说的“你在哪”啦")
        } finally {
            Chats.callChatAPI = call
        }
        // Field 2 is the user's city and field 3 the character's. Both must appear in the first
        // message of the request, and both must be stored in the location settings.
        assertTrue(sent.toString(), sent.any { it.contains("所在的城市：上海") && it.contains("你所在的城市：成都") })
        val loc = Location.getLocationSettings(id)
        assertEquals(listOf("上海", "成都"), listOf(loc.userCityName, loc.characterCityName))
    }
}
