/*
 * A plain, non-reactive group chat record: members is a single String, and createdAt and updatedAt
 * are Numbers.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

internal open class GroupChat(@JsonNotNull
open var id: String, @JsonNotNull
open var name: String, @JsonNotNull
open var description: String, @JsonNotNull
open var members: String, @JsonNotNull
open var createdAt: Number, @JsonNotNull
open var updatedAt: Number): UTSObject()
