/*
 * Wraps one ChatOptions instance in a reactive view: all 36 of its properties are overridden so
 * reads and writes go to the wrapped raw object instead of this object's inherited state. Each
 * getter passes the raw object, the property's key, its current raw value and the readonly and
 * shallow flags to _tRG, and returns what that call gives back. Each setter first asks __v_canSet
 * about the key, then saves the old raw value, writes the new one into the raw object and reports
 * key, old and new value to _tRS. Clones made by __v_clone share the same raw object, so they all
 * see each other's writes.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass constructor receives each raw field's value at construction time. Every property
 * is overridden below, so those inherited values are not what callers read or write afterwards;
 * __v_raw stays the one source of truth. A field added to ChatOptions needs an entry in this
 * argument list and its own override with a matching key.
 */
class ChatOptionsReactiveObject(__v_raw: ChatOptions, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatOptions(__v_raw.selectedIdentityId, __v_raw.myPersona, __v_raw.myChatAvatar, __v_raw.myChatNickname, __v_raw.myPokeSuffix, __v_raw.aiChatAvatar, __v_raw.aiChatNickname, __v_raw.aiPokeSuffix, __v_raw.background, __v_raw.characterStatusEnabled, __v_raw.statusUpdateFrequency, __v_raw.showOfflineInOnline, __v_raw.minimaxVoiceEnabled, __v_raw.chatStreakEnabled, __v_raw.currentPersonaId, __v_raw.historyCount, __v_raw.memorySharedGroupIds, __v_raw.worldbookMountEnabled, __v_raw.selectedWorldbooks, __v_raw.emojiLibraryMountEnabled, __v_raw.selectedEmojiLibraries, __v_raw.timeAwarenessEnabled, __v_raw.locationAwarenessEnabled, __v_raw.aiCallEnabled, __v_raw.aiHeartrateEnabled, __v_raw.backgroundInteractionEnabled, __v_raw.backgroundChatEnabled, __v_raw.backgroundChatFrequency, __v_raw.backgroundMomentsEnabled, __v_raw.backgroundMomentsFrequency, __v_raw.scheduledMomentsEnabled, __v_raw.scheduledMomentsTimes, __v_raw.backgroundDiaryEnabled, __v_raw.backgroundDiaryTime, __v_raw.formatOptimization, __v_raw.timestampEnabled, ), IUTSReactive<ChatOptions> {
    /**
     * Every getter reads from this object and every setter writes into it. Reassigning it
     * therefore retargets all properties at once.
     */
    override var __v_raw: ChatOptions = __v_raw
    /**
     * Forwarded to _tRG on each read. The setters never check it directly, only through whatever
     * __v_canSet applies.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly
    /**
     * Forwarded to _tRG with each read. No accessor in this class branches on it.
     */
    override var __v_isShallow: Boolean = __v_isShallow
    /**
     * No accessor here reads this field. __v_clone takes its skip value from its own argument, not
     * from this field.
     */
    override var __v_skip: Boolean = __v_skip
    /**
     * Builds a second wrapper over the same raw object with new flags and copies no field. A write
     * through either wrapper lands in the one shared ChatOptions and is reported to _tRS by the
     * wrapper that made it.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatOptionsReactiveObject {
        return ChatOptionsReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Shows the pattern every property below repeats: read through _tRG, then gate, save, write
     * and report on set. Only the key and the field differ from one property to the next.
     */
    override var selectedIdentityId: String
        get() {
            // The key string must spell the property name exactly. _tRG receives it next to the
            // raw value, so a misspelt key would send this field's value under another name.
            return _tRG(__v_raw, "selectedIdentityId", __v_raw.selectedIdentityId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns silently. Nothing is thrown, the
            // raw object keeps its value and _tRS is not called.
            if (!__v_canSet("selectedIdentityId")) {
                return
            }
            // Saving the old value before the assignment lets _tRS see both sides. Read after the
            // assignment, it would equal the new value.
            val oldValue = __v_raw.selectedIdentityId
            __v_raw.selectedIdentityId = value
            // _tRS runs only after the raw object already holds the new value, so any read of the
            // raw object made from within it sees the update.
            _tRS(__v_raw, "selectedIdentityId", oldValue, value)
        }
    /**
     * The key and the field name must stay in step here, just as in every other override.
     */
    override var myPersona: String
        get() {
            return _tRG(__v_raw, "myPersona", __v_raw.myPersona, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("myPersona")) {
                return
            }
            val oldValue = __v_raw.myPersona
            __v_raw.myPersona = value
            // No equality check comes before the write. Assigning "a" over "a" still writes and
            // still calls _tRS, with equal old and new values.
            _tRS(__v_raw, "myPersona", oldValue, value)
        }
    override var myChatAvatar: String
        get() {
            return _tRG(__v_raw, "myChatAvatar", __v_raw.myChatAvatar, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("myChatAvatar")) {
                return
            }
            // oldValue comes from the raw object, not from this wrapper's getter, so _tRG is not
            // involved in a set.
            val oldValue = __v_raw.myChatAvatar
            __v_raw.myChatAvatar = value
            _tRS(__v_raw, "myChatAvatar", oldValue, value)
        }
    override var myChatNickname: String
        get() {
            return _tRG(__v_raw, "myChatNickname", __v_raw.myChatNickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("myChatNickname")) {
                return
            }
            val oldValue = __v_raw.myChatNickname
            __v_raw.myChatNickname = value
            _tRS(__v_raw, "myChatNickname", oldValue, value)
        }
    override var myPokeSuffix: String
        get() {
            return _tRG(__v_raw, "myPokeSuffix", __v_raw.myPokeSuffix, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("myPokeSuffix")) {
                return
            }
            val oldValue = __v_raw.myPokeSuffix
            __v_raw.myPokeSuffix = value
            _tRS(__v_raw, "myPokeSuffix", oldValue, value)
        }
    override var aiChatAvatar: String
        get() {
            return _tRG(__v_raw, "aiChatAvatar", __v_raw.aiChatAvatar, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("aiChatAvatar")) {
                return
            }
            val oldValue = __v_raw.aiChatAvatar
            __v_raw.aiChatAvatar = value
            _tRS(__v_raw, "aiChatAvatar", oldValue, value)
        }
    override var aiChatNickname: String
        get() {
            return _tRG(__v_raw, "aiChatNickname", __v_raw.aiChatNickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("aiChatNickname")) {
                return
            }
            val oldValue = __v_raw.aiChatNickname
            __v_raw.aiChatNickname = value
            _tRS(__v_raw, "aiChatNickname", oldValue, value)
        }
    /**
     * Same sequence as the other String properties. Any string, including an empty one, is stored
     * without checks.
     */
    override var aiPokeSuffix: String
        get() {
            return _tRG(__v_raw, "aiPokeSuffix", __v_raw.aiPokeSuffix, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("aiPokeSuffix")) {
                return
            }
            val oldValue = __v_raw.aiPokeSuffix
            __v_raw.aiPokeSuffix = value
            _tRS(__v_raw, "aiPokeSuffix", oldValue, value)
        }
    override var background: String
        get() {
            return _tRG(__v_raw, "background", __v_raw.background, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("background")) {
                return
            }
            val oldValue = __v_raw.background
            __v_raw.background = value
            _tRS(__v_raw, "background", oldValue, value)
        }
    /**
     * Gives the first Boolean in the pattern; the logic is identical to the String properties,
     * only the type changes.
     */
    override var characterStatusEnabled: Boolean
        get() {
            return _tRG(__v_raw, "characterStatusEnabled", __v_raw.characterStatusEnabled, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("characterStatusEnabled")) {
                return
            }
            val oldValue = __v_raw.characterStatusEnabled
            // Example: toggling from false to true stores true in the raw object and then calls
            // _tRS with old false and new true.
            __v_raw.characterStatusEnabled = value
            _tRS(__v_raw, "characterStatusEnabled", oldValue, value)
        }
    /**
     * The setter stores any string as given. It does not validate or parse the value against a set
     * of frequencies.
     */
    override var statusUpdateFrequency: String
        get() {
            return _tRG(__v_raw, "statusUpdateFrequency", __v_raw.statusUpdateFrequency, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("statusUpdateFrequency")) {
                return
            }
            val oldValue = __v_raw.statusUpdateFrequency
            __v_raw.statusUpdateFrequency = value
            _tRS(__v_raw, "statusUpdateFrequency", oldValue, value)
        }
    override var showOfflineInOnline: Boolean
        get() {
            return _tRG(__v_raw, "showOfflineInOnline", __v_raw.showOfflineInOnline, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("showOfflineInOnline")) {
                return
            }
            val oldValue = __v_raw.showOfflineInOnline
            __v_raw.showOfflineInOnline = value
            _tRS(__v_raw, "showOfflineInOnline", oldValue, value)
        }
    override var minimaxVoiceEnabled: Boolean
        get() {
            return _tRG(__v_raw, "minimaxVoiceEnabled", __v_raw.minimaxVoiceEnabled, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("minimaxVoiceEnabled")) {
                return
            }
            val oldValue = __v_raw.minimaxVoiceEnabled
            __v_raw.minimaxVoiceEnabled = value
            _tRS(__v_raw, "minimaxVoiceEnabled", oldValue, value)
        }
    override var chatStreakEnabled: Boolean
        get() {
            return _tRG(__v_raw, "chatStreakEnabled", __v_raw.chatStreakEnabled, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("chatStreakEnabled")) {
                return
            }
            val oldValue = __v_raw.chatStreakEnabled
            __v_raw.chatStreakEnabled = value
            _tRS(__v_raw, "chatStreakEnabled", oldValue, value)
        }
    /**
     * Also a plain String. Nothing here checks that the id refers to an existing entry.
     */
    override var currentPersonaId: String
        get() {
            return _tRG(__v_raw, "currentPersonaId", __v_raw.currentPersonaId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("currentPersonaId")) {
                return
            }
            val oldValue = __v_raw.currentPersonaId
            __v_raw.currentPersonaId = value
            _tRS(__v_raw, "currentPersonaId", oldValue, value)
        }
    /**
     * Typed as the general Number, so the raw field may hold any Number subtype. The setter stores
     * what it is given without converting it.
     */
    override var historyCount: Number
        get() {
            return _tRG(__v_raw, "historyCount", __v_raw.historyCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("historyCount")) {
                return
            }
            // Example: with 20 stored, assigning 30 saves 20 here, writes 30 into the raw object
            // and calls _tRS(raw, "historyCount", 20, 30).
            val oldValue = __v_raw.historyCount
            __v_raw.historyCount = value
            _tRS(__v_raw, "historyCount", oldValue, value)
        }
    /**
     * The setter fires only when the whole array reference is replaced. Adding to or removing from
     * the array the getter returned does not pass through this setter.
     */
    override var memorySharedGroupIds: UTSArray<String>
        get() {
            // The array goes to _tRG together with __v_isShallow. This class does not wrap the
            // elements itself.
            return _tRG(__v_raw, "memorySharedGroupIds", __v_raw.memorySharedGroupIds, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("memorySharedGroupIds")) {
                return
            }
            // oldValue is the previous array reference, not a copy. If a caller assigns back the
            // same array it read, old and new are the same object.
            val oldValue = __v_raw.memorySharedGroupIds
            __v_raw.memorySharedGroupIds = value
            _tRS(__v_raw, "memorySharedGroupIds", oldValue, value)
        }
    override var worldbookMountEnabled: Boolean
        get() {
            return _tRG(__v_raw, "worldbookMountEnabled", __v_raw.worldbookMountEnabled, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("worldbookMountEnabled")) {
                return
            }
            val oldValue = __v_raw.worldbookMountEnabled
            __v_raw.worldbookMountEnabled = value
            _tRS(__v_raw, "worldbookMountEnabled", oldValue, value)
        }
    /**
     * The elements are Numbers rather than Strings. The same whole-array replacement rule applies
     * as for memorySharedGroupIds.
     */
    override var selectedWorldbooks: UTSArray<Number>
        get() {
            return _tRG(__v_raw, "selectedWorldbooks", __v_raw.selectedWorldbooks, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("selectedWorldbooks")) {
                return
            }
            // Replacing the array here does not touch the previous array object. It is only handed
            // to _tRS as the old value.
            val oldValue = __v_raw.selectedWorldbooks
            __v_raw.selectedWorldbooks = value
            _tRS(__v_raw, "selectedWorldbooks", oldValue, value)
        }
    override var emojiLibraryMountEnabled: Boolean
        get() {
            return _tRG(__v_raw, "emojiLibraryMountEnabled", __v_raw.emojiLibraryMountEnabled, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("emojiLibraryMountEnabled")) {
                return
            }
            val oldValue = __v_raw.emojiLibraryMountEnabled
            __v_raw.emojiLibraryMountEnabled = value
            _tRS(__v_raw, "emojiLibraryMountEnabled", oldValue, value)
        }
    /**
     * The setter is reached only by assigning a new array; element edits bypass it.
     */
    override var selectedEmojiLibraries: UTSArray<String>
        get() {
            return _tRG(__v_raw, "selectedEmojiLibraries", __v_raw.selectedEmojiLibraries, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("selectedEmojiLibraries")) {
                return
            }
            val oldValue = __v_raw.selectedEmojiLibraries
            __v_raw.selectedEmojiLibraries = value
            _tRS(__v_raw, "selectedEmojiLibraries", oldValue, value)
        }
    override var timeAwarenessEnabled: Boolean
        get() {
            return _tRG(__v_raw, "timeAwarenessEnabled", __v_raw.timeAwarenessEnabled, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("timeAwarenessEnabled")) {
                return
            }
            val oldValue = __v_raw.timeAwarenessEnabled
            __v_raw.timeAwarenessEnabled = value
            _tRS(__v_raw, "timeAwarenessEnabled", oldValue, value)
        }
    override var locationAwarenessEnabled: Boolean
        get() {
            return _tRG(__v_raw, "locationAwarenessEnabled", __v_raw.locationAwarenessEnabled, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("locationAwarenessEnabled")) {
                return
            }
            val oldValue = __v_raw.locationAwarenessEnabled
            __v_raw.locationAwarenessEnabled = value
            _tRS(__v_raw, "locationAwarenessEnabled", oldValue, value)
        }
    /**
     * Same gate, save, write and report order as every other Boolean. Reordering these steps would
     * hand _tRS a wrong old value or a stale raw object.
     */
    override var aiCallEnabled: Boolean
        get() {
            return _tRG(__v_raw, "aiCallEnabled", __v_raw.aiCallEnabled, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("aiCallEnabled")) {
                return
            }
            val oldValue = __v_raw.aiCallEnabled
            __v_raw.aiCallEnabled = value
            _tRS(__v_raw, "aiCallEnabled", oldValue, value)
        }
    override var aiHeartrateEnabled: Boolean
        get() {
            return _tRG(__v_raw, "aiHeartrateEnabled", __v_raw.aiHeartrateEnabled, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("aiHeartrateEnabled")) {
                return
            }
            val oldValue = __v_raw.aiHeartrateEnabled
            __v_raw.aiHeartrateEnabled = value
            _tRS(__v_raw, "aiHeartrateEnabled", oldValue, value)
        }
    override var backgroundInteractionEnabled: Boolean
        get() {
            return _tRG(__v_raw, "backgroundInteractionEnabled", __v_raw.backgroundInteractionEnabled, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("backgroundInteractionEnabled")) {
                return
            }
            val oldValue = __v_raw.backgroundInteractionEnabled
            __v_raw.backgroundInteractionEnabled = value
            _tRS(__v_raw, "backgroundInteractionEnabled", oldValue, value)
        }
    /**
     * This Boolean is stored independently of backgroundChatFrequency. Neither setter reads or
     * changes the other field.
     */
    override var backgroundChatEnabled: Boolean
        get() {
            return _tRG(__v_raw, "backgroundChatEnabled", __v_raw.backgroundChatEnabled, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("backgroundChatEnabled")) {
                return
            }
            val oldValue = __v_raw.backgroundChatEnabled
            __v_raw.backgroundChatEnabled = value
            _tRS(__v_raw, "backgroundChatEnabled", oldValue, value)
        }
    /**
     * The string is kept exactly as given; no interval is derived from it here.
     */
    override var backgroundChatFrequency: String
        get() {
            return _tRG(__v_raw, "backgroundChatFrequency", __v_raw.backgroundChatFrequency, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("backgroundChatFrequency")) {
                return
            }
            val oldValue = __v_raw.backgroundChatFrequency
            __v_raw.backgroundChatFrequency = value
            _tRS(__v_raw, "backgroundChatFrequency", oldValue, value)
        }
    override var backgroundMomentsEnabled: Boolean
        get() {
            return _tRG(__v_raw, "backgroundMomentsEnabled", __v_raw.backgroundMomentsEnabled, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("backgroundMomentsEnabled")) {
                return
            }
            val oldValue = __v_raw.backgroundMomentsEnabled
            __v_raw.backgroundMomentsEnabled = value
            _tRS(__v_raw, "backgroundMomentsEnabled", oldValue, value)
        }
    /**
     * Stored as an unchecked string, like backgroundChatFrequency.
     */
    override var backgroundMomentsFrequency: String
        get() {
            return _tRG(__v_raw, "backgroundMomentsFrequency", __v_raw.backgroundMomentsFrequency, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("backgroundMomentsFrequency")) {
                return
            }
            val oldValue = __v_raw.backgroundMomentsFrequency
            __v_raw.backgroundMomentsFrequency = value
            _tRS(__v_raw, "backgroundMomentsFrequency", oldValue, value)
        }
    override var scheduledMomentsEnabled: Boolean
        get() {
            return _tRG(__v_raw, "scheduledMomentsEnabled", __v_raw.scheduledMomentsEnabled, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("scheduledMomentsEnabled")) {
                return
            }
            val oldValue = __v_raw.scheduledMomentsEnabled
            __v_raw.scheduledMomentsEnabled = value
            _tRS(__v_raw, "scheduledMomentsEnabled", oldValue, value)
        }
    /**
     * This array of strings is replaced wholesale on set. The entries are not sorted, deduplicated
     * or parsed here.
     */
    override var scheduledMomentsTimes: UTSArray<String>
        get() {
            return _tRG(__v_raw, "scheduledMomentsTimes", __v_raw.scheduledMomentsTimes, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("scheduledMomentsTimes")) {
                return
            }
            // Saved before the write so _tRS receives the previous array and the new one as two
            // arguments.
            val oldValue = __v_raw.scheduledMomentsTimes
            __v_raw.scheduledMomentsTimes = value
            _tRS(__v_raw, "scheduledMomentsTimes", oldValue, value)
        }
    override var backgroundDiaryEnabled: Boolean
        get() {
            return _tRG(__v_raw, "backgroundDiaryEnabled", __v_raw.backgroundDiaryEnabled, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("backgroundDiaryEnabled")) {
                return
            }
            val oldValue = __v_raw.backgroundDiaryEnabled
            __v_raw.backgroundDiaryEnabled = value
            _tRS(__v_raw, "backgroundDiaryEnabled", oldValue, value)
        }
    /**
     * A String that this class neither parses nor checks; any format is accepted.
     */
    override var backgroundDiaryTime: String
        get() {
            return _tRG(__v_raw, "backgroundDiaryTime", __v_raw.backgroundDiaryTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("backgroundDiaryTime")) {
                return
            }
            val oldValue = __v_raw.backgroundDiaryTime
            __v_raw.backgroundDiaryTime = value
            _tRS(__v_raw, "backgroundDiaryTime", oldValue, value)
        }
    /**
     * A refused __v_canSet leaves the raw value unchanged and reports nothing.
     */
    override var formatOptimization: Boolean
        get() {
            return _tRG(__v_raw, "formatOptimization", __v_raw.formatOptimization, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("formatOptimization")) {
                return
            }
            val oldValue = __v_raw.formatOptimization
            __v_raw.formatOptimization = value
            _tRS(__v_raw, "formatOptimization", oldValue, value)
        }
    /**
     * Last override. Every constructor argument in the class header has a matching override from
     * selectedIdentityId down to here.
     */
    override var timestampEnabled: Boolean
        get() {
            return _tRG(__v_raw, "timestampEnabled", __v_raw.timestampEnabled, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("timestampEnabled")) {
                return
            }
            val oldValue = __v_raw.timestampEnabled
            __v_raw.timestampEnabled = value
            // Like every setter, this returns nothing to the caller. Whether the write was refused
            // is not visible except by reading the value back.
            _tRS(__v_raw, "timestampEnabled", oldValue, value)
        }
}
