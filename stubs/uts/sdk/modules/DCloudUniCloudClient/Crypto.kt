// Stand-in for the uni-app x cloud client module (uts.sdk.modules.DCloudUniCloudClient): request signing and
// base64 (javax.crypto / java.util).
package uts.sdk.modules.DCloudUniCloudClient

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** HMAC-MD5 of [text] with [key], lower-case hex. */
fun hmacMd5(text: String, key: String): String {
    val mac = Mac.getInstance("HmacMD5")
    mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacMD5"))
    return mac.doFinal(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}

fun toBase64(text: String): String = java.util.Base64.getEncoder().encodeToString(text.toByteArray(Charsets.UTF_8))
