/*
 * Describes one node of a tree with a required id and title, and optional children of the same
 * type, so nodes nest to any depth.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class SLIDER_TREE_ITEM_INFO : UTSObject {

	@JsonNotNull
	var id: String

	@JsonNotNull
	var title: String

	/**
	 * Left null, like disabled, icon and selected, unless a value is passed to the constructor.
	 */
	var children: UTSArray<SLIDER_TREE_ITEM_INFO>? = null

	var disabled: Boolean? = null

	var icon: String? = null

	var selected: UTSArray<String>? = null

	constructor(id: String, title: String, children: UTSArray<SLIDER_TREE_ITEM_INFO>? = null, disabled: Boolean? = null, icon: String? = null, selected: UTSArray<String>? = null) : super() {
		this.id = id
		this.title = title
		this.children = children
		this.disabled = disabled
		this.icon = icon
		this.selected = selected
	}
}
