/*
 * Wraps the static animation routine as a no-argument callback over four captured values.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

// Function reference to the local gen_setAni_fn declared inside setup
class GenUniModulesTmxUiComponentsXCheckboxXCheckboxCompanionSetupSetAniClosure1x1(private val props: GenUniModulesTmxUiComponentsXCheckboxXCheckbox, private val isDestroy: Ref<Boolean>, private val checkboxBoxIconRef: Ref<UniElement?>, private val isCheck: ComputedRef<Boolean>) : Function0<Unit> {
    override fun invoke() {
        // Passing Refs, not their values, lets the routine see the element and destroy flag as
        // they stand at call time.
        GenUniModulesTmxUiComponentsXCheckboxXCheckbox.`setup$lambda$21$gen_setAni_fn`(this.props, this.isDestroy, this.checkboxBoxIconRef, this.isCheck)
    }
}
