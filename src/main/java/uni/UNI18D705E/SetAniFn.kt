/*
 * Wraps the radio's setAni helper as a no-argument function that forwards its captured props, refs
 * and isCheck on each call.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

// Bound reference to the radio's setAni helper from setup.
internal class SetAniFn (private val props: GenUniModulesTmxUiComponentsXRadioXRadio, private val isDestroy: Ref<Boolean>, private val checkboxBoxIconRef: Ref<UniElement>, private val isCheck: ComputedRef<Boolean>): () -> Unit {
    override fun invoke() {
        // Refs are passed by reference, so each call sees their current values.
        GenUniModulesTmxUiComponentsXRadioXRadio.`setup$lambda$18$gen_setAni_fn`(props, isDestroy, checkboxBoxIconRef, isCheck)
    }
}
