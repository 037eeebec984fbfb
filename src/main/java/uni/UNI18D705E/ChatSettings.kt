package uni.UNI18D705E

/**
 * Static handles to the package-level chat settings functions, so callers can reach them through
 * the ChatSettings class.
 */
open class ChatSettings {
    companion object {
        // Each entry points at the package-level implementation of the same name.
        var getDefaultChatSettings = uni.UNI18D705E.getDefaultChatSettings
        /**
         * These are vars, so any caller can reassign them, and every later call through
         * ChatSettings will see the new value.
         */
        var getDbChatSettings = uni.UNI18D705E.getDbChatSettings
        var getChatSettings = uni.UNI18D705E.getChatSettings
        var saveChatSettings = uni.UNI18D705E.saveChatSettings
        var getPersonaId = uni.UNI18D705E.getPersonaId
    }
}
