/*
 * Holds one chat message record as a UTSObject, with each field set straight from the matching
 * constructor argument.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ChatMessage(id: String, type: String, contactId: String, characterId: String, sender: String, timestamp: Number, originalMessageId: String, messageData: String):
    UTSObject() {
    @JsonNotNull
    open var id: String = id
    @JsonNotNull
    open var type: String = type
    @JsonNotNull
    open var contactId: String = contactId
    @JsonNotNull
    open var characterId: String = characterId
    @JsonNotNull
    open var sender: String = sender
    @JsonNotNull
    open var timestamp: Number = timestamp
    @JsonNotNull
    open var originalMessageId: String = originalMessageId
    @JsonNotNull
    open var messageData: String = messageData
}
