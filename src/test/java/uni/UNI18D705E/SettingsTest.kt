package uni.UNI18D705E

import io.dcloud.uniapp.host.Driver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.llm.LlmStandIn
import java.io.File
import android.content.Intent
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uts.UTSAndroid
import org.junit.After
import standin.cloud.CloudStandIn
import org.robolectric.Shadows.shadowOf

/**
 * Settings: appearance, wallpaper, API, about, sounds and the upgrade check.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SettingsTest {
    private fun settings(): Driver {
        val d = Driver.start()
        d.run("wait 2100")
        val s = d.run("tap 设置")
        assertTrue(s, s.startsWith("[page] pages/settings/index"))
        return d
    }

    /** Waits until [text] is on screen (HTTP answers come in on a background thread). */
    private fun waitFor(d: Driver, text: String): String {
        var s = d.screen()
        var n = 0
        // At most 40 waits of 100 ms, about 4 s. The last screen is returned either way.
        while (!s.contains(text) && n++ < 40) {
            s = d.run("wait 100")
        }
        return s
    }

    /** Waits while the loading overlay is up (a request is on its way). */
    private fun whileLoading(d: Driver): String {
        var s = d.screen()
        var n = 0
        // Same bound: returns once the overlay is gone, or after about 4 s.
        while (s.contains("[loading]") && n++ < 40) {
            s = d.run("wait 100")
        }
        return s
    }

    /** Dark mode and back; the label on the settings menu follows. */
    @Test
    fun darkModeAndBack() {
        val d = settings()
        d.run("tap 外观设置")
        d.run("tap 深色")
        // The choice is written to both the store and the DB at the tap.
        assertEquals("dark", xStore.xConfig.dark)
        assertEquals("dark", DB.getAppearance())
        d.run("tap 浅色")
        assertEquals("light", xStore.xConfig.dark)
        assertEquals("light", DB.getAppearance())
        val s = d.run("back")
        assertTrue(s, s.startsWith("[page] pages/settings/index"))
    }

    /** Set a light wallpaper (copied into the app's directory, shown at home), then clear it. */
    @Test
    fun wallpaperSetAndClear() {
        val d = settings()
        d.run("tap 壁纸设置")
        val png = File.createTempFile("wall", ".png")
        png.writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47))
        d.run("pick " + png.absolutePath)
        var s = d.run("tap 上传壁纸")
        assertTrue(s, s.contains("[toast] 壁纸已设置"))
        val path = globalStore.selectedWallpaper
        // The picked file is copied: the stored path differs from it and exists.
        assertTrue(path, path != png.absolutePath && File(path).isFile)
        // The home page shows the copy, not the picked file.
        assertTrue(s, s.contains("src=" + path))
        s = d.run("tap 清除壁纸")
        assertTrue(s, s.contains("[toast] 壁纸已清除"))
        assertEquals("", globalStore.selectedWallpaper)
        // Clearing deletes the copy.
        assertFalse(File(path).exists())
    }

    /** Log in to the account panel, take the key, fetch models, test the connection (auto-save), save. */
    @Test
    fun apiLoginFetchTestSave() {
        LlmStandIn.start(LlmStandIn.defaultPort())
        val d = settings()
        d.run("tap API设置")
        d.run("tap 登录")
        // The third input is the user name and the fourth is the password.
        d.run("type 3 alice")
        d.run("type 4 secret")
        d.run("tap 确认")
        var s = waitFor(d, "value=\"sk-")
        // The key from the panel fills the key field, as value="sk-…".
        assertTrue(s, Regex("value=\"sk-\\w+\"").containsMatchIn(s))
        d.run("tap 拉取模型")
        s = waitFor(d, "text standin-")
        assertTrue(s, s.contains("text standin-"))
        d.run("tap 测试连接")
        s = whileLoading(d)
        // Any one-word toast followed by " API" passes.
        assertTrue(s, Regex("\\[toast\\] \\S+ API").containsMatchIn(s))
        val saved = DB.getApiSetting("main")
        // The connection test saved the settings under "main" before 保存设置 was tapped.
        assertTrue(saved ?: "null", saved != null && saved.contains("\"key\":\"sk-"))
        d.run("tap 保存设置")
        assertTrue(globalStore.apiSettings.key.startsWith("sk-"))
        assertTrue(globalStore.apiSettings.model.startsWith("standin-"))
        // 保存设置 also stores the chosen model.
        assertTrue(DB.getApiSetting("main")!!.contains(globalStore.apiSettings.model))
    }

    /** A wrong password shows the account panel's message and takes no key. */
    @Test
    fun apiWrongPasswordShowsPanelMessage() {
        LlmStandIn.start(LlmStandIn.defaultPort())
        val d = settings()
        d.run("tap API设置")
        // the panel makes the account at its first sign-in
        d.run("tap 登录")
        d.run("type 3 bob")
        d.run("type 4 right-password")
        d.run("tap 确认")
        // The key from the first sign-in, read once loading ends.
        val key = Regex("value=\"(sk-\\w+)\"").find(whileLoading(d))!!.groupValues[1]
        d.run("wait 2000")
        d.run("tap 登录")
        d.run("type 3 bob")
        d.run("type 4 wrong-password")
        d.run("tap 确认")
        val s = waitFor(d, "[toast]")
        assertTrue(s, s.contains("[toast] 用户名或密码错误"))
        // The failed sign-in leaves the first key in the field.
        assertTrue(s, s.contains("value=\"" + key + "\""))
    }

    /** The API page with [key] typed in and the stand-in's model list fetched (the first model chosen). */
    private fun apiPageWithModel(key: String): Driver {
        LlmStandIn.start(LlmStandIn.defaultPort())
        val d = settings()
        d.run("tap API设置")
        // The second input is the key.
        d.run("type 2 " + key)
        d.run("tap 拉取模型")
        waitFor(d, "text standin-")
        return d
    }

    /** A connection test that the server answers with an error status fails and saves nothing. */
    @Test
    fun apiTestWithErrorStatusFailsAndSavesNothing() {
        val d = apiPageWithModel("sk-wrong")
        // Set after the models are fetched, so only the connection test gets 401.
        LlmStandIn.failStatus = 401
        try {
            d.run("tap 测试连接")
            val s = whileLoading(d)
            assertTrue(s, s.contains("[toast] ❌ API测试失败: 401"))
            // A failed test stores no settings at all.
            assertEquals(null, DB.getApiSetting("main"))
        } finally {
            LlmStandIn.failStatus = 0
        }
    }

    /** The temperature the slider is dragged to is the one 保存设置 stores. */
    @Test
    fun temperatureFromTheSliderIsSaved() {
        val d = apiPageWithModel("sk-test")
        d.run("slide 1 1.2")
        d.run("tap 保存设置")
        assertEquals(1.2, globalStore.apiSettings.temperature.toDouble(), 1e-9)
    }

    /** The about page opens the website and the feedback mail with the system (VIEW intents). */
    @Test
    fun aboutOpensWebsiteAndMail() {
        val d = settings()
        d.run("tap 关于TatamiAI")
        d.run("tap 访问官网")
        var intent = shadowOf(d.activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, intent.action)
        assertEquals(HOME_URL, intent.dataString)
        d.run("tap 反馈邮箱")
        intent = shadowOf(d.activity).nextStartedActivity
        assertEquals("mailto:" + EMAIL, intent.dataString)
    }

    /** Set the message sound, test it, clear it. */
    @Test
    fun soundSetTestClear() {
        val d = settings()
        d.run("tap 音效设置")
        val wav = File.createTempFile("ding", ".wav")
        wav.writeBytes(byteArrayOf(0x52, 0x49, 0x46, 0x46))
        d.run("tap 消息接收")
        d.run("type 1 " + wav.absolutePath)
        var s = d.run("tap 保存")
        assertTrue(s, s.contains("[toast] 音效已设置"))
        assertEquals(wav.absolutePath, SoundManager.getSound(SoundManager.MESSAGE_RECEIVED))
        assertTrue(s, s.contains(wav.absolutePath))
        d.run("tap 消息接收")
        d.run("tap 试听")
        s = d.run("wait 100")
        assertTrue(s, s.contains("[toast] 试听中：消息接收"))
        d.run("tap 清除")
        assertEquals("", SoundManager.getSound(SoundManager.MESSAGE_RECEIVED))
    }

    @After fun unlinkCloud() {
        System.clearProperty("unicloud.spaceList")
        // Published versions are cleared so the next upgrade test sees only its own.
        CloudStandIn.published.clear()
    }

    /** "版本升级": the cloud check finds a newer published version, the popup shows it, downloads the package and hands it to the installer. */
    @Test
    fun upgradePopupDownloadsAndInstalls() {
        System.setProperty("unicloud.spaceList", CloudStandIn.spaceList())
        // 40,000 bytes, compared byte for byte with the file handed to the installer.
        val apk = ByteArray(40000) { (it % 251).toByte() }
        val d = settings()
        // 0.1.10 is newer than the app's 0.1.8 only when compared part by part as numbers
        CloudStandIn.publish(UTSAndroid.getAppId(), "0.1.10", "发现新版本 0.1.10", "修复了若干问题", apk)
        d.run("tap 版本升级")
        var s = waitFor(d, "修复了若干问题")
        assertTrue(s, s.startsWith("[page] uni_modules/uni-upgrade-center-app/pages/uni-app-x/upgrade-popup"))
        assertTrue(s, s.contains("v0.1.10"))
        d.run("tap 立即下载更新")
        s = waitFor(d, "立即安装")
        assertTrue(s, s.contains("立即安装"))
        d.run("tap 立即安装")
        val intent = shadowOf(d.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The MIME type that Android's package installer opens.
        assertEquals("application/vnd.android.package-archive", intent.type)
        // The intent points at the downloaded file, which must hold exactly the published bytes.
        assertTrue(File(intent.data!!.path!!).readBytes().contentEquals(apk))
        s = d.run("tap 暂不更新")
        // 暂不更新 closes the popup and returns to settings.
        assertTrue(s, s.startsWith("[page] pages/settings/index"))
    }

    /** "版本升级": nothing newer published (only the app's own version) shows the "already latest" success toast. */
    @Test
    fun upgradeAlreadyLatest() {
        System.setProperty("unicloud.spaceList", CloudStandIn.spaceList())
        val d = settings()
        // Publishing only the app's own version leaves nothing newer to offer.
        CloudStandIn.publish(UTSAndroid.getAppId(), getSystemInfoSync().appVersion, "同一版本", "无", ByteArray(10))
        d.run("tap 版本升级")
        val s = waitFor(d, "[toast]")
        assertTrue(s, s.contains("[toast] 当前已是最新版本"))
        assertTrue(s, s.startsWith("[page] pages/settings/index"))
    }
}
