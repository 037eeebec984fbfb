/*
 * Adapts the static selection routine into a callback taking the selected values list, with props,
 * the current value ref and the animation callback captured.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Function reference to the local gen_setSelected_fn declared inside setup
class GenUniModulesTmxUiComponentsXCheckboxXCheckboxCompanionSetupSetSelectedClosure1x1(private val props: GenUniModulesTmxUiComponentsXCheckboxXCheckbox, private val nowValue: Ref<Any?>, private val setAni: KFunction<Unit>) : Function1<UTSArray<Any?>, Unit> {
    override fun invoke(selected: UTSArray<Any?>) {
        // The incoming list may contain nulls.
        GenUniModulesTmxUiComponentsXCheckboxXCheckbox.`setup$lambda$21$gen_setSelected_fn`(this.props, this.nowValue, this.setAni, selected)
    }
}
