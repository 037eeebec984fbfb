/*
 * Holds one memory: a fact about a character, with its importance, category, type, source, context
 * id and timestamp; every field is marked @JsonNotNull.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Memory (
    @JsonNotNull
    var id: String,

    @JsonNotNull
    var characterId: String,

    @JsonNotNull
    var fact: String,

    @JsonNotNull
    var importance: Number,

    @JsonNotNull
    var category: String,

    @JsonNotNull
    var timestamp: Number,

    @JsonNotNull
    var type: String,

    @JsonNotNull
    var source: String,

    @JsonNotNull
    var contextId: String,
): UTSObject()
