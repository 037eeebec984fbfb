/*
 * Holds a width and a height, both strings, as a reactive object; __v_create wraps this same
 * instance in IMG_SIZE_INFO_PLACEReactiveObject with the given readonly, shallow and skip flags.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST")
open class IMG_SIZE_INFO_PLACE constructor(width: String, height: String) : UTSReactiveObject() {
    @JsonNotNull open var width: String = width;

    @JsonNotNull open var height: String = height;

    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return IMG_SIZE_INFO_PLACEReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
