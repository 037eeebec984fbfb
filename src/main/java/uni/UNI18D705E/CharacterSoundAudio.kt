/*
 * Groups a string-keyed map of CharacterSound entries with silent and enabled switches, both false
 * unless given.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSObject

open class CharacterSoundAudio(
    @JsonNotNull
    var silent: Boolean = false,
    @JsonNotNull
    var enabled: Boolean = false,
    @JsonNotNull
    var sounds: Map<String, CharacterSound>
) : UTSObject()
