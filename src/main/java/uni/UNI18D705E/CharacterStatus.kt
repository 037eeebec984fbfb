/*
 * Plain JSON-mapped record of a character's status, activity and location with lastUpdate and
 * lastChatTime timestamps, where no field has a default.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CharacterStatus(
    @JsonNotNull
    var id: String,
    @JsonNotNull
    var characterId: String,
    @JsonNotNull
    var status: String,
    @JsonNotNull
    var activity: String,
    @JsonNotNull
    var location: String,
    @JsonNotNull
    var lastUpdate: Number,  // 最后更新时间戳
    @JsonNotNull
    var lastChatTime: Number  // 最后聊天时间戳
) : UTSObject()
