/*
 * Drives the app through Driver text commands and checks two things after each step: the rendered
 * screen text and the records in DB and Contacts. The commands tap by label or icon, type into a
 * numbered field, wait a number of milliseconds, pick a file, go back, and long-press. Every test
 * begins with home(). The fixtures are built through the real screens: createPersona,
 * createCharacter and cropAvatar. cropAvatar feeds a generated red PNG through the picker and the
 * crop. isImage then proves that the stored avatar path holds a decodable image cut from that PNG.
 */
package uni.UNI18D705E

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import io.dcloud.uniapp.host.Driver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * Chat hub, conversation list, friends, character editor, "mine" and personas; avatars go through the
 * crop (x-image-resizer).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChatHubTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /** The screen without its overlay lines (toasts stay for 1.5 s). */
    private fun body(s: String): String = s.lines().filter { !it.startsWith("[toast]") }.joinToString("\n")

    /**
     * A fresh Driver is started per test. The 2100 ms wait runs before any test command, so taps
     * in the test act on the page the app shows after startup.
     */
    private fun home(): Driver {
        val d = Driver.start()
        d.run("wait 2100")
        return d
    }

    /** A small PNG (as a photo from the gallery) for the image picker. */
    private fun png(): File {
        // The bitmap is 60 by 40 and filled entirely with red. Because of that, any region the
        // cropper keeps still has a red centre. PNG compression is lossless and ignores the
        // quality argument of 100.
        val f = tmp.newFile()
        val b = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)
        b.eraseColor(Color.RED)
        f.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return f
    }

    /** The stored avatar is an image file cut from the red PNG (its centre is red). */
    private fun isImage(path: String): Boolean {
        // This returns false for an empty path or a missing file. It also returns false when
        // decodeFile yields null for bytes it cannot decode.
        val b = (if (path != "" && File(path).isFile) BitmapFactory.decodeFile(path) else null) ?: return false
        // Only the centre pixel is sampled. Pure red (255, 0, 0) passes, and the thresholds still
        // pass values shifted a little by scaling.
        val c = b.getPixel(b.width / 2, b.height / 2)
        return Color.red(c) > 200 && Color.green(c) < 60 && Color.blue(c) < 60
    }

    /** Picks a PNG with 上传头像 and confirms the crop with 完成; the cropper closes. */
    private fun cropAvatar(d: Driver) {
        // The pick is issued before the tap that opens the picker, so the chooser receives this
        // file. The cropper's 完成 button must then be on screen.
        d.run("pick " + png().absolutePath)
        var s = d.run("tap 上传头像")
        assertTrue(s, s.contains("完成"))
        d.run("wait 500")
        d.run("tap 完成")
        // body() drops toast lines, so the cropper counts as closed only when 完成 is gone from the
        // page itself.
        s = body(d.run("wait 1000"))
        assertFalse(s, s.contains("完成"))
    }

    /** Creates a persona through the persona page, reached from "mine" and the list. */
    private fun createPersona(d: Driver, name: String, avatar: Boolean = false) {
        // The route goes 聊天 tab, then 我的, then 我的身份 to reach the persona list. From there add-fill
        // opens the editor, where field 1 is the name and field 2 is the description.
        d.run("tap 聊天")
        d.run("tap 我的")
        d.run("tap 我的身份")
        assertTrue(d.screen(), d.screen().startsWith("[page] pages/chat/personas"))
        d.run("tap add-fill")
        assertTrue(d.screen(), d.screen().startsWith("[page] pages/chat/persona"))
        d.run("type 1 " + name)
        d.run("type 2 一个爱喝茶的人")
        if (avatar) cropAvatar(d)
        d.run("tap 保存身份")
        d.run("wait 100")
    }

    /** Creates a character through the editor with one greeting of two lines. */
    private fun createCharacter(d: Driver, name: String, greeting: String?) {
        // twnav opens the editor directly, without a route through the screens. The 100 ms wait
        // lets the page render before its route is checked.
        twnav("/pages/chat/character")
        d.run("wait 100")
        assertTrue(d.screen(), d.screen().startsWith("[page] pages/chat/character"))
        d.run("type 1 " + name)
        d.run("type 2 温柔的邻居")
        // With a null greeting the character is saved with no greetings, as createGroupChat uses.
        // Otherwise field 3 holds the title 初见 and field 4 the text. A text with a newline, such
        // as "你好呀\n今天过得怎么样？", later yields two chat messages.
        if (greeting != null) {
            d.run("tap 添加开场白")
            d.run("type 3 初见")
            d.run("type 4 " + greeting)
        }
        d.run("tap 保存角色")
        d.run("wait 100")
    }

    @Test
    fun personaCreateEditDelete() {
        val d = home()
        createPersona(d, "小明", avatar = true)
        var s = d.screen()
        assertTrue(s, s.startsWith("[page] pages/chat/personas"))
        assertTrue(s, s.contains("小明"))
        // The app assigns the id, so the persona is found by name and later looked up by p.id.
        val p = DB.getPersonas().find { it.name == "小明" }
        assertNotNull(p)
        assertTrue(p!!.avatarUrl, isImage(p.avatarUrl))
        d.run("tap 小明")
        assertTrue(d.screen(), d.screen().contains("编辑身份"))
        // Typing replaces the field's content. The stored name must be exactly 小明明; appended text
        // would give 小明小明明.
        d.run("type 1 小明明")
        d.run("tap 保存身份")
        d.run("wait 100")
        s = d.screen()
        assertTrue(s, s.startsWith("[page] pages/chat/personas") && s.contains("小明明"))
        assertEquals("小明明", DB.getPersona(p.id)!!.name)
        d.run("tap 删除")
        // A deletion toast may still name the persona, so only the page body is checked for its
        // absence.
        s = body(d.run("tap 确认"))
        assertFalse(s, s.contains("小明明"))
        assertNull(DB.getPersona(p.id))
    }

    @Test
    fun emptyNamesAreRefused() {
        val d = home()
        twnav("/pages/chat/persona")
        d.run("wait 100")
        var s = d.run("tap 保存身份")
        assertTrue(s, s.contains("[toast] 请输入身份名称"))
        // Both counts of 0 assume the test starts with no stored personas or characters.
        assertEquals(0, DB.getPersonas().length.toInt())
        twnav("/pages/chat/character")
        d.run("wait 100")
        s = d.run("tap 保存角色")
        assertTrue(s, s.contains("[toast] 请输入角色名称"))
        assertEquals(0, DB.getCharacters().length.toInt())
    }

    @Test
    fun characterCreateEditDelete() {
        val d = home()
        // Opening the 好友 tab first means the page shown after saving lists friends, so name and
        // bio can be checked there.
        d.run("tap 聊天")
        d.run("tap 好友")
        createCharacter(d, "阿青", "你好呀")
        var s = d.screen()
        assertTrue(s, s.startsWith("[page] pages/chat/index"))
        assertTrue(s, s.contains("阿青") && s.contains("温柔的邻居"))
        val c = DB.getCharacterByName("阿青")!!
        assertEquals(1, c.greetings.length.toInt())
        assertEquals("你好呀", c.greetings[0].messages)
        d.run("tap 阿青")
        s = d.screen()
        assertTrue(s, s.startsWith("[page] pages/chat/character") && s.contains("编辑角色"))
        cropAvatar(d)
        d.run("type 2 爱笑的邻居")
        // a new group from the editor's modal: an empty name creates none; 同事 is chosen for the character
        val groups = DB.getCharacterGroups().length.toInt()
        // The modal opens with an empty input. Confirming it empty must leave the group count
        // unchanged. A second modal with 同事 creates the group and marks it chosen (✓) for this
        // character.
        s = d.run("tap + 新建分组")
        assertTrue(s, s.contains("[modal] 新建分组 | input value=\"\" placeholder=\"分组名称\""))
        d.run("tap 确定")
        assertEquals(groups, DB.getCharacterGroups().length.toInt())
        d.run("tap + 新建分组")
        d.run("type 1 同事")
        s = d.run("tap 确定")
        assertTrue(s, s.contains("text ✓ 同事"))
        d.run("tap 保存角色")
        d.run("wait 100")
        s = d.screen()
        // The new bio must show. The old bio must be gone only from the page body, since a toast
        // could still mention it.
        assertTrue(s, s.contains("爱笑的邻居") && !body(s).contains("温柔的邻居"))
        val group = DB.getCharacterGroups().find { it.name == "同事" }!!
        assertEquals(group.id, DB.getCharacter(c.id)!!.groupId)
        // The group header must come before the character in the list. If "text 同事" is missing,
        // indexOf gives -1, which is outside the range and fails the test.
        assertTrue(s, s.indexOf("text 同事") in 0 until s.indexOf("text 阿青"))
        assertEquals("爱笑的邻居", DB.getCharacter(c.id)!!.bio)
        val avatar = DB.getCharacter(c.id)!!.avatarUrl
        assertTrue(avatar, isImage(avatar))
        d.run("tap 删除")
        s = body(d.run("tap 确认"))
        assertFalse(s, s.contains("阿青"))
        assertNull(DB.getCharacter(c.id))
    }

    @Test
    fun startOneToOneChatWithGreetingShowsInConversationList() {
        val d = home()
        createPersona(d, "小明")
        // This returns from the persona list so that the next steps start from the chat hub.
        d.run("back")
        createCharacter(d, "阿青", "你好呀\n今天过得怎么样？")
        d.run("tap 消息")
        assertTrue(d.screen(), d.screen().contains("暂无消息"))
        d.run("tap [add-fill]")
        d.run("tap 单聊")
        d.run("tap 选择身份")
        d.run("tap 小明")
        d.run("tap 阿青")
        d.run("tap 确定")
        var s = d.screen()
        // After 确定, the character's greeting titles are offered. Tapping 初见 opens the chat with
        // that greeting.
        assertTrue(s, s.contains("初见"))
        d.run("tap 初见")
        d.run("wait 200")
        assertEquals("pages/chat/chat", io.dcloud.uniapp.framework.PageStack.top?.route)
        val id = DB.getCharacterByName("阿青")!!.id
        assertTrue(DB.existsContact(id))
        assertEquals("小明", Contacts.getSelectedPersonaName(id))
        // The two-line greeting becomes two messages. The hub then shows the last line as the
        // conversation preview.
        assertEquals(2, ChatMessages.getChatMessagesCount(id).toInt())
        // back on the hub, the conversation shows the last greeting line
        twnav("/pages/chat/index")
        d.run("wait 200")
        s = d.screen()
        assertTrue(s, s.contains("阿青") && s.contains("今天过得怎么样？"))
        // a second start with the same character warns that the chat exists
        d.run("tap [add-fill]")
        d.run("tap 单聊")
        d.run("tap 选择身份")
        d.run("tap 小明")
        s = d.screen()
        // Once the persona is chosen, the character that already has a chat is marked 已有对话. It is
        // then selected by tapping its bio.
        assertTrue(s, s.contains("已有对话"))
        d.run("tap 温柔的邻居")
        s = d.run("tap 确定")
        assertTrue(s, s.contains("已存在对话"))
        // confirming opens the existing conversation (no second greeting)
        d.run("tap 确认")
        d.run("wait 200")
        assertEquals("pages/chat/chat", io.dcloud.uniapp.framework.PageStack.top?.route)
        // The count is still 2, which shows that reopening the existing chat added no second
        // greeting.
        assertEquals(2, ChatMessages.getChatMessagesCount(id).toInt())
    }

    @Test
    fun createGroupChat() {
        val d = home()
        createPersona(d, "小明")
        d.run("back")
        // Passing null means neither character has a greeting, so the group starts without
        // greeting messages.
        createCharacter(d, "阿青", null)
        createCharacter(d, "阿红", null)
        d.run("tap 消息")
        d.run("tap [add-fill]")
        d.run("tap 群聊")
        d.run("type 1 周末小队")
        d.run("tap 选择身份")
        d.run("tap 小明")
        // Each tap on a character adds it to the selection, so both end up as members of the
        // group.
        d.run("tap 阿青")
        d.run("tap 阿红")
        d.run("tap 确定")
        d.run("wait 200")
        val s = d.screen()
        assertTrue(s, s.contains("周末小队"))
        val contact = Contacts.getContacts().find { it.isGroup }!!
        assertEquals("周末小队", contact.name)
        assertEquals(2, contact.group!!.members.length.toInt())
        assertEquals("小明", contact.persona.name)
        // pin from the long-press menu, then delete the conversation
        d.run("longpress 周末小队")
        var s2 = d.run("tap 置顶聊天")
        // Pinning is checked in two places: the stored flag, and the 置顶 label on the conversation
        // row.
        assertTrue(s2, Contacts.isPinned(contact.id) && s2.contains("text 置顶"))
        d.run("longpress 周末小队")
        d.run("tap 删除聊天")
        s2 = d.run("tap 确定")
        assertFalse(s2, s2.contains("周末小队"))
        assertEquals(0, Contacts.getContacts().length.toInt())
        // Deleting the conversation removes the contact and also the group record behind it.
        assertNull(getGroupChat(contact.id))
    }
}
