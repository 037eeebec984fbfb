/*
 * Client for a serverless cloud space that sends signed POST requests to the endpoint's /client
 * path and uploads files straight to an object-storage host. _requestL0 performs a single signed
 * call, and _requestL1 wraps it so an access token is obtained first if none is held, with one
 * refresh-and-retry when the gateway reports an invalid token. The token comes from an
 * anonymous-authorize call routed through a PromiseHub, and it is kept in _accessToken, which
 * every later request reads. An upload is done in three steps: fetch upload credentials, post the
 * file as multipart form data, then either rely on a storage callback or report the upload back.
 * getTempFileURL makes no network call, and connectWebSocket always throws.
 */
package uts.sdk.modules.DCloudUniCloudClient

import com.google.gson.reflect.TypeToken
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.OnProgressUpdateResult
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

open class UniCloudAliyun : BaseUniCloud {
	override lateinit var config: UniCloudInitOptions

	/**
	 * The endpoint defaults when none is given, and the token hub wraps _getAccessToken, so config
	 * must be set before any request builds its URL.
	 */
	constructor(options: UniCloudInitOptions) : super() {
		this.config = UniCloudInitOptions(
			provider = options.provider,
			spaceId = options.spaceId,
			clientSecret = options.clientSecret,
			endpoint = options.endpoint ?: "https://api.next.bspapp.com"
		)
		this._getAccessTokenHub = PromiseHub<String>(fun(): UTSPromise<String> {
			return this._getAccessToken()
		}, PROMISE_RETRY_RULE.NOT_PENDING)
	}

	/**
	 * An empty string means no token is held, and hasAccessToken tests exactly that.
	 */
	private var _accessToken: String = ""

	private var _getAccessTokenHub: PromiseHub<String>

	open val hasAccessToken: Boolean
		get(): Boolean {
			return (this._accessToken != "")
		}

	private fun _setAccessToken(accessToken: String) {
		this._accessToken = accessToken
	}

	/**
	 * Builds key=value pairs from every body field, sorts them by key, joins them with & and
	 * HMAC-MD5s the result with clientSecret, which must be non-null. For example, {method:"m",
	 * spaceId:"s", timestamp:5} signs "method=m&spaceId=s&timestamp=5".
	 */
	private fun _getSign(data: UTSJSONObject): String {
		val requestArray = UTSArray<UTSArray<Any>>()
		data.toMap().forEach(fun(value, key) {
			requestArray.push(_uA(key, value as Any))
		})
		// Keys come from one map, so they never repeat; the comparison is plain string ordering,
		// which puts uppercase before lowercase.
		val requestAfterSort = requestArray.sort(fun(a: UTSArray<Any>, b: UTSArray<Any>): Number {
			val keyA = a[0] as String
			val keyB = b[0] as String
			if (keyA == keyB) {
				return 0
			}
			return if (keyA > keyB) {
				1
			} else {
				-1
			}
		}).map<String>(fun(item): String {
			return (toString(item[0], 10) + "=" + toString(item[1], 10))
		}).join("&")
		val sign = hmacMd5(requestAfterSort, this.config.clientSecret!!)
		return sign
	}

	/**
	 * Makes one signed call with no retry and no token fetch, which lets _getAccessToken use it
	 * without recursing into the token logic.
	 */
	private fun _requestL0(options: UTSJSONObject): UTSPromise<UTSJSONObject> {
		val method = options["method"]
		val params = options["params"]
		val body = _uO(
			"method" to method,
			"params" to params,
			"spaceId" to this.config.spaceId,
			"timestamp" to Date.now()
		)
		val header: UTSJSONObject = object : UTSJSONObject() {
		}
		if (this.hasAccessToken) {
			body.set("token", this._accessToken)
			header.set("x-basement-token", this._accessToken)
		}
		// The sign is computed after the token is added, so it covers the token field too.
		header.set("x-serverless-sign", this._getSign(body))
		return UTSPromise<UTSJSONObject>(fun(resolve, reject) {
			val requestOptions = RequestOptions(
				url = this.config.endpoint + "/client",
				data = body,
				header = header,
				method = "POST",
				dataType = "json",
				success = fun(res: RequestSuccess<Any>) {
					val responseBody = res.data as UTSJSONObject
					// The request id is taken from the response body's header object first, then
					// from the HTTP "request-id" header, and otherwise stays empty.
					var requestId = if ((responseBody["header"] != null)) {
						val header = responseBody["header"] as UTSJSONObject

						(if ((header["x-serverless-request-id"] != null)) {
							header["x-serverless-request-id"]
						} else {
							""
						}) as String
					} else ""

					if (requestId == "") {
						val resHeader = res.header as UTSJSONObject
						requestId = (if ((resHeader["request-id"] != null)) {
							resHeader["request-id"]
						} else {
							""
						}) as String
					}
					val requestError = createUniCloudError(
							ERROR_MESSAGE["NETWORK_ERROR"] as String,
							ERROR_CODE["NETWORK_ERROR"] as String,
							_uO("requestId" to requestId)
					)

					// An error object in the body takes precedence over the HTTP status, and its
					// code is cast to String, so a missing code throws here.
					if ((responseBody["error"] != null)) {
						val respError = responseBody["error"] as UTSJSONObject
						val errMsg = (if ((respError["message"] != null)) respError["message"] else ERROR_MESSAGE["NETWORK_ERROR"]) as String
						reject(createUniCloudError(
								errMsg,
								respError["code"] as String,
								_uO("requestId" to requestId)
						) 
						)
						return
					}
					// A status of 400 or above with no body error becomes a generic network error
					// that still carries the request id.
					if (res.statusCode >= 400) {
						reject(requestError)
						return
					}
					// Resolves as {success, result, requestId}, where result falls back to an
					// empty object when the body has no data.
					resolve(_uO(
						"success" to true,
						"result" to (if ((responseBody["data"] != null)) responseBody["data"] else UTSJSONObject()) as UTSJSONObject,
						"requestId" to requestId
					))
				},
				fail = fun(err: RequestFail) {
					// A transport failure has no response, so this error has no request id.
					reject(createUniCloudError(
							err.errMsg,
							ERROR_CODE["NETWORK_ERROR"] as String
					))
				}
			)
			NetworkManager.instance.request(requestOptions, RequestNetworkListener(options = requestOptions, returnType = object : TypeToken<RequestSuccess<UTSJSONObject>>() {
			}.type, returnTypeRawType = object : TypeToken<RequestSuccess<UTSJSONObject>>() {
			}.rawType.name))
		}
		)
	}

	private fun _requestL1(options: UTSJSONObject, retried: Boolean = false): UTSPromise<UTSJSONObject> {
		var p = UTSPromise.resolve("")
		// whether an invalid token may still trigger one token refresh and retry
		var newRetried: Boolean = !retried
		// Fetching a fresh token here turns off the retry, so an invalid-token error right after a
		// fresh fetch is thrown. Trace: a token is held and retried is false, so newRetried is
		// true; an invalid-token error refreshes the token and calls again with retried true, and
		// a second failure propagates.
		if (!this.hasAccessToken) {
			newRetried = false
			p = this._getAccessTokenHub.exec()
		}
		return p.then(fun(): UTSPromise<UTSJSONObject> {
			return this._requestL0(options)
		}
		).then<UTSJSONObject, Never>(fun(res): UTSJSONObject {
			return res
		}, fun(err: UniCloudError): UTSPromise<UTSJSONObject> {
			if (err.code == "GATEWAY_INVALID_TOKEN" || err.code == "InvalidParameter.InvalidToken") {
				if (newRetried) {
					return this._getAccessTokenHub.exec().then(fun(): UTSPromise<UTSJSONObject> {
						return this._requestL1(options, true)
					}
					)
				}
			}
			// Any other error, or an invalid-token error with no retry left, is passed through
			// unchanged.
			throw err
		}
		)
	}

	/**
	 * Calls _requestL0 directly and stores the returned result.accessToken; the casts throw if the
	 * result lacks it.
	 */
	private fun _getAccessToken(): UTSPromise<String> {
		return this._requestL0(object : UTSJSONObject() {
			var method = "serverless.auth.user.anonymousAuthorize"
			var params = "{}"
		}).then(fun(res): String {
			val resJSON = res
			val accessTokenRes = resJSON["result"] as UTSJSONObject
			val accessToken = accessTokenRes["accessToken"] as String
			this._setAccessToken(accessToken)
			return accessToken
		}
		)
	}

	/**
	 * Arguments default to an empty object, and params is sent as a JSON string holding
	 * functionTarget and functionArgs.
	 */
	override fun callFunction(options: UniCloudCallFunctionOptions): UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>> {
		val name = options.name
		val data = options.data ?: UTSJSONObject()
		return this._requestL1(object : UTSJSONObject() {
			var method = "serverless.function.runtime.invoke"
			var params = JSON.stringify(_uO(
				"functionTarget" to name,
				"functionArgs" to data
			))
		}).then<UniCloudCallFunctionResult<UTSJSONObject>, Never>(fun(res): UniCloudCallFunctionResult<UTSJSONObject> {
			val resData = res
			return UniCloudCallFunctionResult(
				result = resData["result"] as UTSJSONObject,
				requestId = resData["requestId"] as String
			)
		}
		)
	}

	private fun _getOSSUploadOptionsFromPath(options: UTSJSONObject): UTSPromise<UTSJSONObject> {
		return this._requestL1(object : UTSJSONObject() {
			var method = "serverless.file.resource.generateProximalSign"
			var params = JSON.stringify(options)
		})
	}

	private fun _reportOSSUpload(options: UTSJSONObject): UTSPromise<UTSJSONObject> {
		return this._requestL1(object : UTSJSONObject() {
			var method = "serverless.file.resource.report"
			var params = JSON.stringify(options)
		})
	}

	/**
	 * Resolves an empty object for any status below 400. Otherwise it rejects with the response
	 * body if that body is a string, or with a fixed message if it is not.
	 */
	private fun _uploadFileToOSS(options: UploadToOssOptions): UTSPromise<UTSJSONObject> {
		val url = options.url
		val formData = options.formData
		val name = options.name
		val filePath = options.filePath
		val onUploadProgress = options.onUploadProgress

		return UTSPromise<UTSJSONObject>(fun(resolve, reject) {

			val task = uni_uploadFile(UploadFileOptions(
				url = url,
				name = name,
				filePath = filePath,
				formData = formData,
				header = object : UTSJSONObject() {
				},
				success = fun(res: UploadFileSuccess) {
					if (res.statusCode < 400) {
						resolve(UTSJSONObject())
					} else {
						reject(createUniCloudError(
								if (UTSAndroid.`typeof`(res.data) == "string") res.data else "file upload failed",
								ERROR_CODE["UPLOAD_FAILED"] as String
						)
						)
					}
				},
				fail = fun(err: UploadFileFail) {
					reject(createUniCloudError(
							err.errMsg,
							ERROR_CODE["UPLOAD_FAILED"] as String
					))
				}
			))
			// The progress listener is attached after the task is created; task!! throws if
			// uploadFile returned null.
			if (onUploadProgress != null) {
				task!!.onProgressUpdate(fun(res: OnProgressUpdateResult) {
					onUploadProgress(UniCloudUploadProgress(
						loaded = res.totalBytesSent,
						total = res.totalBytesExpectedToSend
					))
				}
				)
			}
		}
		)
	}

	/**
	 * The local variables are assigned inside the first then step and read in the second, so the
	 * two steps must run in order.
	 */
	override fun uploadFile(options: UniCloudUploadFileOptions): UTSPromise<UniCloudUploadFileResult> {
		val sapceId = this.config.spaceId
		val filePath = options.filePath
		val cloudPath = options.cloudPath.trim()
		val cloudPathAsRealPath = options.cloudPathAsRealPath ?: false
		val onUploadProgress = options.onUploadProgress

		var fileId = ""
		var fileUrl = ""
		var ossCallbackUrl = ""
		var newCloudPath = cloudPath
		// An empty cloudPath also gets the prefix, because its first character is "" and not "/".
		if (cloudPathAsRealPath) {
			if (newCloudPath.substring(
					0 as Number,
					1 as Number
				) != "/"
			) {
				newCloudPath = "/$cloudPath"
			}
		}
		val getOpt: UTSJSONObject = object : UTSJSONObject() {
		}
		// With cloudPathAsRealPath set, "a/b.png" becomes "/a/b.png", filename is "b.png" and
		// fileId is "/a/b.png". Otherwise filename is the trimmed path as given.
		if (cloudPathAsRealPath) {
			getOpt.set("filename", newCloudPath.split("/").pop())
			getOpt.set("fileId", newCloudPath)
		} else {
			getOpt.set("filename", newCloudPath)
		}
		return this._getOSSUploadOptionsFromPath(getOpt).then<UTSJSONObject, UTSPromise<UTSJSONObject>>(fun(res): UTSPromise<UTSJSONObject> {
			val result = res["result"] as UTSJSONObject
			fileId = result["id"] as String
			fileUrl = "https://" + toString_number_nullable(result["cdnDomain"], 10) + "/" + toString_number_nullable(result["ossPath"], 10)
			val securityToken = result["securityToken"]
			val accessKeyId = result["accessKeyId"]
			val signature = result["signature"]
			val host = result["host"]
			val ossPath = result["ossPath"]
			val policy = result["policy"]
			ossCallbackUrl = if ((result["ossCallbackUrl"] != null)) {
				result["ossCallbackUrl"] as String
			} else {
				""
			}
			// These are the form fields of a policy-signed POST upload; Key places the object at
			// ossPath, and success_action_status asks for a 200 status on success.
			val ossFormData = _uO(
				"Cache-Control" to "max-age=2592000",
				"Content-Disposition" to "attachment",
				"OSSAccessKeyId" to accessKeyId,
				"Signature" to signature,
				"host" to host,
				"id" to fileId,
				"Key" to ossPath,
				"policy" to policy,
				"success_action_status" to "200"
			)
			// The security token is added only when the credentials include one.
			if (securityToken != null) {
				ossFormData.set("x-oss-security-token", securityToken)
			}
			// A callback, as Base64 of JSON, carries the callback URL and a JSON body with fileId
			// and spaceId, so the storage host can notify the server directly.
			if (ossCallbackUrl != "") {
				ossFormData.set("callback", toBase64(JSON.stringify(object : UTSJSONObject() {
					var callbackUrl = ossCallbackUrl
					var callbackBody = JSON.stringify(_uO(
						"fileId" to fileId,
						"spaceId" to sapceId
					))
					var callbackBodyType = "application/json"
				})))
			}
			val uploadOtions = UploadToOssOptions(
				url= "https://" + toString_number_nullable(host, 10),
				formData = ossFormData,
				name = "file",
				filePath = filePath
			)
			if (onUploadProgress != null) {
				uploadOtions.onUploadProgress = onUploadProgress
			}
			return this._uploadFileToOSS(uploadOtions)
		}
		).then(fun(): UTSPromise<UniCloudUploadFileResult> {
			// With a callback set, no report call is made; without one, the file id is reported
			// before the result resolves.
			if (ossCallbackUrl != "") {
				return UTSPromise.resolve(UniCloudUploadFileResult(
					fileID = fileUrl,
					fileURL = fileUrl
				))
			} else {
				return this._reportOSSUpload(_uO("id" to fileId)).then(fun(): UniCloudUploadFileResult {
					return UniCloudUploadFileResult(fileID = fileUrl, fileURL = fileUrl)
				}
				)
			}
		}
		)
	}

	/**
	 * Returns each input string unchanged as both fileID and tempFileURL, so an empty list
	 * resolves to an empty list.
	 */
	override fun getTempFileURL(options: UniCloudGetTempFileURLOptions): UTSPromise<UniCloudGetTempFileURLResult> {
		val fileList = options.fileList
		return UTSPromise<UniCloudGetTempFileURLResult>(fun(
			resolve,
			reject
		) {
			resolve(UniCloudGetTempFileURLResult(
				fileList = fileList.map<UniCloudGetTempFileURLResultItem>(fun(item): UniCloudGetTempFileURLResultItem {
					return UniCloudGetTempFileURLResultItem(
						fileID = item,
						tempFileURL = item
					)
				}
				)
			))
		}
		)
	}

	/**
	 * Always throws a SYSTEM_ERROR, so callers must catch it rather than expect a SocketTask.
	 */
	@Throws(UniCloudError::class)
	override fun connectWebSocket(options: UniCloudConnectWebSocketOptions): SocketTask {
		throw createUniCloudError(
				"Aliyun does not support connectWebSocket API",
				ERROR_CODE["SYSTEM_ERROR"] as String
		)
	}
}
