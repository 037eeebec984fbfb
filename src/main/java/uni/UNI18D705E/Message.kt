/*
 * Base chat message holding the fields every kind shares, with a factory that picks a subclass by
 * type string. getMessageFromJson builds that subclass and then calls its fromJSON, so overrides
 * can add their own fields, and a reply is parsed the same way recursively. The base renderers
 * return empty strings.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.toString

open class Message {
    open var id: String = ""
    open var sender: String = ""
    open var type: String = ""
    open var contactId: String = ""

    // 消息所属角色
    open var characterId: String = ""
    
    open var timestamp: Number = 0
    open var reply: Message? = null
    open var isProactive: Boolean = false  // 标记是否为主动消息

    companion object {
        /**
         * An empty type string, or any type not listed here, yields null rather than a default
         * message.
         */
        fun getMessage(type: String): Message? {
            when (type) {
                "text" -> return TextMessage()
                "image" -> return ImageMessage()
                "photo" -> return PhotoMessage()
                "voice" -> return VoiceMessage()
                "create" -> return CreateMessage()
                "change" -> return ChangeMessage()
                "location" -> return LocationMessage()
                "friend" -> return FriendMessage()
                "poke" -> return PokeMessage()
                "call" -> return CallMessage()
                "order" -> return OrderMessage()
                "transfer" -> return TransferMessage()
                "emoji" -> return EmojiMessage()
                "recall" -> return RecallMessage()
                "forward" -> return ForwardMessage()
                "error" -> return ErrorMessage()
            }
            return null
        }

        fun getMessageFromJson(json: UTSJSONObject?): Message? {
            if (json == null) return null
            
            // A missing "type" becomes "", which getMessage maps to null, so such JSON produces no
            // message at all.
            val type = json.getString("type") ?: ""
            val message = getMessage(type)
            if (message != null) {
                message.fromJSON(json)
            }
            return message
        }
    }

    open fun toJSON(): UTSJSONObject {
        return _uO(
            "id" to this.id,
            "sender" to this.sender,
            "type" to this.type,
            "contactId" to this.contactId,
            "characterId" to this.characterId,
            "timestamp" to this.timestamp,
            "reply" to (this.reply?.toJSON()),
            "isProactive" to this.isProactive
        )
    }
    
    // Parses the common fields and the reply
    open fun fromJSON(json: UTSJSONObject) {
        this.id = json.getString("id") ?: ""
        this.sender = json.getString("sender") ?: ""
        this.type = json.getString("type") ?: ""
        this.contactId = json.getString("contactId") ?: ""
        this.characterId = json.getString("characterId") ?: ""
        this.timestamp = json.getNumber("timestamp") ?: 0
        // Recurses through getMessageFromJson, so replies nested inside replies are rebuilt to any
        // depth, and an absent reply gives null.
        this.reply = getMessageFromJson(json.getJSON("reply"))
        this.isProactive = json.getBoolean("isProactive") ?: false
    }

    open fun toContent(): String {
        return ""
    }

    open fun toPrompt(more: Boolean): String {
        return ""
    }

    open fun toReply(): String {
        if (this.reply == null) return ""

        val replyContent: String = this.reply!!.toContent()
        // A reply whose toContent is empty is shown as the placeholder [消息].
        val content: String = if (replyContent != "") replyContent else "[消息]"
        val contact: Contact? = Contacts.getContact(this.contactId)
        // The sender name, followed by a space, is put before the label only for a group contact;
        // e.g. a non-group reply with content hi renders as [回复 N: "hi"], where N is the result of
        // getPromptReplyName.
        val name: String =
                if (contact != null && contact.isGroup)
                    getPromptSenderName(contact) + " " else ""

        return "[" + name + "回复 " + getPromptReplyName(this) + ": \"" + content + "\"] "
    }

    /**
     * Joins id, sender, type and the base-10 timestamp with underscores, e.g. a, me, text, 5 gives
     * a_me_text_5; messages that agree on these four fields share a hash.
     */
    open fun toHash(): String {
        return "${this.id}_${this.sender}_${this.type}_${this.timestamp.toString(10)}"
    }
}
