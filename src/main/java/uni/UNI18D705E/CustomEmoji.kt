/*
 * Describes a stored emoji by name, category, image data, description and two URL fields, plus
 * added and upload timestamps; isPersonal and isUrl default to false when omitted.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CustomEmoji (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var category: String,
    @JsonNotNull
    open var imageData: String,
    @JsonNotNull
    open var url: String,
    @JsonNotNull
    open var originalUrl: String,
    @JsonNotNull
    open var description: String,
    @JsonNotNull
    open var isPersonal: Boolean = false,
    @JsonNotNull
    open var isUrl: Boolean = false,
    @JsonNotNull
    open var addedTime: Number,
    @JsonNotNull
    open var uploadTime: Number
) : UTSObject()
