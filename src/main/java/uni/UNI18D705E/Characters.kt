/*
 * Exposes the package-level character, user-status and video-avatar helpers as function-typed
 * properties on the companion of Characters, so callers can reach them through the class.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray

open class Characters {
    // Shared handles to the file-level character helpers
    companion object {
        /**
         * Each handle is a var set from the package-level value of the same name, so reassigning
         * one changes what Characters callers get but leaves that package-level value as it was.
         */
        var saveCharacter: (name: String, bio: String, avatarUrl: String, color: String, greetings: UTSArray<uni.UNI18D705E.Greeting>) -> Boolean = uni.UNI18D705E.saveCharacter
        var deleteCharacter: (character: uni.UNI18D705E.GroupChara) -> Unit = uni.UNI18D705E.deleteCharacter
        var updateCharacterLastChatTime: (characterId: String) -> Unit = uni.UNI18D705E.updateCharacterLastChatTime
        var shouldRecordGroupMemoryForCharacter: (characterId: String, userName: String) -> Boolean = uni.UNI18D705E.shouldRecordGroupMemoryForCharacter
        var loadUserStatus: (characterId: String) -> uni.UNI18D705E.UserStatus = uni.UNI18D705E.loadUserStatus
        var saveUserStatus: (status: uni.UNI18D705E.UserStatus) -> Unit = uni.UNI18D705E.saveUserStatus
        /**
         * This is the only handle that takes a nullable status.
         */
        var getUserStatusText: (status: uni.UNI18D705E.UserStatus?) -> String = uni.UNI18D705E.getUserStatusText
        var getVideoAvatarSettings: (characterId: String) -> uni.UNI18D705E.VideoAvatarSetting = uni.UNI18D705E.getVideoAvatarSettings
        var saveVideoAvatarSettings: (setting: uni.UNI18D705E.VideoAvatarSetting) -> Unit = uni.UNI18D705E.saveVideoAvatarSettings
    }
}
