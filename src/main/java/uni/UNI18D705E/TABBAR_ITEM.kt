/*
 * Holds a title, two icons, two colors, an open type, a url and a disabled flag that defaults to
 * false, plus dotType and dotLabel, the only properties without @JsonNotNull, which default to
 * null; __v_create wraps the instance itself in a TABBAR_ITEMReactiveObject with the given flags.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TABBAR_ITEM(@JsonNotNull open var title: String, @JsonNotNull open var icon: String, @JsonNotNull open var selectedIcon: String, @JsonNotNull open var disabled: Boolean = false, @JsonNotNull open var color: String, @JsonNotNull open var selectedColor: String, @JsonNotNull open var openType: String, @JsonNotNull open var url: String, open var dotType: String? = null, open var dotLabel: String? = null): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TABBAR_ITEMReactiveObject(
            this,
            __v_isReadonly,
            __v_isShallow,
            __v_skip
        )
    }
}
