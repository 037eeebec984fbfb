/*
 * A BaseUniCloud whose four service methods all fail with the same SYSTEM_ERROR, which says that
 * no uniCloud service space is linked. The three methods that return a promise throw inside the
 * promise body and never call resolve. connectWebSocket returns a SocketTask rather than a
 * promise, so it throws directly to the caller. Of the options, only config is kept.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

internal class DummyUniCloud (options: UniCloudInitOptions) : BaseUniCloud() {
    override lateinit var config : UniCloudInitOptions;
    private val _uniCloudUnsupportedError: UniCloudError;

    init {
        this.config = options;
        // The error is built once here, so every failed call throws this same error object.
        this._uniCloudUnsupportedError = createUniCloudError(
            "尚未关联uniCloud服务空间，请关联后再尝试调用uniCloud相关接口",
            ERROR_CODE["SYSTEM_ERROR"] as String
        );
    }

    override fun callFunction(options: UniCloudCallFunctionOptions): UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>> {
        return UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>>{ resolve, _ ->
            throw this._uniCloudUnsupportedError;
        };
    }

    override fun uploadFile(options: UniCloudUploadFileOptions): UTSPromise<UniCloudUploadFileResult> {
        return UTSPromise<UniCloudUploadFileResult>{ resolve, _ ->
            throw this._uniCloudUnsupportedError;
        };
    }

    override fun getTempFileURL(options: UniCloudGetTempFileURLOptions): UTSPromise<UniCloudGetTempFileURLResult> {
        return UTSPromise<UniCloudGetTempFileURLResult>{ resolve, _ ->
            throw this._uniCloudUnsupportedError;
        };
    }

    override fun connectWebSocket(options: UniCloudConnectWebSocketOptions): SocketTask {
        throw this._uniCloudUnsupportedError;
    }
}
