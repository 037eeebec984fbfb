/*
 * Reactive model of a named group holding a GroupChara array. __v_create wraps this instance in a
 * CharaGroupReactiveObject that carries the requested readonly, shallow and skip flags.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class CharaGroup (
    @JsonNotNull
    public open var id: String,
    @JsonNotNull
    public open var name: String,
    @JsonNotNull
    public open var charas: UTSArray<GroupChara>,
) : UTSReactiveObject() {
override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return CharaGroupReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
}
}
