// Stand-in for the LLM API server (see LlmStandIn.kt): the answers to the background requests the app sends
// (memory extraction, a character's proactive message, a diary). Each answer is made from what the request
// holds (the names, the transcript, the last thing the user said); nothing is canned. LlmStandIn's chat
// endpoint asks `reply(messages)` and uses its own answer when this returns null.
package standin.llm

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object BackgroundReplies {
    private const val EXTRACT = "记忆提取助手"
    private const val PROACTIVE = "主动给对方发消息"
    private const val DIARY = "写一篇今天的日记"

    /** The message content for a background request, or null when the request is of another kind. */
    fun reply(messages: JsonArray): String? {
        val system = contentOf(messages, "system")
        return when {
            system.contains(EXTRACT) -> memories(system, contentOf(messages, "user"))
            system.contains(PROACTIVE) -> proactive(system, messages)
            system.contains(DIARY) -> diary(system, messages)
            else -> null
        }
    }

    private fun contentOf(messages: JsonArray, role: String): String =
        messages.filter { it.isJsonObject && it.asJsonObject.get("role")?.asString == role }
            .joinToString("\n") { e -> e.asJsonObject.get("content")?.takeIf { it.isJsonPrimitive }?.asString ?: "" }

    private fun playing(system: String): String = Regex("扮演「([^」]+)」").find(system)?.groupValues?.get(1) ?: "我"

    private fun lastUserTurn(messages: JsonArray): String =
        messages.lastOrNull { it.isJsonObject && it.asJsonObject.get("role")?.asString == "user" }
            ?.asJsonObject?.get("content")?.takeIf { it.isJsonPrimitive }?.asString?.trim() ?: ""

    /** One memory per line the user said in the transcript; self-descriptions weigh more. */
    private fun memories(system: String, transcript: String): String {
        val user = Regex("用户是「([^」]+)」").find(system)?.groupValues?.get(1) ?: ""
        val arr = JsonArray()
        for (raw in transcript.split("\n")) {
            val line = raw.trim()
            if (user == "" || !line.startsWith(user + "：")) continue
            val said = line.substring(user.length + 1).trim()
            if (said.length < 2) continue
            val o = JsonObject()
            val personal = Regex("我(叫|是|喜欢|爱|讨厌|的|在|住)").containsMatchIn(said)
            o.addProperty("fact", user + "说过：" + said)
            o.addProperty("importance", if (personal) 0.9 else 0.6)
            o.addProperty("category", if (personal) "个人信息" else "对话")
            arr.add(o)
        }
        val o = JsonObject()
        o.add("memories", arr)
        return o.toString()
    }

    /** The character opens a topic, picking up the user's last words. */
    private fun proactive(system: String, messages: JsonArray): String {
        val said = lastUserTurn(messages).split("\n").lastOrNull { it.isNotBlank() }?.trim() ?: ""
        val name = playing(system)
        return if (said != "") "在吗？" + name + "刚刚又想起你说的“" + said + "”。" else "在吗？" + name + "想你了。"
    }

    private fun diary(system: String, messages: JsonArray): String {
        val count = messages.count { it.isJsonObject && it.asJsonObject.get("role")?.asString == "user" } - 1
        return "今天和你聊了" + maxOf(count, 0) + "句话，" + playing(system) + "很开心。"
    }
}
