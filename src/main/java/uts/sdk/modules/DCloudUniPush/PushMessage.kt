/*
 * PushMessage holds one push message, built either from a Bundle or from a raw message string, and
 * turns it back into a Bundle with toBundle or a UTSJSONObject with getJsonObject. The string
 * constructor takes one of two paths. For the legacy format, parseJson copies the fields out one
 * by one. For the version 2 format, the whole parsed object is kept in extJSON, and both output
 * methods then pass it through almost unchanged. A message rebuilt from a Bundle has no extJSON,
 * so it always takes the field-based output paths.
 */
package uts.sdk.modules.DCloudUniPush

import android.os.Bundle
import android.text.TextUtils

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.inc

open class PushMessage {
    public open var mPayload: String? = null
    private var mTitle: String? = null
    private var mContent: String? = null
    public open var mPayloadJSON: UTSJSONObject? = null
    private var mPath: String? = null
    private var mForceNotification: String? = null
    private var channelId: String = ""
    private var category: String = ""
    private var nID: Number = 0
    private var mWhen: Long = 0
    /**
     * Defaults to "system". parseJson only ever changes it to "none".
     */
    private var sound: String? = "system"
    private var mMessageAppid: String? = null
    private var mUUID: String? = null
    open var mDelay: Long = 0
    /**
     * Starts true. parseJson clears it when the payload or title is missing or the data is not a
     * JSON object. Version 2 messages keep true.
     */
    private var needCreateNotification: Boolean = true
    /**
     * When true, setNotificationID reuses the current counter value instead of taking a new one,
     * so this message shares the previous message's id.
     */
    private var isCover: Boolean = false
    private var mIconPath: String? = null
    /**
     * Only the version 2 string path sets 2.0f. This value selects the extJSON pass-through in
     * getJsonObject and toBundle.
     */
    private var pushVersion: Float = 1.0f
    private var extJSON: UTSJSONObject? = null
    private var contentJson: String? = null

    constructor(b: Bundle) {
        this.mTitle = b.getString("title")
        this.mContent = b.getString("content")
        this.nID = b.getInt("nId")
        this.mWhen = b.getLong("when")
        this.sound = b.getString("sound") ?: "system"
        this.mMessageAppid = b.getString("appid")
        this.mUUID = b.getString("uuid")
        this.mPayload = b.getString("payload")
        this.mIconPath = b.getString("icon")
        // The default keeps channelId non-null when the key is absent.
        this.channelId = b.getString("channelId", "")
        this.category = b.getString("category", "")
    }

    /**
     * Parsing must run before setNotificationID, because parseJson sets the isCover flag that
     * setNotificationID reads.
     */
    constructor(data: String, defaultTitle: String, isUniPush2: Boolean) {
        if (!isUniPush2) {
            this.contentJson = data
            this.parseJson(data, UTSAndroid.getAppId(), defaultTitle);
        } else {
            // If parsing yields null, extJSON stays null and the output methods fall back to the
            // mostly empty individual fields.
            this.extJSON = JSON.parseObject(data);
            this.mMessageAppid = UTSAndroid.getAppId();
            pushVersion = 2.0f
            if (extJSON != null) {
                channelId = extJSON!!.getString("channelId") ?: ""
                category = extJSON!!.getString("category") ?: ""
            }
        }
        this.setMessageUUID();
        this.setNotificationID();
    }

    open fun getNeedCreateNotification(): Boolean {
        return needCreateNotification
    }

    open fun getMessageUUID(): String? {
        return mUUID
    }


    /**
     * For version 2, this stamps __UUID__ and appid into extJSON itself and returns that same
     * object. If either set throws, it returns an empty object instead. Otherwise it builds a new
     * object from the fields. The payload is written as an object with null entries dropped, or as
     * the raw string when mPayload does not parse: mPayload {"a":1} yields an object, while hello
     * stays a string.
     */
    open fun getJsonObject(): UTSJSONObject {
        if (extJSON != null) {
            if (pushVersion == 2.0f) {
                try {
                    extJSON!!.set("__UUID__", this.mUUID);
                    extJSON!!.set("appid", this.mMessageAppid);
                } catch (e: Exception) {
                    e.printStackTrace();
                    return UTSJSONObject()
                }
            }
            return extJSON!!
        }
        val `object` = UTSJSONObject()
        `object`.set("__UUID__", mUUID)
        `object`.set("title", mTitle)
        `object`.set("appid", mMessageAppid)
        `object`.set("content", mContent)
        val payloadJSON: UTSJSONObject? = mPayloadJSON
        if (payloadJSON != null) {
            `object`.set("payload", this.cleanNullValue(payloadJSON))
        } else {
            val object1: UTSJSONObject? = if (mPayload != null) JSON.parseObject(mPayload!!) else null
            if (object1 != null) {
                `object`.set("payload", this.cleanNullValue(object1))
            } else {
                `object`.set("payload", mPayload)
            }
        }
        // Optional keys are only added when they are non-empty.
        if (!TextUtils.isEmpty(mPath)) {
            `object`.set("path", mPath)
        }
        if (!TextUtils.isEmpty(mForceNotification)) {
            `object`.set("force_notification", mForceNotification)
        }
        if (!TextUtils.isEmpty(channelId)) {
            `object`.set("channelId", channelId)
        }
        if (!TextUtils.isEmpty(category)) {
            `object`.set("category", category)
        }
        return `object`
    }

    /**
     * Copies every non-null entry into a new object and leaves the input unchanged. The lambda
     * receives the value first and the key second.
     */
    open fun cleanNullValue(json: UTSJSONObject): UTSJSONObject {
        val `object` = UTSJSONObject();
        json.toMap().forEach { v, key ->
            v?.let { `object`[key] = it }
        }
        return `object`
    }

    /**
     * For version 2, the metadata keys are written first and then every non-null top-level extJSON
     * entry, so an extJSON key such as appid overwrites the metadata value. Entries of other types
     * than string, Int, Double, boolean or object are skipped. Nested objects are stored as JSON
     * text.
     */
    public open fun toBundle(): Bundle {
        val b = Bundle()
        if (extJSON != null) {
            if (pushVersion == 2.0f) {
                b.putInt("nId", nID.toInt())
                b.putLong("when", this.mWhen)
                b.putString("sound", sound)
                b.putString("appid", this.mMessageAppid)
                b.putString("uuid", this.mUUID)
                b.putString("icon", this.mIconPath)
                extJSON!!.toMap().forEach({ value, key ->
                    if (value != null) {
                        if (UTSAndroid.`typeof`(value) == "string") {
                            b.putString(key, value as String)
                        } else if (value is Int) {
                            b.putInt(key, value as Int)
                        } else if (value is Double) {
                            b.putDouble(key, value as Double)
                        } else if (UTSAndroid.`typeof`(value) == "boolean") {
                            b.putBoolean(key, value as Boolean)
                        } else if (value is UTSJSONObject) {
                            b.putString(key, value.toJSONString())
                        }
                    }
                })
                return b
            }
        }
        // These keys match the ones the Bundle constructor reads back. path, force_notification,
        // delay and cover are not written, so they do not survive a round trip.
        b.putString("title", mTitle)
        b.putString("content", mContent)
        b.putInt("nId", nID.toInt())
        b.putLong("when", mWhen)
        b.putString("sound", sound)
        b.putString("appid", this.mMessageAppid)
        b.putString("uuid", this.mUUID)
        val payloadJSON: UTSJSONObject? = mPayloadJSON
        if (payloadJSON != null) {
            // The Bundle constructor reads this text back into mPayload as a string, and
            // getJsonObject parses it again.
            val payloadString = payloadJSON.toJSONString()
            b.putString("payload", payloadString)
        } else {
            b.putString("payload", mPayload)
        }
        b.putString("icon", this.mIconPath)
        b.putString("channelId", channelId)
        b.putString("category", category)
        return b;
    }


    private fun setMessageUUID() {
        // The id is the prefix plus this instance's hash code. For example, hash 12345 gives
        // androidPushMsg12345.
        this.mUUID = "androidPushMsg" + this.hashCode()
    }

    private fun setNotificationID() {
        // The counter starts at 1 and is incremented before use, so the first message gets id 2.
        // Messages arriving in order get 2, then 3, and a following cover message reuses 3.
        if (!isCover) {
            mNotificationId = mNotificationId.inc();
        }
        nID = mNotificationId;
    }

    private fun parseJson(data: String, defaultAppid: String?, defaultTitle: String) {
        val object1: UTSJSONObject? = JSON.parseObject(data)
        if (object1 != null) {
            val appid: String? = object1.getString("appid")
            val content: String? = object1.getString("content")
            // Content falls back from content to message, and finally to the raw data.
            if (content != null) {
                this.mContent = content;
            } else {
                val message: String? = object1.getString("message")
                if (message != null) {
                    this.mContent = message
                } else {
                    this.needCreateNotification = true;
                    this.mContent = data;
                }
            }

            // A null value counts as absent. Lowercase payload takes precedence over Payload. An
            // object payload goes to mPayloadJSON; anything else is read as a string.
            if (this.hasOwnProperty(object1, "payload")) {
                val json: UTSJSONObject? = object1.getJSON("payload")
                if (json != null) {
                    this.mPayloadJSON = json;
                } else {
                    this.mPayload = object1.getString("payload");
                }
            } else if (this.hasOwnProperty(object1, "Payload")) {
                val json: UTSJSONObject? = object1.getJSON("Payload")
                if (json != null) {
                    this.mPayloadJSON = json
                } else {
                    this.mPayload = object1.getString("Payload")
                }
            } else {
                // With no payload key, the whole raw data becomes the payload and no notification
                // is created.
                this.needCreateNotification = false;
                this.mPayload = data;
            }

            if (this.hasOwnProperty(object1, "title")) {
                this.mTitle = object1.getString("title");
            } else {
                this.needCreateNotification = false;
                this.mTitle = defaultTitle;
            }
            this.isCover = object1.getBoolean("cover") ?: false;
            if ("none" == object1.getString("sound")) {
                this.sound = "none";
            }
            // Missing when or delay values become 0.
            this.mWhen = object1.getNumber("when")?.toLong() ?: 0

            this.mDelay = object1.getNumber("delay")?.toLong() ?: 0

            this.mPath = object1.getString("path");
            this.mForceNotification = object1.getString("force_notification");
            this.channelId = object1.getString("channelId") ?: "";
            this.category = object1.getString("category") ?: "";
            // An empty or missing appid falls back to defaultAppid.
            this.mMessageAppid = if (!TextUtils.isEmpty(appid)) appid else defaultAppid;
            // A missing icon passes an empty string to the path conversion.
            this.mIconPath = UTSAndroid.convert2AbsFullPath(object1.getString("icon") ?: "");
        } else {
            // Data that is not a JSON object is used raw as both content and payload, and no
            // notification is created.
            this.needCreateNotification = false;
            this.mContent = data;
            this.mPayload = data
            this.mTitle = defaultTitle;
        }

    }

    private fun hasOwnProperty(jsonObject: UTSJSONObject, key: String): Boolean {
        return jsonObject.getAny(key) != null
    }

    companion object {
        /**
         * The counter is shared by every PushMessage instance, so notification ids depend on the
         * order in which messages are constructed.
         */
        private var mNotificationId: Number = 1
    }
}
