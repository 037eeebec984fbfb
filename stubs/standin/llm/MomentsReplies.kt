// Stand-in for the LLM API server (see LlmStandIn.kt): the answers to the moments requests the app sends
// (a character's moment, several characters' comments, the author's replies, a reply to one comment). Each
// answer is made from what the request holds (names, the moment's text, the comments); nothing is canned.
// LlmStandIn's chat endpoint asks `reply(messages)` first and uses its own answer when this returns null.
package standin.llm

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object MomentsReplies {
    private const val MOMENT_TURN = "请生成动态内容："
    private const val REPLY_TURN = "请回复这条评论："
    private const val BATCH_COMMENTS = "生成真实自然的评论"
    private const val BATCH_REPLIES = "生成真实自然的回复"

    /** The message content for a moments request, or null when the request is of another kind. */
    fun reply(messages: JsonArray): String? {
        val system = contentOf(messages, "system")
        val user = contentOf(messages, "user")
        return when {
            user.trim() == MOMENT_TURN -> moment(system)
            user.trim() == REPLY_TURN -> answer(system)
            system.contains(BATCH_COMMENTS) -> comments(user)
            system.contains(BATCH_REPLIES) && user.contains("评论：「") -> replies(user)
            else -> null
        }
    }

    private fun contentOf(messages: JsonArray, role: String): String =
        messages.filter { it.isJsonObject && it.asJsonObject.get("role")?.asString == role }
            .joinToString("\n") { e -> e.asJsonObject.get("content")?.takeIf { it.isJsonPrimitive }?.asString ?: "" }

    private fun short(text: String, max: Int): String = if (text.length <= max) text else text.substring(0, max) + "…"

    private fun playing(system: String): String = Regex("扮演「([^」]+)」").find(system)?.groupValues?.get(1) ?: "我"

    /** A moment's text: who posts, in the words of the character's setting. */
    private fun moment(system: String): String {
        val name = playing(system)
        val bio = Regex("人设：(.*)").find(system)?.groupValues?.get(1)?.trim() ?: ""
        return if (bio != "") name + "的日常：" + short(bio, 40) + "。" else name + "今天也在认真生活。"
    }

    /** A reply to the last comment quoted in the prompt. */
    private fun answer(system: String): String {
        val name = playing(system)
        val comment = Regex("评论：「([^」]*)」").findAll(system).lastOrNull()?.groupValues?.get(1) ?: ""
        return "看到你说“" + short(comment, 20) + "”啦，" + name + "很开心！"
    }

    /** One comment for each character named in the prompt, as a JSON array of {name, comment}. */
    private fun comments(user: String): String {
        val text = Regex("动态内容：「([^」]*)」").find(user)?.groupValues?.get(1) ?: ""
        val arr = JsonArray()
        for (m in Regex("角色：「([^」]+)」").findAll(user)) {
            val o = JsonObject()
            val name = m.groupValues[1]
            o.addProperty("name", name)
            o.addProperty("comment", name + "觉得“" + short(text, 12) + "”很有意思")
            arr.add(o)
        }
        return arr.toString()
    }

    /** The author's reply to each quoted comment, as a JSON array of {repliedTo, replyContent}. */
    private fun replies(user: String): String {
        val arr = JsonArray()
        for (m in Regex("「([^」]+)」评论：「([^」]*)」").findAll(user)) {
            val o = JsonObject()
            o.addProperty("repliedTo", m.groupValues[1])
            o.addProperty("replyContent", "谢谢" + m.groupValues[1] + "，你说的“" + short(m.groupValues[2], 12) + "”我记住了")
            arr.add(o)
        }
        return arr.toString()
    }
}
