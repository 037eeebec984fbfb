// Stand-in for the uni-app x secure-network module (uts.sdk.modules.DCloudUniSecureNetwork): the manager the cloud
// client asks for client keys and encryption. The host has no native secure-network component, so every call
// fails with the module's error 10001 (the environment does not support it).
package uts.sdk.modules.DCloudUniSecureNetwork

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

interface SecureNetworkFail : IUniError

open class SecureNetworkFailImpl(errCode: Number) :
    UniError("uni-secure-network", getErrcode(errCode), SecureNetworkErrors[getErrcode(errCode)] ?: ""), SecureNetworkFail

open class HasClientKeyOptions(
    @JsonNotNull open var spaceId: String,
    @JsonNotNull open var provider: String,
    open var success: ((res: Boolean) -> Unit)? = null,
    open var fail: ((err: SecureNetworkFail) -> Unit)? = null
) : UTSObject()

open class SetClientKeyOptions(
    @JsonNotNull open var spaceId: String,
    @JsonNotNull open var provider: String,
    @JsonNotNull open var clientKey: String,
    @JsonNotNull open var key: String,
    open var success: ((res: Boolean) -> Unit)? = null,
    open var fail: ((err: SecureNetworkFail) -> Unit)? = null
) : UTSObject()

open class EncryptGetClientKeyPayloadOptions(
    @JsonNotNull open var data: UTSJSONObject,
    open var success: ((res: UTSJSONObject) -> Unit)? = null,
    open var fail: ((err: SecureNetworkFail) -> Unit)? = null
) : UTSObject()

open class EncryptOptions(
    @JsonNotNull open var data: String,
    @JsonNotNull open var spaceId: String,
    @JsonNotNull open var provider: String,
    open var success: ((res: UTSJSONObject) -> Unit)? = null,
    open var fail: ((err: SecureNetworkFail) -> Unit)? = null
) : UTSObject()

open class DecryptOptions(
    @JsonNotNull open var data: String,
    @JsonNotNull open var key: String,
    @JsonNotNull open var spaceId: String,
    @JsonNotNull open var provider: String,
    open var success: ((res: UTSJSONObject) -> Unit)? = null,
    open var fail: ((err: SecureNetworkFail) -> Unit)? = null
) : UTSObject()

interface SecureNetworkManager {
    fun hasClientKey(options: HasClientKeyOptions)
    fun setClientKey(options: SetClientKeyOptions)
    fun encryptGetClientKeyPayload(options: EncryptGetClientKeyPayloadOptions)
    fun encrypt(options: EncryptOptions)
    fun decrypt(options: DecryptOptions)
}

open class SecureNetworkManagerImpl private constructor() : SecureNetworkManager {
    /**
     * Every method here calls only fail with this error, so success is never called. The real
     * module performs the key and encryption operations instead.
     */
    private fun unsupported(): SecureNetworkFail = SecureNetworkFailImpl(10001)
    override fun hasClientKey(options: HasClientKeyOptions) { options.fail?.invoke(unsupported()) }
    override fun setClientKey(options: SetClientKeyOptions) { options.fail?.invoke(unsupported()) }
    override fun encryptGetClientKeyPayload(options: EncryptGetClientKeyPayloadOptions) { options.fail?.invoke(unsupported()) }
    override fun encrypt(options: EncryptOptions) { options.fail?.invoke(unsupported()) }
    override fun decrypt(options: DecryptOptions) { options.fail?.invoke(unsupported()) }

    companion object {
        private val instance = SecureNetworkManagerImpl()
        fun getInstance(): SecureNetworkManagerImpl = instance
    }
}
