/*
 * Tests the moments feed through the Driver. LlmStandIn is started before each test, so
 * characters' comments and replies get answers. feed() starts the app, runs its setup after the
 * start-up wait, and only then opens the 朋友圈 tab. Data seeded in setup is therefore already
 * present when the feed first loads. character() saves a character and adds it as a contact, and
 * momentBy publishes a moment in that character's name.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.host.Driver
import io.dcloud.uts.Date
import io.dcloud.uts._uA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.llm.LlmStandIn
import java.io.File

/**
 * The moments feed, publishing, likes and comments, and the characters' side.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MomentsTest {
    @Before
    fun llm() {
        // It is started before every test, on the default port that the app's requests use.
        LlmStandIn.start(LlmStandIn.defaultPort())
    }

    /** The app from the start (setup runs once the app has opened its database), on the moments tab. */
    private fun feed(setup: () -> Unit = {}): Driver {
        val d = Driver.start()
        d.run("wait 2100")
        // Setup runs before the tab is opened, so moments it stores are part of the first load of
        // the feed.
        setup()
        d.run("tap 朋友圈")
        d.run("wait 300")
        return d
    }

    private fun character(name: String, bio: String): Character {
        Characters.saveCharacter(name, bio, "/static/logo_96.png", "#333333", _uA())
        // saveCharacter assigns the id, so the character is read back by name before it is added
        // as a contact.
        val c = DB.getCharacterByName(name)!!
        DB.insertContact(c.id)
        return c
    }

    private fun momentBy(c: Character, text: String): Moment {
        val now = Date.now()
        val m = Moment(now, c.id, c.name, c.avatarUrl, text, _uA(), "", _uA(), now, "public", _uA())
        // publishMoment must report success, so a refused moment fails the test here rather than
        // in a later assertion.
        assertTrue(Moments.publishMoment(m))
        return m
    }

    /** Text and one picked image are published and shown in the feed. */
    @Test
    fun publishMomentWithTextAndImage() {
        val d = feed()
        d.run("tap [add-fill]")
        assertTrue(d.screen(), d.screen().startsWith("[page] pages/chat/moment"))
        d.run("type 1 今天去海边了")
        val png = File.createTempFile("moment", ".png")
        // The test needs only the stored image path to be an existing file, so a few bytes are
        // enough.
        png.writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47))
        d.run("pick " + png.absolutePath)
        d.run("tap [add-fill]")
        d.run("wait 100")
        var s = d.run("tap 发表")
        assertTrue(s, s.contains("[toast] 发布成功"))
        d.run("wait 300")
        s = d.screen()
        // Index 0 is the newest moment, as the order of the feed pages in loadMoreAndPullToRefresh
        // also shows.
        val m = DB.getLimitMoments(20)[0]
        assertEquals("今天去海边了", m.text)
        assertEquals(1, m.images.length.toInt())
        assertTrue(File(m.images[0]).isFile)
        assertTrue(s, s.startsWith("[page] pages/chat/index"))
        assertTrue(s, s.contains("今天去海边了") && s.contains(m.images[0]))
    }

    /** A post without text or image is refused. */
    @Test
    fun emptyPostIsRefused() {
        val d = feed()
        d.run("tap [add-fill]")
        val s = d.run("tap 发表")
        assertTrue(s, s.contains("[toast] 请输入文字或选择图片"))
        assertTrue(s, s.startsWith("[page] pages/chat/moment"))
        assertEquals(0, DB.getLimitMoments(20).length.toInt())
    }

    /** Like a moment, then take the like back. */
    @Test
    fun likeAndUnlike() {
        // lateinit lets the setup lambda assign the moment that the later assertions read.
        lateinit var m: Moment
        val d = feed { m = momentBy(character("小林", "喜欢旅行"), "山顶的日出") }
        var s = d.run("tap [tw_chat_like]")
        assertTrue(s, s.contains("[tw_desktop_ic_fill_like]"))
        assertEquals("user", DB.getMomentLikes(m.id)[0].authorId)
        s = d.run("tap [tw_desktop_ic_fill_like]")
        assertFalse(s, s.contains("[tw_desktop_ic_fill_like]"))
        assertEquals(0, DB.getMomentLikes(m.id).length.toInt())
    }

    /** The user comments on a character's moment and the character replies. */
    @Test
    fun commentAndCharacterReplies() {
        lateinit var c: Character
        lateinit var m: Moment
        val d = feed {
            c = character("小林", "喜欢旅行")
            m = momentBy(c, "山顶的日出")
        }
        d.run("tap [tw_chat_comment]")
        d.run("type 1 真好看")
        d.run("tap 发送")
        // The wait gives the character time to answer the comment before the screen and store are
        // read.
        d.run("wait 1500")
        val s = d.screen()
        assertTrue(s, s.contains("真好看"))
        val comments = DB.getMomentComments(m.id)
        // The user's comment is first and the character's reply second, and the reply repeats the
        // comment's text.
        assertEquals(2, comments.length.toInt())
        assertEquals(c.id, comments[1].authorId)
        assertTrue(comments[1].text, comments[1].text.contains("真好看"))
        assertTrue(s, s.contains(comments[1].text))
    }

    /** The feed shows a page of 20; scrolling to the end loads the next page, a pull-down reloads from the DB. */
    @Test
    fun loadMoreAndPullToRefresh() {
        lateinit var c: Character
        val t = Date.now().toLong()
        val d = feed {
            c = character("小林", "喜欢旅行")
            for (i in 1..25) {
                // The moments are stamped t+1 through t+25. %02d pads the number, giving 第01条
                // through 第25条.
                val m = Moment(t + i, c.id, c.name, c.avatarUrl, "第%02d条".format(i), _uA(), "", _uA(), t + i, "public", _uA())
                assertTrue(Moments.publishMoment(m))
            }
        }
        var s = d.screen()
        // The first page holds the 20 newest, 第25条 down to 第06条, so 第05条 is not yet shown.
        assertTrue(s, s.contains("第25条") && s.contains("第06条"))
        assertFalse(s, s.contains("第05条"))
        d.run("scrollend 第06条")
        s = d.run("wait 300")
        assertTrue(s, s.contains("第05条") && s.contains("第01条"))
        // The moment is written straight to the DB, so the loaded feed does not show it until a
        // pull-down.
        DB.insertMoment(Moment(t + 26, c.id, c.name, c.avatarUrl, "刚发的新动态", _uA(), "", _uA(), t + 26, "public", _uA()))
        assertFalse(d.screen().contains("刚发的新动态"))
        d.run("pull")
        s = d.run("wait 300")
        assertTrue(s, s.contains("刚发的新动态"))
        // After the reload the first page is 26 down to 07, so 第06条 drops off.
        assertFalse(s, s.contains("第06条"))
    }

    /** Long-press deletes a comment, then the moment. */
    @Test
    fun deleteCommentAndMoment() {
        lateinit var m: Moment
        val d = feed {
            m = momentBy(character("小林", "喜欢旅行"), "山顶的日出")
            // The comment is stored directly as the user's, with an empty reply target.
            DB.insertMomentComment(MomentComment("c1", m.id, "user", "用户", "/static/logo_96.png", "一起去吧", Date.now(), ""))
        }
        d.run("longpress 一起去吧")
        d.run("tap 删除评论")
        var s = d.run("wait 500")
        assertFalse(s, s.contains("一起去吧"))
        assertEquals(0, DB.getMomentComments(m.id).length.toInt())
        d.run("longpress 山顶的日出")
        d.run("tap 删除动态")
        s = d.run("wait 500")
        assertFalse(s, s.contains("山顶的日出"))
        assertEquals(0, DB.getLimitMoments(20).length.toInt())
    }

    /** A character's background moment gets the other character's comment and the author's reply. */
    @Test
    fun backgroundMomentWithComments() {
        lateinit var a: Character
        lateinit var b: Character
        val d = feed {
            a = character("小林", "喜欢旅行和摄影")
            b = character("阿杰", "程序员")
        }
        // This publishes a moment for a directly, without waiting for any timer. The 3000 ms wait
        // covers the comments that follow it.
        Moments.triggerBackgroundMomentsTest(a.id)
        d.run("wait 3000")
        val m = DB.getLimitMoments(20)[0]
        assertEquals(a.id, m.authorId)
        val comments = DB.getMomentComments(m.id)
        // b's comment has no reply target, and a's reply targets b by name.
        assertTrue(comments.some { it.authorId == b.id && it.replyTo == "" })
        assertTrue(comments.some { it.authorId == a.id && it.replyTo == b.name })
        val s = d.screen()
        assertTrue(s, s.contains(m.text) && s.contains(comments[0].text))
    }
}
