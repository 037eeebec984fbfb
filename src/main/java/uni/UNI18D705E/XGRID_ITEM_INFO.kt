/*
 * Holds six required string settings for a grid item's icon and text, with separate dark-mode
 * colors, as a plain UTSObject that has no reactive wrapper.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class XGRID_ITEM_INFO (
    @JsonNotNull
    open var iconSize: String,
    @JsonNotNull
    open var fontSize: String,
    @JsonNotNull
    open var iconColor: String,
    @JsonNotNull
    open var fontColor: String,
    @JsonNotNull
    open var fontDarkColor: String,
    @JsonNotNull
    open var darkIconColor: String
) : UTSObject()
