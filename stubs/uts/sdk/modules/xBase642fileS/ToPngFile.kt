// Stand-in for the bundled plug-in module xBase642fileS: toPngFile writes the bytes of a base64 data URL
// ("data:image/png;base64,...") to a new PNG file in the app's cache directory and resolves with its absolute path;
// a text that is no base64 data URL rejects.
package uts.sdk.modules.xBase642fileS

import android.util.Base64
import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSPromise
import java.io.File

fun toPngFile(base64: String): UTSPromise<String> {
    return UTSPromise { resolve, reject ->
        val comma = base64.indexOf(',')
        val bytes = if (base64.startsWith("data:") && base64.substring(0, Math.max(comma, 0)).endsWith(";base64") && comma + 1 < base64.length) {
            try { Base64.decode(base64.substring(comma + 1), Base64.DEFAULT) } catch (e: IllegalArgumentException) { null }
        } else null
        if (bytes == null) {
            reject(UniError("xBase642file", 1, "toPngFile:fail not a base64 data URL"))
        } else {
            val dir = File(UTSAndroid.getAppContext()!!.cacheDir, "xBase642file")
            dir.mkdirs()
            val file = File(dir, System.currentTimeMillis().toString() + "_" + (bytes.size % 997) + ".png")
            file.writeBytes(bytes)
            resolve(file.absolutePath)
        }
    }
}
