/*
 * Gathers the package's message store operations under one class name, so callers write calls such
 * as ChatMessages.findMessage(...) rather than using the top-level values directly. Every member
 * is a function-typed var on the companion object, copied from the package-level value of the same
 * name.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray

/**
 * Has no instance members of its own, so every use goes through the companion object.
 */
open class ChatMessages {
    /**
     * Each property reads its package-level source once, when the companion is first initialised.
     * Reassigning a property here does not change the package-level value, and later changes there
     * are not seen here.
     */
    companion object {
        // Replaceable handles, initialised from the package-level message store functions
        var cleanupBlockedSystemMessages: () -> Unit = uni.UNI18D705E.cleanupBlockedSystemMessages
        var getUnreadCount: (String) -> Number = uni.UNI18D705E.getUnreadCount
        var addMessage: (Message, Number) -> Unit = uni.UNI18D705E.addMessage
        var updateMessage: (Message) -> Unit = uni.UNI18D705E.updateMessage
        var deleteMessage: (Message) -> Unit = uni.UNI18D705E.deleteMessage
        var findMessage: (String) -> Message = uni.UNI18D705E.findMessage
        var getLastMessage: (String) -> Message = uni.UNI18D705E.getLastMessage
        var getLastMessages: (String, Number) -> UTSArray<Message> = uni.UNI18D705E.getLastMessages
        var getLastMessageBySender: (String, String) -> Message = uni.UNI18D705E.getLastMessageBySender
        var getLastMessageBySenderAndType: (String, String, String) -> Message = uni.UNI18D705E.getLastMessageBySenderAndType
        /**
         * This property and the next take the same parameter types, but this one returns a
         * UTSArray of Message while the next returns a single Message.
         */
        var getLastMessagesBySenderAndTimestamp: (String, String, Number, String) -> UTSArray<Message> = uni.UNI18D705E.getLastMessagesBySenderAndTimestamp
        var getLastMessageBySenderAndTimestamp: (String, String, Number, String) -> Message = uni.UNI18D705E.getLastMessageBySenderAndTimestamp
        var getChatMessageCountByTimestamp: (String, Number) -> Number = uni.UNI18D705E.getChatMessageCountByTimestamp
        var getChatMessagesCount: (String) -> Number = uni.UNI18D705E.getChatMessagesCount
        var getLastMessagesOffset: (String, Number, Number) -> UTSArray<Message> = uni.UNI18D705E.getLastMessagesOffset
        var getLastMessagesByTimestamp: (String, Number, String) -> UTSArray<Message> = uni.UNI18D705E.getLastMessagesByTimestamp
    }
}
