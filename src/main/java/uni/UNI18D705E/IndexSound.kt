/*
 * Keeps an in-memory map of global sound sources mirrored from the sound settings table, and a map
 * of the audio instances currently playing, keyed by sound type. loadSettings rebuilds the global
 * map and the soundEnabled flag. setSound and clearSound change both the table and the map, while
 * loadSound changes only the map. Character rows share the same table under the key built by
 * characterSoundKey, and they are read from the DB on each call rather than cached.
 */
package uni.UNI18D705E

import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import uni.app.IndexPlayClosure1x1
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext

// 音效：全局音效按类型（messageReceived、messageSent、outgoingCall、incomingCall、notification）存在
// sound_settings 表；角色专属音效存为 "character:<角色id>:<类型>" 行，类型 "silent" 的行表示该角色静音。

/**
 * 已加载的全局音效：类型 -> 音源
 */
val globalSounds: Map<String, String> = Map()

/**
 * 正在播放的音频：类型 -> 音频实例
 */
val currentlyPlaying: Map<String, InnerAudioContext> = Map()

/**
 * An empty soundType gives the prefix "character:<id>:", which is used to find every row of one
 * character.
 */
private fun characterSoundKey(characterId: String, soundType: String): String {
    return "character:" + characterId + ":" + soundType
}

/**
 * Rows with the character prefix, disabled rows and rows with no source are left out, so the map
 * holds only playable global sounds. Sound stays on for any stored value other than "0", or when
 * no value is stored.
 */
val loadSettings: () -> Unit = fun() {
    globalSounds.clear()
    for (s in DB.getSoundSettings()) {
        if (!s.soundType.startsWith("character:") && s.enabled && s.sourceUrl != "") {
            globalSounds.set(s.soundType, s.sourceUrl)
        }
    }
    globalStore.soundEnabled = DB.getSetting("soundEnabled") != "0"
}

val init: () -> Unit = fun() {
    loadSettings()
}

/**
 * 登记一个全局音源（不保存）
 */
val loadSound: (soundType: String, sourceType: String, sourceUrl: String) -> Boolean = fun(soundType: String, sourceType: String, sourceUrl: String): Boolean {
    // Only the map changes. The next loadSettings drops this entry unless it is also in the table.
    if (sourceUrl == "") {
        return false
    }
    globalSounds.set(soundType, sourceUrl)
    return true
}

/**
 * 播放音效：角色专属音效优先，其次全局音效；关闭音效或角色静音时不播放
 */
val play: (soundType: String, characterId: String?) -> UTSPromise<Unit> = fun(soundType: String, characterId: String?): UTSPromise<Unit> {
    return wrapUTSPromise(IndexPlayClosure1x1(characterId, soundType))
}

val stopSound: (soundType: String) -> Unit = fun(soundType: String) {
    // The instance is stopped, destroyed and removed, so the next play of that type starts fresh.
    // An unknown type does nothing.
    val audio = currentlyPlaying.get(soundType)
    if (audio != null) {
        audio.stop()
        audio.destroy()
        currentlyPlaying.delete(soundType)
    }
}

val stopAllSounds: () -> Unit = fun() {
    // Every instance is stopped and destroyed before the map is cleared in one step.
    for (audio in currentlyPlaying.values) {
        audio.stop()
        audio.destroy()
    }
    currentlyPlaying.clear()
}

/**
 * 试听（播放 5 秒）
 */
val test: (sourceUrl: String) -> UTSPromise<Unit> = fun(sourceUrl: String): UTSPromise<Unit> {
    return wrapUTSPromise(IndexTestClosure1x1(sourceUrl))
}

val getSound: (soundType: String) -> String = fun(soundType: String): String {
    // This reads the table directly, so it also returns character keys and disabled rows. A
    // missing row gives "".
    return DB.getSoundSetting(soundType)?.sourceUrl ?: ""
}

val setSound: (soundType: String, sourceType: String, sourceUrl: String) -> Boolean = fun(soundType: String, sourceType: String, sourceUrl: String): Boolean {
    // A saved row is always enabled and stamped with the current time. The map is updated only
    // after the write succeeds.
    if (!DB.saveSoundSetting(SoundSetting(soundType, sourceType, sourceUrl, true, Date.now()))) {
        return false
    }
    globalSounds.set(soundType, sourceUrl)
    return true
}

val clearSound: (soundType: String) -> Boolean = fun(soundType: String): Boolean {
    // The map entry is removed even if the DB delete then fails.
    globalSounds.delete(soundType)
    return DB.deleteSoundSetting(soundType)
}

val setEnabled: (enabled: Boolean) -> Unit = fun(enabled: Boolean) {
    globalStore.soundEnabled = enabled
    DB.setSetting("soundEnabled", if (enabled) "1" else "0")
}

val getSetting: (soundType: String) -> SoundSetting? = fun(soundType: String): SoundSetting? {
    return DB.getSoundSetting(soundType)
}

/**
 * 角色的音效设置；没有任何设置时为 null
 */
val getCharacterSound: (characterId: String) -> CharacterSoundAudio? = fun(characterId: String): CharacterSoundAudio? {
    val prefix = characterSoundKey(characterId, "")
    val sounds = Map<String, CharacterSound>()
    var silent = false
    var found = false
    // Scans every sound row and keeps those under this character's prefix; the part after the
    // prefix is the type.
    for (s in DB.getSoundSettings()) {
        if (!s.soundType.startsWith(prefix)) {
            continue
        }
        found = true
        val type = s.soundType.substring(prefix.length)
        // The "silent" row sets silence from its enabled flag, and other rows count only when
        // enabled. found is set by any matching row, so a character with only disabled rows gets
        // an object with no sounds instead of null.
        if (type == "silent") {
            silent = s.enabled
        } else if (s.enabled) {
            sounds.set(type, CharacterSound(characterId, type, s.sourceType, s.sourceUrl, s.enabled, s.timestamp))
        }
    }
    if (!found) {
        return null
    }
    return CharacterSoundAudio(silent, sounds.size > 0, sounds)
}

/**
 * 设置角色专属音效（soundType 为 "silent" 时设置静音）
 */
val setCharacterSound: (characterId: String, soundType: String, sourceType: String, sourceUrl: String) -> Boolean = fun(characterId: String, soundType: String, sourceType: String, sourceUrl: String): Boolean {
    // Rows are always saved as enabled, so saving "silent" turns silence on.
    return DB.saveSoundSetting(SoundSetting(characterSoundKey(characterId, soundType), sourceType, sourceUrl, true, Date.now()))
}

val clearCharacterSound: (characterId: String, soundType: String) -> Boolean = fun(characterId: String, soundType: String): Boolean {
    return DB.deleteSoundSetting(characterSoundKey(characterId, soundType))
}

val getCharacterSetting: (characterId: String, soundType: String) -> CharacterSound? = fun(characterId: String, soundType: String): CharacterSound? {
    val s = DB.getSoundSetting(characterSoundKey(characterId, soundType)) ?: return null
    return CharacterSound(characterId, soundType, s.sourceType, s.sourceUrl, s.enabled, s.timestamp)
}

val clearAllCharacterSounds: (characterId: String) -> Boolean = fun(characterId: String): Boolean {
    // Every matching row is tried even after a failure; the result is true only if all deletes
    // succeed.
    val prefix = characterSoundKey(characterId, "")
    var ok = true
    for (s in DB.getSoundSettings()) {
        if (s.soundType.startsWith(prefix)) {
            ok = DB.deleteSoundSetting(s.soundType) && ok
        }
    }
    return ok
}
