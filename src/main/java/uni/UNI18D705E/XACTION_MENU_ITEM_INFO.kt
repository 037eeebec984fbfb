package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One entry of the x-action-menu; pages give the id and a text or title, colours are optional.
 */
open class XACTION_MENU_ITEM_INFO (
    @JsonNotNull
    open var id: String,
    open var text: String? = null,
    open var title: String? = null,
    open var color: String? = null,
    open var darkColor: String? = null,
    open var iconColor: String? = null
) : UTSObject()
