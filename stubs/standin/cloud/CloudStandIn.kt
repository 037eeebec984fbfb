// Stand-in for the uniCloud service space the app's cloud client talks to, which the program cannot reach here.
// It serves the client protocol of the cloud client's UniCloudAliyun on loopback (POST /client, JSON body
// {method, params, spaceId, timestamp[, token]}, signed in the x-serverless-sign header):
//   serverless.auth.user.anonymousAuthorize -> {data:{accessToken}} (a new token)
//   serverless.function.runtime.invoke      -> {data: <function result>}; params = JSON {functionTarget, functionArgs}
// A request with a wrong signature or (for invoke) an unknown token gets {error:{code, message}}.
// Cloud functions served: the cloud object "uni-stat-receiver" (method "report": keeps each report, answers
// {errCode:0}); the cloud function "uni-upgrade-center" (action "checkVersion" with {appid, appVersion, platform}:
// compares appVersion, numerically by dotted parts, with the newest version published for that appid and platform
// and answers the upgrade result, code 1 with url/version/title/contents/is_mandatory... when that one is newer,
// else code 0 with a message); any other target answers {error:{code:"FUNCTION_NOT_FOUND"}}.
// Versions are published with publish() (none by default); each one's package bytes are served by
// GET /packages/<n>/<file>, the url of its result. At start, the system property standin.upgrade.version publishes
// that version for the app's appid on android, with the package file named by standin.upgrade.file (when that
// file is missing or not named, a small package of the stand-in's own bytes).
// Point the app at it with the system property unicloud.spaceList = spaceList() (see the cloud client stand-in).
package standin.cloud

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object CloudStandIn {
    /** One call of a cloud object method that reached the space. */
    class Call(val target: String, val method: String, val params: JsonElement?)

    const val SPACE_ID = "standin-space"
    private val secret = UUID.randomUUID().toString()
    private val tokens = HashSet<String>()
    private var server: HttpServer? = null

    /** Reports received by "uni-stat-receiver" (the first argument of each report call). */
    val statReports = CopyOnWriteArrayList<JsonElement>()
    val calls = CopyOnWriteArrayList<Call>()

    /** One published app version (what the upgrade check offers). */
    class Published(
        val id: Int, val appid: String, val platform: String, val version: String, val title: String,
        val contents: String, val isMandatory: Boolean, val fileName: String, val bytes: ByteArray, val createDate: Long
    )

    val published = CopyOnWriteArrayList<Published>()

    /** Publishes [version] of [appid] for [platform] with its package [bytes]; returns the package's url. */
    fun publish(appid: String, version: String, title: String, contents: String, bytes: ByteArray,
                platform: String = "android", isMandatory: Boolean = false): String {
        val p = Published(published.size + 1, appid, platform, version, title, contents, isMandatory,
            "$appid-$version.apk", bytes, System.currentTimeMillis())
        published.add(p)
        return packageUrl(p)
    }

    private fun packageUrl(p: Published) = "http://127.0.0.1:${start()}/packages/${p.id}/${p.fileName}"

    /** Starts the server on a free loopback port (once per JVM) and returns the port. */
    @Synchronized
    fun start(): Int {
        server?.let { return it.address.port }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { ex -> handle(ex) }
        s.start()
        server = s
        System.getProperty("standin.upgrade.version")?.let { v ->
            val file = System.getProperty("standin.upgrade.file")?.let { java.io.File(it) }?.takeIf { it.isFile }
            publish(io.dcloud.uts.UTSAndroid.getAppId(), v, "发现新版本 $v", "修复了若干问题",
                file?.readBytes() ?: ByteArray(40000) { (it % 251).toByte() })
        }
        return s.address.port
    }

    /** The space list that points the cloud client at this server. */
    fun spaceList(): String {
        val port = start()
        return """[{"provider":"aliyun","spaceId":"$SPACE_ID","clientSecret":"$secret","endpoint":"http://127.0.0.1:$port"}]"""
    }

    private fun handle(ex: HttpExchange) {
        try {
            if (ex.requestMethod == "GET" && ex.requestURI.path.startsWith("/packages/")) return servePackage(ex)
            val body = JsonParser.parseString(ex.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
            val sign = ex.requestHeaders.getFirst("x-serverless-sign") ?: ""
            val reply = when {
                ex.requestURI.path != "/client" -> error("NOT_FOUND", "no such path")
                sign != sign(body) -> error("SIGNATURE_INVALID", "签名校验失败")
                else -> when (body.get("method")?.asString) {
                    "serverless.auth.user.anonymousAuthorize" -> data(JsonObject().apply {
                        addProperty("accessToken", UUID.randomUUID().toString().also { synchronized(tokens) { tokens.add(it) } })
                    })
                    "serverless.function.runtime.invoke" -> invoke(body)
                    else -> error("METHOD_NOT_SUPPORTED", "unsupported method")
                }
            }
            val bytes = reply.toString().toByteArray(Charsets.UTF_8)
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.responseHeaders.add("request-id", UUID.randomUUID().toString())
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        } catch (e: Exception) {
            ex.sendResponseHeaders(500, -1)
            ex.close()
        }
    }

    private fun invoke(body: JsonObject): JsonObject {
        val token = body.get("token")?.asString
        if (token == null || synchronized(tokens) { token !in tokens }) return error("GATEWAY_INVALID_TOKEN", "token 无效")
        val params = JsonParser.parseString(body.get("params").asString).asJsonObject
        val target = params.get("functionTarget")?.asString ?: ""
        val args = params.get("functionArgs")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        if (target == "uni-upgrade-center") return data(upgradeCenter(args))
        val method = args.get("method")?.asString ?: ""
        val callParams = args.get("params")
        calls.add(Call(target, method, callParams))
        return when {
            target == "uni-stat-receiver" && method == "report" -> {
                callParams?.takeIf { it.isJsonArray && it.asJsonArray.size() > 0 }?.let { statReports.add(it.asJsonArray[0]) }
                data(JsonObject().apply { addProperty("errCode", 0); addProperty("errMsg", "") })
            }
            else -> error("FUNCTION_NOT_FOUND", "cloud function not found: $target")
        }
    }

    private fun upgradeCenter(args: JsonObject): JsonObject {
        if (args.get("action")?.asString != "checkVersion") return JsonObject().apply { addProperty("code", -1); addProperty("message", "unknown action") }
        val appid = args.get("appid")?.asString ?: ""
        val platform = args.get("platform")?.asString ?: ""
        val current = args.get("appVersion")?.asString ?: ""
        val newest = published.filter { it.appid == appid && it.platform.equals(platform, true) }
            .maxWithOrNull { a, b -> compareVersions(a.version, b.version) }
        if (newest == null || compareVersions(newest.version, current) <= 0) {
            return JsonObject().apply { addProperty("code", 0); addProperty("message", "当前已是最新版本") }
        }
        return JsonObject().apply {
            addProperty("code", 1)
            addProperty("message", "有新版本")
            addProperty("_id", newest.id.toString())
            addProperty("appid", newest.appid)
            addProperty("name", newest.appid)
            addProperty("title", newest.title)
            addProperty("contents", newest.contents)
            addProperty("url", packageUrl(newest))
            add("platform", com.google.gson.JsonArray().apply { add(newest.platform) })
            addProperty("version", newest.version)
            addProperty("uni_platform", newest.platform)
            addProperty("stable_publish", true)
            addProperty("is_mandatory", newest.isMandatory)
            addProperty("create_env", "upgrade-center")
            addProperty("create_date", newest.createDate)
            addProperty("type", "native_app")
        }
    }

    /** Dotted versions compared part by part as numbers (a missing part is 0). */
    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.trim().toLongOrNull() ?: 0L }
        val y = b.split('.').map { it.trim().toLongOrNull() ?: 0L }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0L }.compareTo(y.getOrElse(i) { 0L })
            if (c != 0) return c
        }
        return 0
    }

    private fun servePackage(ex: HttpExchange) {
        val id = ex.requestURI.path.removePrefix("/packages/").substringBefore('/').toIntOrNull()
        val p = published.firstOrNull { it.id == id }
        if (p == null) {
            ex.sendResponseHeaders(404, -1)
            ex.close()
            return
        }
        ex.responseHeaders.add("Content-Type", "application/vnd.android.package-archive")
        ex.sendResponseHeaders(200, p.bytes.size.toLong())
        ex.responseBody.use { it.write(p.bytes) }
    }

    /** The client's signature: body entries sorted by key as key=value joined by "&", HMAC-MD5 with the secret. */
    private fun sign(body: JsonObject): String {
        val text = body.entrySet().sortedBy { it.key }.joinToString("&") { (k, v) ->
            k + "=" + (if (v.isJsonPrimitive && v.asJsonPrimitive.isString) v.asString else number(v))
        }
        val mac = Mac.getInstance("HmacMD5")
        mac.init(SecretKeySpec(secret.toByteArray(Charsets.UTF_8), "HmacMD5"))
        return mac.doFinal(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }

    private fun number(v: JsonElement): String {
        if (!v.isJsonPrimitive || !v.asJsonPrimitive.isNumber) return v.toString()
        val d = v.asDouble
        return if (d == Math.floor(d) && !d.isInfinite()) d.toLong().toString() else d.toString()
    }

    private fun data(d: JsonElement) = JsonObject().apply { add("data", d) }

    private fun error(code: String, message: String) = JsonObject().apply {
        add("error", JsonObject().apply { addProperty("code", code); addProperty("message", message) })
    }
}
