/*
 * Adapts the static push-to-parent routine into a callback of one Boolean; the proxy, box id,
 * current value and props are fixed at construction.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

// Function reference to the local gen_pushDataToParent_fn declared inside setup
class GenUniModulesTmxUiComponentsXCheckboxXCheckboxCompanionSetupPushDataToParentClosure1x1(private val proxy: VueComponent, private val boxId: Ref<String>, private val nowValue: Ref<Any?>, private val props: GenUniModulesTmxUiComponentsXCheckboxXCheckbox) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        // The runtime checked flag goes last, after the captured state.
        GenUniModulesTmxUiComponentsXCheckboxXCheckbox.`setup$lambda$21$gen_pushDataToParent_fn`(this.proxy, this.boxId, this.nowValue, this.props, checked)
    }
}
