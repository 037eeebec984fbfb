package uni.UNI18D705E

import io.dcloud.uniapp.host.Driver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import io.dcloud.uts._uA
import standin.llm.LlmStandIn

/**
 * The virtual wallet and its details page, with the transfers and payments of a chat there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WalletTest {
    /** Top up 100, a refused withdrawal of 500, a zero top-up refused, withdraw 30; the details list both. */
    @Test
    fun topUpWithdrawAndDetails() {
        val d = Driver.start()
        d.run("wait 2100")
        // twnav opens the wallet page directly, without taps; the wait that follows gives the
        // screen time to show it.
        twnav("/pages/wallet/index")
        var s = d.run("wait 100")
        assertTrue(s, s.startsWith("[page] pages/wallet/index"))
        assertTrue(s, s.contains("￥0.00"))

        d.run("tap 充值")
        d.run("type 1 100")
        s = d.run("tap 确认")
        assertTrue(s, s.contains("[toast] 充值成功"))
        assertTrue(s, s.contains("￥100.00"))
        assertEquals(100.0, Wallet.getWalletBalance().toDouble(), 0.001)

        d.run("wait 2000")
        d.run("tap 提现")
        d.run("type 1 500")
        s = d.run("tap 确认")
        // A withdrawal larger than the balance (500 against 100) is refused and leaves the balance
        // at 100.
        assertTrue(s, s.contains("[toast] 余额不足"))
        assertEquals(100.0, Wallet.getWalletBalance().toDouble(), 0.001)

        d.run("wait 2000")
        d.run("tap 充值")
        d.run("type 1 0")
        s = d.run("tap 确认")
        // An amount of 0 is refused, and the dialog stays open, which is why 取消 is tapped next.
        assertTrue(s, s.contains("[toast] 金额必须大于0"))
        d.run("tap 取消")

        d.run("wait 2000")
        d.run("tap 提现")
        d.run("type 1 30")
        s = d.run("tap 确认")
        assertTrue(s, s.contains("[toast] 提现成功"))
        assertTrue(s, s.contains("￥70.00"))
        assertEquals(70.0, Wallet.getWalletBalance().toDouble(), 0.001)

        s = d.run("tap 明细")
        assertTrue(s, s.startsWith("[page] pages/wallet/details"))
        assertTrue(s, s.contains("提现") && s.contains("-30.00"))
        assertTrue(s, s.contains("充值") && s.contains("+100.00"))
        // The newer withdrawal row comes before the older top-up, so the list runs newest first.
        assertTrue(s, s.indexOf("-30.00") < s.indexOf("+100.00"))
    }

    /**
     * Polls every 200 ms for up to 15 s and returns quietly on timeout; the assertions that follow
     * then fail with the screen text.
     */
    private fun waitFor(d: Driver, text: String) {
        val deadline = System.currentTimeMillis() + 15000
        while (!d.screen().contains(text) && System.currentTimeMillis() < deadline) {
            d.run("wait 200")
        }
    }

    /** Top up 2000; in a chat 50 is accepted, 1500 refunded, an order of 30 paid by the character: the signed rows add up to 1950. */
    @Test
    fun chatTransfersAddUpInDetails() {
        LlmStandIn.start(java.net.URI(API_URL).port)
        val d = Driver.start()
        d.run("wait 2100")
        twnav("/pages/wallet/index")
        d.run("wait 100")
        d.run("tap 充值")
        d.run("type 1 2000")
        d.run("tap 确认")
        // A nanoTime suffix gives a new character id on each run, so the rows it writes don't
        // collide with earlier ones.
        val character = Character(id = "chara_" + System.nanoTime(), name = "小林", bio = "喜欢喝奶茶的大学生", greetings = _uA(), voiceId = "", voiceSpeed = 1, languageBoost = "", avatarUrl = "", color = "", groupId = "", lastMomentTime = 0)
        DB.saveCharacterRow(character)
        startChatWithPersona(getMomentPersona(), character, null)
        twnav("/pages/chat/chat?id=" + character.id)
        d.run("wait 500")
        // The 50 transfer ends as 已收款 and the 1500 transfer as 已退回; each loop waits for its status
        // before the next + menu is opened.
        for ((amount, status) in listOf("50" to "已收款", "1500" to "已退回")) {
            d.run("tap +")
            d.run("tap 发起转账")
            d.run("type 2 " + amount)
            d.run("tap 确认转账")
            waitFor(d, status)
        }
        d.run("tap +")
        d.run("tap 发起代付")
        d.run("type 2 奶茶")
        d.run("type 3 30")
        d.run("tap 确认代付")
        waitFor(d, "已代付")
        twnav("/pages/wallet/details")
        val s = d.run("wait 100")
        // The rows name the character, and no raw transfer_ id appears in the list.
        assertTrue(s, s.contains("转账给小林") && s.contains("小林代付了订单") && !s.contains("transfer_"))
        // MULTILINE makes $ match at each line end, so only lines ending in "text " plus a signed
        // number are taken.
        val signed = Regex("text ([+-][0-9.]+)$", RegexOption.MULTILINE).findAll(s).map { it.groupValues[1].toDouble() }.toList()
        // Newest first: the 1500 refund, the 1500 transfer, the 50 transfer, then the 2000 top-up.
        // The order paid by the character gives no signed row, so the sum is 2000 − 50 − 1500 +
        // 1500 = 1950.
        assertEquals(s, listOf(1500.0, -1500.0, -50.0, 2000.0), signed)
        assertEquals(Wallet.getWalletBalance().toDouble(), signed.sum(), 0.001)
        assertEquals(1950.0, signed.sum(), 0.001)
    }
}
