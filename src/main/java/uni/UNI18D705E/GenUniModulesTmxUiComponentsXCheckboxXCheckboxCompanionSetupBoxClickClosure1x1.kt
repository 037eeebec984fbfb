/*
 * Bundles click state and helper callbacks into a no-argument handler; each invoke hands all eight
 * captured values, unchanged, to the static click routine.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Function reference to the local gen_boxClick_fn declared inside setup
class GenUniModulesTmxUiComponentsXCheckboxXCheckboxCompanionSetupBoxClickClosure1x1(private val disabled: ComputedRef<Boolean>, private val isCheck: ComputedRef<Boolean>, private val props: GenUniModulesTmxUiComponentsXCheckboxXCheckbox, private val undefaultCheck: Ref<Boolean>, private val nowValue: Ref<Any?>, private val pushDataToParent: KFunction<Unit>, private val setAni: KFunction<Unit>, private val ins: ComponentInternalInstance) : Function0<Unit> {
    override fun invoke() {
        // Arguments are positional: disabled and isCheck share a type, so swapping them would
        // still compile but feed the wrong flag.
        GenUniModulesTmxUiComponentsXCheckboxXCheckbox.`setup$lambda$21$gen_boxClick_fn`(this.disabled, this.isCheck, this.props, this.undefaultCheck, this.nowValue, this.pushDataToParent, this.setAni, this.ins)
    }
}
