/*
 * Plain JSON-mapped record for a named, ordered character group, where isDefault and canInteract
 * are false unless given.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CharacterGroup(
    @JsonNotNull
    var id: String,
    @JsonNotNull
    var name: String,
    @JsonNotNull
    var order: Number,
    @JsonNotNull
    var isDefault: Boolean = false,
    @JsonNotNull
    var canInteract: Boolean = false
) : UTSObject()
