// Stand-in for the uni-app x module DCloudUniNetwork: the shared HTTP client behind request, uploadFile and
// downloadFile. It sends real HTTP with java.net.HttpURLConnection on a background thread and hands the answer to
// the main looper.
// Header names written as Kotlin properties with '_' (Content_Type) are sent with '-' (Content-Type).
package uts.sdk.modules.DCloudUniNetwork

import android.os.Handler
import android.os.Looper
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

class NetworkManager private constructor() {
    private val executor = Executors.newCachedThreadPool { r -> Thread(r, "uni-network").apply { isDaemon = true } }
    private val running = AtomicInteger(0)

    private fun mainPost(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }

    /** Requests and uploads whose callbacks have not been posted to the main looper yet (the host driver waits on it). */
    val pending: Int
        get() = running.get()

    internal class Task(val fail: (code: Int, msg: String) -> Unit) : RequestTask, UploadTask {
        @Volatile var connection: HttpURLConnection? = null
        @Volatile var aborted = false
        @Volatile var progress: ((OnProgressUpdateResult) -> Unit)? = null

        override fun abort() {
            aborted = true
            connection?.disconnect()
        }

        override fun onProgressUpdate(callback: (result: OnProgressUpdateResult) -> Unit) {
            progress = callback
        }
    }

    internal fun headerLines(header: UTSJSONObject?): Map<String, String> {
        val result = LinkedHashMap<String, String>()
        if (header != null) for ((k, v) in header.toMap()) if (v != null) result[k.replace('_', '-')] = if (v is String) v else JSON.stringify(v)
        return result
    }

    private fun bodyOf(data: Any?, contentType: String?): ByteArray? = when {
        data == null -> null
        data is String -> data.toByteArray()
        contentType != null && contentType.contains("x-www-form-urlencoded") && data is UTSJSONObject -> formEncode(data).toByteArray()
        else -> JSON.stringify(data).toByteArray()
    }

    private fun formEncode(data: UTSJSONObject): String = data.toMap().entries.filter { it.value != null }.joinToString("&") {
        URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(if (it.value is String) it.value as String else JSON.stringify(it.value), "UTF-8")
    }

    /** Runs [work] off the main thread; its result callback is posted to the main looper. */
    internal fun submit(task: Task, work: () -> (() -> Unit)) {
        running.incrementAndGet()
        executor.execute {
            val deliver: () -> Unit = try {
                work()
            } catch (e: SocketTimeoutException) {
                { task.failWith(5, "request:fail timeout") }
            } catch (e: IOException) {
                if (task.aborted) ({ task.failWith(600004, "request:fail abort") })
                else ({ task.failWith(600003, "request:fail " + (e.message ?: e.javaClass.simpleName)) })
            } catch (e: RuntimeException) {
                { task.failWith(600003, "request:fail " + (e.message ?: e.javaClass.simpleName)) }
            }
            mainPost {
                running.decrementAndGet()
                deliver()
            }
        }
    }

    private fun Task.failWith(code: Int, msg: String) = fail(code, msg)

    internal fun open(task: Task, url: String, method: String, timeout: Number?, header: Map<String, String>): HttpURLConnection {
        if (task.aborted) throw IOException("abort")
        val conn = URL(url).openConnection() as HttpURLConnection
        task.connection = conn
        val ms = timeout?.toInt() ?: 60000
        conn.connectTimeout = ms
        conn.readTimeout = ms
        conn.requestMethod = method
        for ((k, v) in header) conn.setRequestProperty(k, v)
        return conn
    }

    internal fun readAnswer(conn: HttpURLConnection): Triple<Int, Map<String, List<String>>, String> {
        val status = conn.responseCode
        val stream = if (status >= 400) conn.errorStream else conn.inputStream
        val body = stream?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
        val headers = conn.headerFields.filterKeys { it != null }
        conn.disconnect()
        return Triple(status, headers, body)
    }

    fun <T> request(options: RequestOptions<T>, listener: RequestNetworkListener<T>): RequestTask? {
        val task = Task { code, msg -> listener.onFail(RequestFail(code, msg)) }
        val method = (options.method ?: "GET").uppercase()
        val header = headerLines(options.header)
        var url = options.url
        val data = options.data
        val sendsBody = method != "GET" && method != "HEAD"
        if (!sendsBody && data is UTSJSONObject) {
            val query = formEncode(data)
            if (query.isNotEmpty()) url += (if (url.contains('?')) "&" else "?") + query
        }
        submit(task) {
            val conn = open(task, url, method, options.timeout, header)
            if (sendsBody) {
                val contentType = header.entries.firstOrNull { it.key.equals("Content-Type", true) }?.value
                val body = bodyOf(data, contentType)
                if (body != null) {
                    if (contentType == null) conn.setRequestProperty("Content-Type", "application/json")
                    conn.doOutput = true
                    conn.outputStream.use { it.write(body) }
                }
            }
            val (status, headers, body) = readAnswer(conn)
            ({ listener.onResponse(status, headers, body) })
        }
        return task
    }

    fun uploadFile(options: UploadFileOptions): UploadTask {
        val task = Task { code, msg ->
            val fail = UploadFileFail(code, msg.replace("request:", "uploadFile:"))
            options.fail?.invoke(fail)
            options.complete?.invoke(fail)
        }
        val header = headerLines(options.header)
        val file = java.io.File(io.dcloud.uts.UTSAndroid.convert2AbsFullPath(options.filePath))
        submit(task) {
            val boundary = "----uni" + System.nanoTime()
            val head = StringBuilder()
            options.formData?.toMap()?.forEach { (k, v) ->
                if (v != null) head.append("--$boundary\r\nContent-Disposition: form-data; name=\"$k\"\r\n\r\n")
                    .append(if (v is String) v else JSON.stringify(v)).append("\r\n")
            }
            head.append("--$boundary\r\nContent-Disposition: form-data; name=\"${options.name}\"; filename=\"${file.name}\"\r\n")
                .append("Content-Type: application/octet-stream\r\n\r\n")
            val headBytes = head.toString().toByteArray()
            val tailBytes = "\r\n--$boundary--\r\n".toByteArray()
            val total = headBytes.size + file.length() + tailBytes.size
            val conn = open(task, options.url, "POST", options.timeout, header)
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
            conn.doOutput = true
            conn.setFixedLengthStreamingMode(total)
            var sent = 0L
            fun report(n: Int) {
                sent += n
                val cb = task.progress ?: return
                val result = OnProgressUpdateResult((sent * 100 / total).toInt(), sent, total)
                mainPost { cb(result) }
            }
            conn.outputStream.use { out ->
                out.write(headBytes); report(headBytes.size)
                file.inputStream().use { input ->
                    val buf = ByteArray(64 * 1024)
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n); report(n)
                    }
                }
                out.write(tailBytes); report(tailBytes.size)
            }
            val (status, _, body) = readAnswer(conn)
            ({
                val res = UploadFileSuccess(body, status)
                options.success?.invoke(res)
                options.complete?.invoke(res)
            })
        }
        return task
    }

    fun downloadFile(options: DownloadFileOptions): DownloadTask {
        val task = Task { code, msg ->
            val fail = DownloadFileFail(code, msg.replace("request:", "downloadFile:"))
            options.fail?.invoke(fail)
            options.complete?.invoke(fail)
        }
        var progress: ((OnProgressDownloadResult) -> Unit)? = null
        val handle = object : DownloadTask {
            override fun abort() = task.abort()
            override fun onProgressUpdate(callback: (result: OnProgressDownloadResult) -> Unit) {
                progress = callback
            }
        }
        val dir = java.io.File(io.dcloud.uts.UTSAndroid.getAppContext()!!.cacheDir, "uni-download")
        submit(task) {
            // The download is always sent with no request headers and the default timeout from
            // open, whereas uni.downloadFile takes header and timeout options.
            val conn = open(task, options.url, "GET", null, emptyMap())
            val status = conn.responseCode
            val total = conn.contentLengthLong
            val name = options.url.substringBefore('?').substringAfterLast('/').ifEmpty { "download" }
            dir.mkdirs()
            val file = java.io.File(dir, System.nanoTime().toString() + "-" + name)
            var written = 0L
            file.outputStream().use { out ->
                (if (status >= 400) conn.errorStream else conn.inputStream)?.use { input ->
                    val buf = ByteArray(64 * 1024)
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n)
                        written += n
                        val cb = progress
                        if (cb != null) {
                            val result = OnProgressDownloadResult(if (total > 0) (written * 100 / total).toInt() else 0, written, if (total > 0) total else written)
                            mainPost { cb(result) }
                        }
                    }
                }
            }
            conn.disconnect()
            if (task.aborted) throw java.io.IOException("abort")
            ({
                val res = DownloadFileSuccess(file.absolutePath, status)
                options.success?.invoke(res)
                options.complete?.invoke(res)
            })
        }
        return handle
    }

    companion object {
        @get:JvmName("instanceProperty")
        val instance: NetworkManager by lazy { NetworkManager() }

        fun getInstance(): NetworkManager = instance
    }
}
