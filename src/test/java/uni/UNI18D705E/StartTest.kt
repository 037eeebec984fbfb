/*
 * Drives the app through Driver command strings under Robolectric and checks the screen text each
 * command returns. One test follows the launch page into the home page and checks its clock and
 * entry labels; the others use the home photo widget. That widget copies a picked image into a new
 * file, stores its path in DB.homePhoto and shows it, and on clear deletes that file and empties
 * the field. home() only starts the app and waits 1000 ms, so the widget tests begin from whatever
 * page is up by then.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.host.Driver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The app starts and the home screen works.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartTest {
    private fun home(): Driver {
        val d = Driver.start()
        d.run("wait 1000")
        return d
    }

    /** Launch text, then the home page with date and time. */
    @Test
    fun launchThenHomeWithClock() {
        val d = Driver.start()
        val launch = d.screen()
        assertTrue(launch, launch.startsWith("[page] pages/index/launch"))
        assertTrue(launch, launch.contains("加载完成"))
        // Two waits make 2100 ms in all after start, the same delay the other test classes use
        // before they expect the home page.
        d.run("wait 1000")
        d.run("wait 1100")
        val s = d.screen()
        assertTrue(s, s.startsWith("[page] pages/index/index"))
        // Month and day each need two digits, followed by 星期 and one weekday character from 日 to
        // 六.
        assertTrue(s, Regex("\\d{2}月\\d{2}日星期[日一二三四五六]").containsMatchIn(s))
        assertTrue(s, Regex("\\b\\d{2}:\\d{2}\\b").containsMatchIn(s))
        assertTrue(s, s.contains("聊天") && s.contains("朋友圈") && s.contains("设置"))
    }

    /** Photo widget: pick an image, it is copied and shown; clearing removes it. */
    @Test
    fun photoWidgetSetAndClear() {
        val d = home()
        val png = File.createTempFile("photo", ".png")
        png.writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47))
        // The file is queued with pick before 选择图片 is tapped; the cancelled-pick test below taps
        // without one and gets no image.
        d.run("pick " + png.absolutePath)
        d.run("tap 点击添加图片")
        var s = d.run("tap 选择图片")
        assertTrue(s, s.contains("[toast] 图片已设置"))
        val path = DB.homePhoto
        // The stored path differs from the picked file, so the widget shows a copy, and the copy
        // is what clearing must delete.
        assertTrue(path, path.endsWith(".png") && path != png.absolutePath && File(path).isFile)
        assertTrue(s, s.contains("src=" + path))
        assertFalse(s, s.contains("点击添加图片"))

        d.run("wait 2000")
        // Tapping the shown image, found by its file name, opens the widget's menu again.
        d.run("tap " + File(path).name)
        s = d.run("tap 清除图片")
        assertTrue(s, s.contains("[toast] 图片已清除"))
        assertTrue(s, s.contains("点击添加图片"))
        assertTrue(DB.homePhoto == "")
        assertFalse(File(path).exists())
    }

    /** A cancelled pick changes nothing and shows no toast. */
    @Test
    fun cancelledPickShowsNoToast() {
        val d = home()
        d.run("tap 点击添加图片")
        val s = d.run("tap 选择图片")
        assertFalse(s, s.contains("[toast]"))
        assertTrue(s, s.contains("点击添加图片"))
        assertTrue(DB.homePhoto == "")
    }
}
