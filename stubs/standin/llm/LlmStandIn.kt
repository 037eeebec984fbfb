// Stand-in for the LLM API server the app talks to (an OpenAI-compatible chat-completions service and its
// account panel), which the program cannot reach here. It serves on loopback:
//   GET  /v1/models            -> {object, data:[{id}]}
//   POST /v1/chat/completions  -> {choices:[{message:{role, content}}]}, the content built from the request
//   POST /api/user/login       -> {success, message, data:{id}}
//   GET  /api/token/           -> {success, data:{items:[{key}]}}
// Sign-in makes an account at a user name's first login; a later login must repeat its password.
// Replies are made from what the request holds (the character's name in the system prompt, the last user turn,
// a transfer or payment request in the history, an emoji or worldbook entry the prompt offers); nothing is
// canned. For a group chat's prompt (its members named as 「A」、「B」) every line starts with "member: ", as that
// prompt asks: the first member answers as a character does one-to-one, each other member adds a line of its own.
// `failStatus` (or -Dapp.llm.fail=N) makes the chat endpoint answer that HTTP status instead, for the error path.
package standin.llm

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI

object LlmStandIn {
    private var server: HttpServer? = null

    /** Sign-in accounts of this run: user name -> password. */
    private val accounts = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** When not 0, /chat/completions answers with this HTTP status. */
    @Volatile
    var failStatus: Int = System.getProperty("app.llm.fail")?.toIntOrNull() ?: 0

    /** Transfers and payment requests up to this amount (yuan) are accepted, larger ones declined. */
    const val ACCEPT_LIMIT = 1000.0

    /** Starts the server on [port] (loopback) unless this JVM already serves it or the port stays taken. */
    @Synchronized
    fun start(port: Int): Int {
        server?.let { return it.address.port }
        // The stand-in of a start that just quit holds the port until it sees its parent gone (up to some
        // seconds), so keep trying to bind before taking the port as served by another live stand-in.
        val until = System.currentTimeMillis() + 8000
        var s: HttpServer? = null
        while (s == null) {
            s = try {
                HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            } catch (e: java.net.BindException) {
                if (System.currentTimeMillis() > until) {
                    System.err.println("LLM stand-in: port " + port + " is in use")
                    return port
                }
                Thread.sleep(100)
                null
            }
        }
        s.createContext("/") { ex -> handle(ex) }
        s.start()
        server = s
        return s.address.port
    }

    /** Port from the API URL the app uses (-Dapp.api.port, default 18080). */
    fun defaultPort(): Int = System.getProperty("app.api.port")?.toIntOrNull() ?: 18080

    @JvmStatic
    fun main(args: Array<String>) {
        val port = args.firstOrNull()?.toIntOrNull() ?: defaultPort()
        start(port)
        if (server == null) {
            return
        }
        System.err.println("LLM stand-in on http://127.0.0.1:$port")
        // Ends together with the process that started it (the start command).
        ProcessHandle.current().parent().ifPresent { p -> p.onExit().thenRun { Runtime.getRuntime().halt(0) } }
    }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path.trimEnd('/')
            val method = ex.requestMethod.uppercase()
            when {
                method == "GET" && path.endsWith("/models") -> send(ex, 200, models())
                method == "POST" && path.endsWith("/chat/completions") -> {
                    // A stream=true request still gets one JSON body here, where OpenAI's API
                    // answers with server-sent events.
                    val body = JsonParser.parseString(readBody(ex)).asJsonObject
                    val fail = failStatus
                    if (fail != 0) {
                        send(ex, fail, error(fail, "模型 " + str(body, "model") + " 暂时无法回复（HTTP " + fail + "）"))
                    } else {
                        send(ex, 200, completion(body))
                    }
                }
                method == "POST" && path == "/api/user/login" -> send(ex, 200, login(readBody(ex)))
                method == "GET" && path == "/api/token" -> send(ex, 200, tokens(ex.requestHeaders.getFirst("New-Api-User") ?: ex.requestHeaders.getFirst("new_api_user"), ex.requestURI))
                else -> send(ex, 404, error(404, "no route " + method + " " + path))
            }
        } catch (e: Throwable) {
            send(ex, 400, error(400, "bad request: " + e.message))
        }
    }

    private fun readBody(ex: HttpExchange): String = ex.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }

    private fun send(ex: HttpExchange, status: Int, body: JsonObject) {
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun str(o: JsonObject, key: String): String {
        val e = o.get(key)
        return if (e == null || e.isJsonNull) "" else e.asString
    }

    private fun error(status: Int, message: String): JsonObject {
        val err = JsonObject()
        err.addProperty("message", message)
        err.addProperty("type", "standin_error")
        err.addProperty("code", status)
        val o = JsonObject()
        o.add("error", err)
        return o
    }

    private fun models(): JsonObject {
        val data = JsonArray()
        val m = JsonObject()
        m.addProperty("id", "standin-chat")
        m.addProperty("object", "model")
        m.addProperty("owned_by", "standin")
        data.add(m)
        val o = JsonObject()
        o.addProperty("object", "list")
        o.add("data", data)
        return o
    }

    private fun login(body: String): JsonObject {
        val req = JsonParser.parseString(body).asJsonObject
        val user = str(req, "username").trim()
        val pass = str(req, "password")
        val o = JsonObject()
        if (user == "" || pass == "") {
            o.addProperty("success", false)
            o.addProperty("message", "用户名或密码不能为空")
            return o
        }
        // Accounts are made at their first sign-in; later sign-ins must give the same password.
        val known = accounts.putIfAbsent(user, pass)
        if (known != null && known != pass) {
            o.addProperty("success", false)
            o.addProperty("message", "用户名或密码错误")
            return o
        }
        val data = JsonObject()
        data.addProperty("id", (user.hashCode().toLong() and 0x7fffffff) % 100000 + 1)
        data.addProperty("username", user)
        o.addProperty("success", true)
        o.addProperty("message", "")
        o.add("data", data)
        return o
    }

    private fun tokens(userId: String?, uri: URI): JsonObject {
        val o = JsonObject()
        if (userId.isNullOrBlank()) {
            o.addProperty("success", false)
            o.addProperty("message", "未登录")
            return o
        }
        val size = Regex("size=(\\d+)").find(uri.query ?: "")?.groupValues?.get(1)?.toInt() ?: 10
        val items = JsonArray()
        val item = JsonObject()
        item.addProperty("key", "standin" + userId.trim())
        if (size > 0) items.add(item)
        val data = JsonObject()
        data.add("items", items)
        data.addProperty("total", items.size())
        o.addProperty("success", true)
        o.add("data", data)
        return o
    }

    /** Text of a message's content: a string, or the text parts of an array of parts. */
    private fun textOf(content: JsonElement?): String {
        if (content == null || content.isJsonNull) return ""
        if (content.isJsonPrimitive) return content.asString
        if (content.isJsonArray) {
            return content.asJsonArray.mapNotNull { p ->
                val po = p.takeIf { it.isJsonObject }?.asJsonObject
                if (po != null && str(po, "type") == "text") str(po, "text") else null
            }.joinToString("\n")
        }
        return content.toString()
    }

    private fun completion(req: JsonObject): JsonObject {
        val messages = req.getAsJsonArray("messages") ?: JsonArray()
        val system = messages.filter { it.asJsonObject.get("role")?.asString == "system" }.joinToString("\n") { textOf(it.asJsonObject.get("content")) }
        val members = Regex("扮演群聊「[^」]*」里的成员((?:「[^」]+」、?)+)").find(system)?.groupValues?.get(1)?.let { m -> Regex("「([^」]+)」").findAll(m).map { it.groupValues[1] }.toList() }
        val name = members?.firstOrNull() ?: Regex("扮演「([^」]+)」").find(system)?.groupValues?.get(1) ?: "我"
        // The user turns after the last assistant turn are the ones to answer.
        val pending = ArrayList<String>()
        for (e in messages) {
            val m = e.asJsonObject
            when (m.get("role")?.asString) {
                "assistant" -> pending.clear()
                "user" -> pending.add(textOf(m.get("content")))
            }
        }
        val previous = Regex("上一次的回复是：([\\s\\S]*?)\\n请换一种说法").find(system)?.groupValues?.get(1)
        val lines = ArrayList<String>()
        for (turn in pending) {
            for (raw in turn.split("\n")) {
                val line = raw.trim()
                if (line == "") continue
                val transfer = Regex("转账：([0-9.]+)元").find(line)
                val payment = Regex("代付请求（待处理）：总金额([0-9.]+)元").find(line)
                if (transfer != null) {
                    val amount = transfer.groupValues[1]
                    lines.add(if (amount.toDouble() <= ACCEPT_LIMIT) "[收款] 谢谢你的" + amount + "元，我收下啦！" else "[退回] " + amount + "元太多了，我不能收，退还给你。")
                } else if (payment != null) {
                    val amount = payment.groupValues[1]
                    lines.add(if (amount.toDouble() <= ACCEPT_LIMIT) "[代付] 已经帮你付好啦，一共" + amount + "元。" else "[拒绝代付] " + amount + "元有点多，这次拒绝帮你付。")
                }
            }
        }
        val said = pending.lastOrNull()?.let { lastLine(it) } ?: ""
        if (previous == null) {
            lines.add("收到你说的“" + said + "”啦。")
            lines.add("我是" + name + "，很高兴和你聊天！")
        } else {
            lines.add("嗯，你说“" + said + "”，我听到了。")
            lines.add(name + "一直都在哦。")
        }
        lines.addAll(FeatureReplies.worldbookLines(system, pending.joinToString("\n")))
        FeatureReplies.emojiLine(system, pending.joinToString("\n"))?.let { lines.add(it) }
        if (members != null) {
            lines.replaceAll { name + ": " + it }
            for (other in members.drop(1)) {
                lines.add(other + ": " + (if (previous == null) "我是" + other + "，“" + said + "”我也看到啦！" else other + "也在哦。"))
            }
        }
        val content = MomentsReplies.reply(messages) ?: BackgroundReplies.reply(messages) ?: FeatureReplies.reply(messages) ?: lines.joinToString("\n")
        val message = JsonObject()
        message.addProperty("role", "assistant")
        message.addProperty("content", content)
        val choice = JsonObject()
        choice.addProperty("index", 0)
        choice.add("message", message)
        choice.addProperty("finish_reason", "stop")
        val choices = JsonArray()
        choices.add(choice)
        val usage = JsonObject()
        // Counts characters rather than tokens and leaves out total_tokens, which OpenAI's usage
        // object carries.
        usage.addProperty("prompt_tokens", system.length + pending.sumOf { it.length })
        usage.addProperty("completion_tokens", content.length)
        val o = JsonObject()
        o.addProperty("id", "chatcmpl-standin-" + System.nanoTime())
        o.addProperty("object", "chat.completion")
        o.addProperty("created", System.currentTimeMillis() / 1000)
        // Any model name is echoed back, while OpenAI's API answers an unknown model with 404.
        o.addProperty("model", str(req, "model"))
        o.add("choices", choices)
        o.add("usage", usage)
        return o
    }

    /** The last non-empty line, without a group chat's "name: " prefix. */
    private fun lastLine(turn: String): String {
        val line = turn.split("\n").map { it.trim() }.lastOrNull { it != "" } ?: ""
        val colon = line.indexOf(": ")
        return if (colon in 1..20 && !line.startsWith("[")) line.substring(colon + 2) else line
    }
}
