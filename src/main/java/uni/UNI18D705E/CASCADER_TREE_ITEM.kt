/*
 * Fully populated cascader node: every field is non-null, children nest the same type, and
 * disabled and checked are false unless given.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class CASCADER_TREE_ITEM: UTSObject {
    @JsonNotNull
    var id: String
    @JsonNotNull
    var title: String
    @JsonNotNull
    var children: UTSArray<CASCADER_TREE_ITEM>
    @JsonNotNull
    var disabled: Boolean
    @JsonNotNull
    var selected: UTSArray<String>
    @JsonNotNull
    var checked: Boolean
    /**
     * selected has no default but comes after disabled, which has one, so a caller that passes
     * selected by position must also pass disabled, or else use named arguments.
     */
    constructor(id: String, title: String, children: UTSArray<CASCADER_TREE_ITEM>, disabled: Boolean = false, selected: UTSArray<String>, checked: Boolean = false) : super() {
        this.id = id
        this.title = title
        this.children = children
        this.disabled = disabled
        this.selected = selected
        this.checked = checked
    }
}
