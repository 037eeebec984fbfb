/*
 * A plain UTSObject of open, mutable properties: seven strings (icon, title, desc, label, url,
 * iconColor, labelColor) and three booleans, bottom, link and card, which are the only ones with
 * defaults, all false.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class xCellItemType (
    @JsonNotNull
    public open var icon: String,
    @JsonNotNull
    public open var title: String,
    @JsonNotNull
    public open var desc: String,
    @JsonNotNull
    public open var label: String,
    @JsonNotNull
    public open var bottom: Boolean = false,
    @JsonNotNull
    public open var link: Boolean = false,
    @JsonNotNull
    public open var url: String,
    @JsonNotNull
    public open var iconColor: String,
    @JsonNotNull
    public open var labelColor: String,
    @JsonNotNull
    public open var card: Boolean = false,
) : UTSObject()
