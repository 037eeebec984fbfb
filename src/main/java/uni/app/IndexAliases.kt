/*
 * Re-exports app types and globals from uni.UNI18D705E into uni.app under the names used there.
 * Each getter reads its source on every access instead of copying it once, and twlog forwards its
 * arguments as a spread.
 */
package uni.app

// 本包的闭包类使用的应用类型与全局名称（它们声明在 uni.UNI18D705E 里）

typealias Message = uni.UNI18D705E.Message
typealias ImageMessage = uni.UNI18D705E.ImageMessage
typealias OrderMessage = uni.UNI18D705E.OrderMessage
typealias TransferMessage = uni.UNI18D705E.TransferMessage
typealias Contact = uni.UNI18D705E.Contact
typealias CrossAppTimeline = uni.UNI18D705E.CrossAppTimeline
/**
 * The name differs from its target's: GroupCharacter here is GroupMemberCharacter in
 * uni.UNI18D705E.
 */
typealias GroupCharacter = uni.UNI18D705E.GroupMemberCharacter

val globalStore: uni.UNI18D705E.globalStoreType
    get() {
        return uni.UNI18D705E.globalStore
    }

fun twlog(vararg args: Any?) {
    uni.UNI18D705E.twlog(*args)
}

val getCharacterSound: (characterId: String) -> uni.UNI18D705E.CharacterSoundAudio?
    get() {
        return uni.UNI18D705E.getCharacterSound
    }

val globalSounds: io.dcloud.uts.Map<String, String>
    get() {
        return uni.UNI18D705E.globalSounds
    }

val currentlyPlaying: io.dcloud.uts.Map<String, uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext>
    get() {
        return uni.UNI18D705E.currentlyPlaying
    }
