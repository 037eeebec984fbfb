/*
 * A picker entry with a title, an optional id and disabled flag, and optional child entries of the
 * same type that nest into a tree.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class PICKER_ITEM_INFO : UTSReactiveObject {

	constructor(title: String, id: String? = null, children: UTSArray<PICKER_ITEM_INFO>? = null, disabled: Boolean? = null) : super() {
		this.title = title
		this.id = id
		this.children = children
		this.disabled = disabled
	}

	@JsonNotNull
	open var title: String
	open var id: String? = null
	open var children: UTSArray<PICKER_ITEM_INFO>? = null
	open var disabled: Boolean? = null

	/**
	 * Wraps this instance in PICKER_ITEM_INFOReactiveObject, passing the three flags through
	 * unchanged.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): io.dcloud.uniapp.vue.UTSReactiveObject {
		return PICKER_ITEM_INFOReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
	}
}
