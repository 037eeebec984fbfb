/*
 * Robolectric tests that drive the app against LlmStandIn to check proactive chat timing, the
 * settings switch and memory extraction. Each test creates a fresh character chat with start(),
 * optionally adds old user messages, and then advances the main looper with advance() so that
 * timers and HTTP callbacks run. The assertions read stored messages through ChatMessages or check
 * the prompt from buildSystemPrompt.
 */
package uni.UNI18D705E

import android.os.Looper
import io.dcloud.uniapp.host.Driver
import io.dcloud.uts._uA
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.llm.LlmStandIn
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BackgroundTest {
    /** Starts the app with the LLM stand-in and makes a chat with a new character whose background chat is [on]. */
    private fun start(name: String, on: Boolean): Pair<Driver, String> {
        LlmStandIn.start(java.net.URI(API_URL).port)
        LlmStandIn.failStatus = 0
        val d = Driver.start()
        d.run("wait 3000")
        // nanoTime makes each test's character id distinct, so stored chats do not overlap between
        // tests.
        val character = Character(id = "chara_" + System.nanoTime(), name = name, bio = "喜欢爬山的程序员", greetings = _uA(), voiceId = "", voiceSpeed = 1, languageBoost = "", avatarUrl = "", color = "", groupId = "", lastMomentTime = 0)
        DB.saveCharacterRow(character)
        startChatWithPersona(getMomentPersona(), character, null)
        val settings = ChatSettings.getChatSettings(character.id)
        settings.backgroundInteractionEnabled = true
        settings.backgroundChatEnabled = on
        // "high" makes getBackgroundInterval return 30 minutes.
        settings.backgroundChatFrequency = "high"
        ChatSettings.saveChatSettings(character.id, settings)
        return Pair(d, character.id)
    }

    /** A message the user sent an hour ago. */
    private fun oldUserMessage(id: String, text: String) {
        val m = TextMessage()
        m.sender = "sent"
        m.contactId = id
        m.content = text
        // Because this message is an hour old, triggerBackgroundChat's interval check already
        // passes and only the timer decides when the proactive message is sent.
        m.timestamp = System.currentTimeMillis() - 60 * 60 * 1000
        ChatMessages.addMessage(m, 0)
    }

    /** Advances the app's clock by [minutes] (timers fire), then lets pending HTTP answers in. */
    private fun advance(d: Driver, minutes: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))
        d.run("wait 500")
        d.run("wait 500")
    }

    @Test fun proactiveMessageArrivesAfterTheInterval() {
        val (d, id) = start("阿杰", true)
        oldUserMessage(id, "周末去爬山吗")
        Chats.initGlobalBackgroundInteractionSystem()
        // No reply is expected by 20 minutes, while one is expected by 31.
        advance(d, 20)
        assertFalse(ChatMessages.getLastMessages(id, 10).any { it.sender == "received" })
        advance(d, 11)
        val proactive = ChatMessages.getLastMessages(id, 10).filter { it.sender == "received" }
        // The reply must be flagged proactive and mention both the earlier question and the
        // character's name.
        assertTrue(proactive.map { it.toContent() }.toString(), proactive.any { it.isProactive && it.toContent().contains("周末去爬山吗") && it.toContent().contains("阿杰") })
    }

    @Test fun proactiveMessageWaitsWhileTheUserKeepsChatting() {
        val (d, id) = start("阿远", true)
        oldUserMessage(id, "周末去爬山吗")
        Chats.initGlobalBackgroundInteractionSystem()
        advance(d, 25)
        // This fresh user message is expected to fall inside the 30-minute interval when the timer
        // fires, so triggerBackgroundChat returns early.
        Chats.sendApiMessage(Contacts.getContact(id), "还在吗", null)
        advance(d, 6)
        assertFalse(ChatMessages.getLastMessages(id, 10).any { it.isProactive })
    }

    @Test fun switchTurnedOffStopsTheTimer() {
        val (d, id) = start("阿琳", true)
        oldUserMessage(id, "晚安")
        Chats.initGlobalBackgroundInteractionSystem()
        twnav("/pages/chat/chat?id=" + id)
        d.run("wait 500")
        d.run("tap 设置")
        d.run("wait 500")
        assertTrue(d.screen(), d.screen().contains("主动聊天"))
        // Tapping the switch must persist backgroundChatEnabled as false before any time passes.
        d.run("tap 主动聊天")
        assertFalse(ChatSettings.getChatSettings(id).backgroundChatEnabled)
        advance(d, 40)
        assertFalse(ChatMessages.getLastMessages(id, 10).any { it.sender == "received" })
    }

    @Test fun memoriesAreExtractedAndJoinTheNextPrompt() {
        val (d, id) = start("小雨", false)
        // Nine old lines plus the sent message give ten user messages; the assertions expect
        // checkAndExtractMemories to store one that contactMemoryContext adds to the prompt.
        for (i in 1..9) {
            oldUserMessage(id, "第" + i + "句闲聊")
        }
        Chats.sendApiMessage(Contacts.getContact(id), "我喜欢喝乌龙茶", null)
        d.run("wait 500")
        d.run("wait 500")
        d.run("wait 500")
        val prompt = buildSystemPrompt(Contacts.getContact(id), "")
        assertTrue(prompt, prompt.contains("说过：我喜欢喝乌龙茶"))
        assertTrue(prompt, prompt.contains("【核心记忆】"))
    }
}
