/*
 * Wraps a callback-based native secure-network API in promises scoped to one provider and spaceId
 * pair. Each method builds an options object and hands it to getNativeSecureNetworkManager(). The
 * promise resolves with the success value, or rejects with createUniCloudError__1 applied to the
 * failure. The two constructor arguments are stored once and sent by every call except
 * encryptGetClientKeyPayload, which sends only its data.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniSecureNetwork.DecryptOptions
import uts.sdk.modules.DCloudUniSecureNetwork.EncryptGetClientKeyPayloadOptions
import uts.sdk.modules.DCloudUniSecureNetwork.EncryptOptions
import uts.sdk.modules.DCloudUniSecureNetwork.HasClientKeyOptions
import uts.sdk.modules.DCloudUniSecureNetwork.SecureNetworkFail
import uts.sdk.modules.DCloudUniSecureNetwork.SetClientKeyOptions

/**
 * The init block at the end of the class copies both arguments into the lateinit properties, so
 * they are set before any method can run.
 */
open class SecureNetworkManager constructor(provider: String, spaceId: String) {
    open lateinit var provider: String
    open lateinit var spaceId: String
    /**
     * Resolves with the Boolean the native call reports for this spaceId and provider.
     */
    open fun hasClientKey() : UTSPromise<Boolean> {
        return wrapUTSPromise {
            UTSPromise<Boolean> { resolve, reject ->
                getNativeSecureNetworkManager().hasClientKey(HasClientKeyOptions(spaceId = spaceId, provider = provider, success = { res: Boolean ->
                    resolve(res)
                    Unit
                }, fail = { err: SecureNetworkFail ->
                    reject(createUniCloudError__1(err))
                    Unit
                }))
                Unit
            }
        }
    }
    /**
     * Passes clientKey and key through unchanged, together with the stored spaceId and provider.
     */
    open fun setClientKey(clientKey: String, key: String) : UTSPromise<Boolean> {
        return wrapUTSPromise {
            UTSPromise<Boolean> { resolve, reject ->
                getNativeSecureNetworkManager().setClientKey(SetClientKeyOptions(spaceId = spaceId, provider = provider, clientKey = clientKey, key = key, success = { res: Boolean ->
                    resolve(res)
                    Unit
                }, fail = { err: SecureNetworkFail ->
                    reject(createUniCloudError__1(err))
                    Unit
                }))
                Unit
            }
        }
    }
    /**
     * Sends neither spaceId nor provider: only data goes into the options.
     */
    open fun encryptGetClientKeyPayload(data: UTSJSONObject) : UTSPromise<UTSJSONObject> {
        return wrapUTSPromise {
            UTSPromise<UTSJSONObject> { resolve, reject ->
                getNativeSecureNetworkManager().encryptGetClientKeyPayload(EncryptGetClientKeyPayloadOptions(data = data, success = { res: UTSJSONObject ->
                    resolve(res)
                    Unit
                }, fail = { err: SecureNetworkFail ->
                    reject(createUniCloudError__1(err))
                    Unit
                }))
                Unit
            }
        }
    }
    /**
     * Serializes data with JSON.stringify before the native call, so EncryptOptions gets the
     * payload as a string, while the promise still resolves with a UTSJSONObject.
     */
    open fun encrypt(data: UTSJSONObject) : UTSPromise<UTSJSONObject> {
        return wrapUTSPromise {
            UTSPromise<UTSJSONObject> { resolve, reject ->
                getNativeSecureNetworkManager().encrypt(EncryptOptions(data = JSON.stringify(data), spaceId = spaceId, provider = provider, success = { res: UTSJSONObject ->
                    resolve(res)
                    Unit
                }, fail = { err: SecureNetworkFail ->
                    reject(createUniCloudError__1(err))
                    Unit
                }))
                Unit
            }
        }
    }
    /**
     * Takes data as an already-serialized string plus a key, both passed unchanged with the stored
     * spaceId and provider, and resolves with the UTSJSONObject the native side returns.
     */
    open fun decrypt(data: String, key: String) : UTSPromise<UTSJSONObject> {
        return wrapUTSPromise {
            UTSPromise<UTSJSONObject> { resolve, reject ->
                getNativeSecureNetworkManager().decrypt(DecryptOptions(data = data, key = key, spaceId = spaceId, provider = provider, success = { res: UTSJSONObject ->
                    resolve(res)
                    Unit
                }, fail = { err: SecureNetworkFail ->
                    reject(createUniCloudError__1(err))
                    Unit
                }))
                Unit
            }
        }
    }
    init{
        this.provider = provider
        this.spaceId = spaceId
    }
}
