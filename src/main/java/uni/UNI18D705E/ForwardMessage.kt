/*
 * Message of type "forward" that holds a list of other messages. toJSON nests each inner message's
 * JSON under "messages". fromJSON rebuilds the inner messages through Message.getMessageFromJson.
 * The content, prompt and hash forms are built from the inner messages' own toPrompt and toHash.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString

/**
 * 转发消息
 * @description
 * @property {Array<Message>} messages - 转发的消息数组
 */
open class ForwardMessage: Message {
    constructor() {
        this.type = "forward"
    }
    open var messages: UTSArray<Message> = UTSArray()
    override open fun toJSON(): UTSJSONObject {
        return UTSJSONObject.assign(UTSJSONObject(), super.toJSON(), _uO("messages" to this.messages.map(fun(message): UTSJSONObject {
            return message.toJSON()
        })))
    }
    override open fun fromJSON(json: UTSJSONObject): Unit {
        super.fromJSON(json)
        val messagesJson = json.getArray<UTSJSONObject>("messages")
        val messagesArray = messagesJson;
        // The list is reset before reading, so a missing or empty array leaves no messages from
        // earlier.
        this.messages = UTSArray()
        if (messagesArray !== null && messagesArray.length > 0) {
            for (msgJson in messagesArray) {
                val message = Message.getMessageFromJson(msgJson)
                // Entries that getMessageFromJson cannot turn into a message are skipped, so the
                // list can be shorter than the JSON array.
                if (message !== null) {
                    this.messages.push(message!!)
                }
            }
        }
    }
    override open fun toContent(): String {
        return "[转发了" + this.messages.length.toString(10) + "条聊天记录]"
    }
    override open fun toPrompt(more: Boolean): String {
        // The sender name appears only when more is true. With three inner messages and more
        // false, the header reads "[转发了3条聊天记录]".
        val displayName: String = if (more) getPromptDisplayName(this) else ""
        var result: String = "[" + displayName + "转发了" + this.messages.length.toString(10) + "条聊天记录]\n\n转发的聊天内容：\n"
        if (this.messages.length > 0) {
            this.messages.forEach(fun(message, _) {
                // Inner messages are rendered with more set to false; each line gets its own
                // display name prefix below.
                val prompt = message.toPrompt(false)
                // messages without prompt text are left out
                if (prompt != "") {
                    result = result + getPromptDisplayName(message) + ": " + prompt + "\n"
                }
            })
        } else {
            result = result + "(转发内容为空)"
        }
        return result
    }
    override open fun toHash(): String {
        // The hash is the base hash, then "_", then the inner hashes joined by "_". With no
        // messages the hash ends in a trailing "_".
        return super.toHash() + "_" + this.messages.map(fun(msg): String {
            return msg.toHash()
        }).join("_")
    }
}
