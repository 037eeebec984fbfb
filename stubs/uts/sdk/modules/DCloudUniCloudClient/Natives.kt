// Stand-in for the uni-app x cloud client module (uts.sdk.modules.DCloudUniCloudClient): the bridges to the
// secure-network module and to the push module the module's files call.
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniSecureNetwork.SecureNetworkManager as NativeSecureNetworkManager
import uts.sdk.modules.DCloudUniSecureNetwork.__getSecureNetworkManager

fun getNativeSecureNetworkManager(): NativeSecureNetworkManager = __getSecureNetworkManager()

/** The push client id (Push.kt's reflective bridge) as a promise. */
fun wrapInternalGetPushClientId(): UTSPromise<String> = UTSPromise { resolve, reject ->
    internalGetPushClientId { error, cid ->
        if (error != null || cid == null) reject(error ?: createUniCloudError("push client id unavailable", SYSTEM_ERROR_CODE)) else resolve(cid)
    }
}
