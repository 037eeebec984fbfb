/*
 * Entry point for database access. collection turns its arguments into the first stage of a new
 * Collection, command and geo expose the command and geo helpers, and multiSend sends several
 * prebuilt commands in one request through an empty Stages.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

open class Database internal constructor(client: UniCloudUnified) {
    private var _client: UniCloudUnified = client
    fun collection(vararg spreadArgs: Any): Collection {
        return Collection(_client, UTSArray(*spreadArgs))
    }
    val command: UniCloudDBCommand.Companion
        get() = UniCloudDBCommand
    val geo: UniCloudDBGeo.Companion
        get() = UniCloudDBGeo
    fun multiSend(vararg spreadArgs: UTSJSONObject): UTSPromise<UniCloudDBMultiSendResult> {
        return Stages(
            UTSArray(),
            false,
            _client
        )
            .sendMultiSend(UTSArray(*spreadArgs).map(fun(item: UTSJSONObject): UTSJSONObject {
                // Each item becomes an object whose command field holds that item.
                return object : UTSJSONObject() {
                    var command = item
                }
            }))
    }
}
