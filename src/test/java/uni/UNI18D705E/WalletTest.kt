package uni.UNI18D705E

import io.dcloud.uniapp.host.Driver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Issue 8: the virtual wallet (J15) and its details page (J21).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WalletTest {
    /** J15 + J21: top up 100, a refused withdrawal of 500, a zero top-up refused, withdraw 30; the details list both. */
    @Test
    fun topUpWithdrawAndDetails() {
        val d = Driver.start()
        d.run("wait 2100")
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
        assertTrue(s, s.contains("[toast] 余额不足"))
        assertEquals(100.0, Wallet.getWalletBalance().toDouble(), 0.001)

        d.run("wait 2000")
        d.run("tap 充值")
        d.run("type 1 0")
        s = d.run("tap 确认")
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
        assertTrue(s, s.indexOf("-30.00") < s.indexOf("+100.00"))
    }
}
