/*
 * Describes one cascader node by id and title, with optional child nodes of the same type, a
 * disabled flag and a list of selected ids.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class CASCADER_ITEM_INFO: UTSObject {
    @JsonNotNull
    var id: String
    @JsonNotNull
    var title: String
    /**
     * children, disabled and selected may stay null, unlike CASCADER_TREE_ITEM where all three are
     * required.
     */
    var children: UTSArray<CASCADER_ITEM_INFO>? = null
    var disabled: Boolean? = null
    var selected: UTSArray<String>? = null
    constructor(id: String, title: String, children: UTSArray<CASCADER_ITEM_INFO>? = null, disabled: Boolean? = null, selected: UTSArray<String>? = null) : super() {
        this.id = id
        this.title = title
        this.children = children
        this.disabled = disabled
        this.selected = selected
    }
}
