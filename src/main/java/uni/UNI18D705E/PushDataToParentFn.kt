/*
 * Wraps the radio's pushDataToParent helper as a one-Boolean function; each call forwards the
 * captured proxy, refs and props, together with that flag, to the static helper.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

// Bound reference to the radio's pushDataToParent helper from setup.
internal class PushDataToParentFn (private val proxy: VueComponent, private val boxId: Ref<String>, private val nowValue: Ref<Any>, private val props: GenUniModulesTmxUiComponentsXRadioXRadio): (Boolean) -> Unit {
    override fun invoke(change: Boolean) {
        GenUniModulesTmxUiComponentsXRadioXRadio.`setup$lambda$18$gen_pushDataToParent_fn`(proxy, boxId, nowValue, props, change)
    }
}
