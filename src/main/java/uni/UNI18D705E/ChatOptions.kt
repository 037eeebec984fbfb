/*
 * Holds one chat's configuration as mutable fields. These cover both sides' identity, avatar,
 * nickname and poke suffix, plus the background and status behaviour, memory sharing, worldbook
 * and emoji mounts, awareness toggles, and background chat, moments and diary scheduling. The
 * class extends UTSReactiveObject, so the framework can produce a reactive wrapper for it through
 * __v_create. Every field carries @JsonNotNull.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * Only the Boolean flags have defaults, all false, so a caller can leave them out. Every string,
 * number and array must be passed in. The frequency and time settings are plain strings with no
 * format enforced here.
 */
@Suppress("UNCHECKED_CAST")
open class ChatOptions(
    @JsonNotNull
    open var selectedIdentityId: String,
    @JsonNotNull
    open var myPersona: String,
    @JsonNotNull
    open var myChatAvatar: String,
    @JsonNotNull
    open var myChatNickname: String,
    @JsonNotNull
    open var myPokeSuffix: String,
    @JsonNotNull
    open var aiChatAvatar: String,
    @JsonNotNull
    open var aiChatNickname: String,
    @JsonNotNull
    open var aiPokeSuffix: String,
    @JsonNotNull
    open var background: String,
    @JsonNotNull
    open var characterStatusEnabled: Boolean = false,
    @JsonNotNull
    open var statusUpdateFrequency: String,
    @JsonNotNull
    open var showOfflineInOnline: Boolean = false,
    @JsonNotNull
    open var minimaxVoiceEnabled: Boolean = false,
    @JsonNotNull
    open var chatStreakEnabled: Boolean = false,
    @JsonNotNull
    open var currentPersonaId: String,
    @JsonNotNull
    open var historyCount: Number,
    @JsonNotNull
    open var memorySharedGroupIds: UTSArray<String>,
    @JsonNotNull
    open var worldbookMountEnabled: Boolean = false,
    @JsonNotNull
    open var selectedWorldbooks: UTSArray<Number>,
    @JsonNotNull
    open var emojiLibraryMountEnabled: Boolean = false,
    @JsonNotNull
    open var selectedEmojiLibraries: UTSArray<String>,
    @JsonNotNull
    open var timeAwarenessEnabled: Boolean = false,
    @JsonNotNull
    open var locationAwarenessEnabled: Boolean = false,
    @JsonNotNull
    open var aiCallEnabled: Boolean = false,
    @JsonNotNull
    open var aiHeartrateEnabled: Boolean = false,
    @JsonNotNull
    open var backgroundInteractionEnabled: Boolean = false,
    @JsonNotNull
    open var backgroundChatEnabled: Boolean = false,
    @JsonNotNull
    open var backgroundChatFrequency: String,
    @JsonNotNull
    open var backgroundMomentsEnabled: Boolean = false,
    @JsonNotNull
    open var backgroundMomentsFrequency: String,
    @JsonNotNull
    open var scheduledMomentsEnabled: Boolean = false,
    @JsonNotNull
    open var scheduledMomentsTimes: UTSArray<String>,
    @JsonNotNull
    open var backgroundDiaryEnabled: Boolean = false,
    @JsonNotNull
    open var backgroundDiaryTime: String,
    @JsonNotNull
    open var formatOptimization: Boolean = false,
    @JsonNotNull
    open var timestampEnabled: Boolean = false
) : UTSReactiveObject() {
    // Builds the reactive form of this object by handing this instance and the three flags,
    // unchanged, to ChatOptionsReactiveObject.
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChatOptionsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
