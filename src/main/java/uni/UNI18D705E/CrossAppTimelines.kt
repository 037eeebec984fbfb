package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

/**
 * Replaceable entry points for cross-app timeline operations, each defaulting to the top-level
 * function of the same name.
 */
open class CrossAppTimelines {
    companion object {
        // Each entry delegates to the top-level implementation of the same name and can be replaced at runtime.
        var recordCrossAppEvent: (characterId: String, appType: String, actionType: String, data: UTSJSONObject, messageId: String) -> Unit = uni.UNI18D705E.recordCrossAppEvent

        var deleteRelatedTimelineEvents: (message: Message) -> Unit = uni.UNI18D705E.deleteRelatedTimelineEvents

        /**
         * Returns the memory as a single string.
         */
        var getPrivateChatMemoryForMember: (characterId: String, groupId: String) -> String = uni.UNI18D705E.getPrivateChatMemoryForMember

        var searchNumberInPrivateChat: (actorCharacterId: String, targetNumber: String) -> String = uni.UNI18D705E.searchNumberInPrivateChat
    }
}
