// Stand-in for the LLM API server (see LlmStandIn.kt): the answers that touch the simulated phone's side features
// (a character's current status; an emoji from the libraries the chat's prompt offers; what a worldbook entry in
// the prompt says). Each answer is made from what the request holds (the character's setting, the time, the city,
// the emoji names, the worldbook entries, what the user said); nothing is canned. LlmStandIn's chat endpoint asks
// `reply(messages)` and adds `worldbookLines(system, said)` and `emojiLine(system, said)` to its own answer.
package standin.llm

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object FeatureReplies {
    private const val STATUS_TURN = "请更新你现在的状态"

    /** The message content for a status request, or null when the request is of another kind. */
    fun reply(messages: JsonArray): String? {
        val user = contentOf(messages, "user")
        return if (user.trim().startsWith(STATUS_TURN)) status(contentOf(messages, "system"), user) else null
    }

    /** "[表情]NAME" when the user's words name one of the emojis the prompt offers, else null. */
    fun emojiLine(system: String, said: String): String? {
        val offered = Regex("可以发送的表情：([^（\\n]*)").find(system)?.groupValues?.get(1) ?: return null
        val name = offered.split("、").map { it.trim() }.firstOrNull { it != "" && said.contains(it) } ?: return null
        return "[表情]" + name
    }

    /** For each worldbook entry ("TITLE：TEXT" under 【世界书】 in the prompt) whose title the user names, a line telling it. */
    fun worldbookLines(system: String, said: String): List<String> {
        val section = system.substringAfter("【世界书】\n", "")
        return section.split("\n").takeWhile { it.contains("：") }.mapNotNull { entry ->
            val title = entry.substringBefore("：").trim()
            if (title != "" && said.contains(title)) "说到" + title + "，" + entry.substringAfter("：").trim() else null
        }
    }

    private fun contentOf(messages: JsonArray, role: String): String =
        messages.filter { it.isJsonObject && it.asJsonObject.get("role")?.asString == role }
            .joinToString("\n") { e -> e.asJsonObject.get("content")?.takeIf { it.isJsonPrimitive }?.asString ?: "" }

    /**
     * {status, activity, location}: asleep (offline) from 23 to 7 o'clock of the time given, else online; the
     * activity is what the setting says the character likes, or the user's last words; the place is the city given.
     */
    private fun status(system: String, user: String): String {
        val hour = Regex("现在的时间是：(\\d+)点").find(system)?.groupValues?.get(1)?.toInt() ?: 12
        val likes = Regex("喜欢([^的，,。\\n]{1,8})").find(Regex("角色设定：(.*)").find(system)?.groupValues?.get(1) ?: "")?.groupValues?.get(1)
        val lastSaid = user.split("\n").drop(1).lastOrNull { it.isNotBlank() }?.substringAfter("：")?.trim() ?: ""
        val o = JsonObject()
        o.addProperty("status", if (hour >= 23 || hour < 7) "offline" else "online")
        o.addProperty("activity", if (likes != null) "在" + likes else if (lastSaid != "") "在想“" + lastSaid + "”" else "在发呆")
        o.addProperty("location", Regex("你所在的城市：(.*)").find(system)?.groupValues?.get(1)?.trim() ?: "")
        return o.toString()
    }
}
