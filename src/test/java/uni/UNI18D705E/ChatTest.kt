package uni.UNI18D705E

import io.dcloud.uniapp.host.Driver
import io.dcloud.uts._uA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.llm.LlmStandIn

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChatTest {
    /** Starts the app (with the LLM stand-in on the API's port) and opens a one-to-one chat with a new character. */
    private fun openChat(name: String): Pair<Driver, String> {
        LlmStandIn.start(java.net.URI(API_URL).port)
        LlmStandIn.failStatus = 0
        val d = Driver.start()
        d.run("wait 3000")
        val character = Character(id = "chara_" + System.nanoTime(), name = name, bio = "喜欢喝奶茶的大学生", greetings = _uA(), voiceId = "", voiceSpeed = 1, languageBoost = "", avatarUrl = "", color = "", groupId = "", lastMomentTime = 0)
        DB.saveCharacterRow(character)
        startChatWithPersona(getMomentPersona(), character, null)
        twnav("/pages/chat/chat?id=" + character.id)
        d.run("wait 500")
        return Pair(d, character.id)
    }

    private fun waitFor(d: Driver, text: String): String {
        val deadline = System.currentTimeMillis() + 15000
        while (!d.screen().contains(text) && System.currentTimeMillis() < deadline) {
            d.run("wait 200")
        }
        return d.screen()
    }

    private fun send(d: Driver, text: String) {
        d.run("type 1 " + text)
        d.run("tap 发送")
    }

    @Test fun replyIsBuiltFromTheMessageAndStored() {
        val (d, id) = openChat("小林")
        send(d, "你好")
        val screen = waitFor(d, "收到你说的“你好”啦")
        assertTrue(screen, screen.contains("我是小林"))
        val stored = ChatMessages.getLastMessages(id, 10)
        assertTrue(stored.any { it.sender == "sent" && it.toContent() == "你好" })
        assertTrue(stored.any { it.sender == "received" && it.toContent().contains("“你好”") })
    }

    @Test fun regenerateReplacesTheLastReply() {
        val (d, id) = openChat("小周")
        send(d, "你好")
        waitFor(d, "收到你说的“你好”啦")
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
        assertEquals(listOf("accepted", "rejected"), transfers.map { it.status })
        assertEquals(before - 5, Wallet.getWalletBalance().toDouble(), 0.001)
    }

    @Test fun errorStatusShowsTheErrorAndKeepsTheUserMessage() {
        val (d, id) = openChat("小吴")
        LlmStandIn.failStatus = 500
        try {
            send(d, "在吗")
            val screen = waitFor(d, "HTTP 500")
            assertTrue(screen, screen.contains("在吗"))
            val stored = ChatMessages.getLastMessages(id, 10)
            assertTrue(stored.any { it.sender == "sent" && it.toContent() == "在吗" })
            assertTrue(stored.any { it is ErrorMessage })
        } finally {
            LlmStandIn.failStatus = 0
        }
    }
}
