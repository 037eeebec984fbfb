/*
 * Holds a name and message text, both marked non-null for JSON, as a reactive object. __v_create
 * wraps this instance in a GreetingReactiveObject with the given readonly, shallow and skip flags.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Greeting(@JsonNotNull
open var name: String, @JsonNotNull
open var messages: String): UTSReactiveObject() {
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return GreetingReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
