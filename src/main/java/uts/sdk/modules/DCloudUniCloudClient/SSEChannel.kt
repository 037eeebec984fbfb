/*
 * Runs a server-sent-event style channel that is carried over push messages. open() calls init,
 * which reads the app id, awaits a push client id and builds a sequence id, then registers a push
 * listener and emits "open". Incoming pushes are kept only if they are of type "receive" and their
 * payload names the UNI_CLOUD_SSE channel and this instance's seqId. A "message" action is
 * re-emitted, and an "end" action is emitted and then closes the channel. One emitter holds the
 * events without arguments (open, close) and the other holds the events that carry a value
 * (message, end, error).
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.json.IJsonStringify
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

open class SSEChannel : IJsonStringify {
    private var _appId:String = ""
	private var _pushClientId: String = ""
    private var _seqId: String = ""
    /**
     * Holds -1 until a listener is registered, and _destroy skips unregistering while the value is
     * negative.
     */
    private var _onPushMessageId: Number = -1
    private val _emitter1: EventEmitter<Any?>
    private val _emitter0: EventEmitter0
    private fun init(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            try {
                // The !! throws when appId is null, and the catch below reports that as an "error"
                // event.
                this._appId = getAppBaseInfo(null).appId!!
                this._pushClientId = wrapInternalGetPushClientId().await()
                // current timestamp followed by a random six-digit number
                this._seqId = Date.now() + "-" + Math.floor(Math.random() * 900000 + 100000).toString(10)
            } catch (e: Throwable) {
                // On failure the push listener is never registered and "open" is never emitted,
                // but close still emits "close".
                this._emitter1.emit("error", UniCloudError(e.toString(), ""))
                this.close()
                return@w
            }
            // Registration happens only after _seqId is assigned, because _isUniCloudSSE compares
            // each incoming payload against it.
            this._initMessageListener()
            this._emitter0.emit("open")
        })
    }
    open fun open(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Resolves with the init promise, and init reports its failures through the "error"
            // event instead of rejecting.
            return@w this.init()
        })
    }

    private fun _isUniCloudSSE(type: String, data: UTSJSONObject): Boolean {
        if (type != "receive") {
            return false
        }
        val payload = data["payload"]
        if (!(payload is UTSJSONObject)) {
            return false
        }
        // Drops payloads for other channels and payloads addressed to a different seqId.
        if (payload["channel"] != "UNI_CLOUD_SSE"
            || payload["seqId"] != this._seqId
        ) {
            return false
        }
        return true
    }

    private fun _receivePushMessage(type: String, data: UTSJSONObject) {
        if (!this._isUniCloudSSE(type, data)) {
            return
        }
        // These casts expect a String action and a Number messageId, so a payload that lacks
        // either one throws here.
        val payload = data["payload"] as UTSJSONObject
        val action = payload["action"] as String
        val messageId = payload["messageId"] as Number
        val message = payload["message"]
        this._parseMessagePayload(PayloadItem(action, messageId, message))
    }

    private fun _parseMessagePayload(payload: PayloadItem) {
        val action = payload.action
        val messageId = payload.messageId
        val message = payload.message
        // An action other than "end" or "message" is ignored.
        if (action == "end") {
            this._end(UniCloudSSEMessage(messageId, message))
            return
        }
        if (action == "message") {
            this._appendMessage(UniCloudSSEMessage(messageId, message))
            return
        }
    }

    private fun _appendMessage(message: UniCloudSSEMessage) {
        this._emitter1.emit("message", message.message)
    }

    private fun _end(message: UniCloudSSEMessage) {
        // Emits "end" before close, so "end" listeners run before "close" listeners.
        this._emitter1.emit("end", message.message)
        this.close()
    }

    private fun _initMessageListener() {
        this._onPushMessageId = internalOnPushMessage(fun(type, data){
            this@SSEChannel._receivePushMessage(type, data)
        })
    }

    private fun _destroy() {
        if (this._onPushMessageId >= 0) {
            internalOffPushMessage(this._onPushMessageId)
        }
    }

    override fun toJSON(): UTSJSONObject {
        return _uO("appId" to this._appId, "pushClientId" to this._pushClientId, "seqId" to this._seqId)
    }
    open fun close() {
        this._destroy()
        this._emitter0.emit("close")
    }

    /**
     * Names other than message, end and error, such as "open", are ignored without registering
     * anything.
     */
    open fun on1(event: String, callback: (message: Any?) -> Unit) {
        if (event != "message" && event != "end" && event != "error") {
            return
        }
        this._emitter1.on(event, callback)
    }
    /**
     * Sends "open" and "close" to the no-argument emitter and sends the value events to the other
     * emitter, with the callback cast to the one-argument type. Any other event name is ignored.
     */
    open fun on2(event: String, callback: () -> Unit) {
        when (event) {
            "open", "close" -> this._emitter0.on(event, callback)
            "end", "error", "message" -> this._emitter1.on(event, callback as (Any?) -> Unit)
        }
    }
    /**
     * Registers the callback only for "error", and it receives the UniCloudError that init emits.
     */
    open fun on3(event: String, callback: (error: UniCloudError) -> Unit) {
        if (event != "error") {
            return
        }
        this._emitter1.on(event, callback as (Any?) -> Unit)
    }
    open fun off1(event: String, callback: (message: Any?) -> Unit) {
        if (event != "message" && event != "end" && event != "error") {
            return
        }
        this._emitter1.off(event, callback)
    }
    /**
     * Follows the same routing as on2, so a callback is looked up on the emitter it was added to.
     */
    open fun off2(event: String, callback: () -> Unit) {
        when (event) {
            "open", "close" -> this._emitter0.off(event, callback)
            "end", "error", "message" -> this._emitter1.off(event, callback as (Any?) -> Unit)
        }
    }
    open fun off3(event: String, callback: (error: UniCloudError) -> Unit) {
        if (event != "error") {
            return
        }
        this._emitter1.off(event, callback as (Any?) -> Unit)
    }
    /**
     * Creates both emitters when the object is constructed, before open or any on/off call can use
     * them.
     */
    init {
        this._emitter1 = EventEmitter()
        this._emitter0 = EventEmitter0()
    }
}
