/*
 * Handles a tap on the switch as a suspendable closure over its reactive state. It always emits
 * click with the current value first, then ignores the tap while the switch is loading, disabled
 * or waiting. Otherwise it awaits beforeChange for the flipped value. Only a true result stores
 * that value, emits update:modelValue, and emits change after the next tick.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.await

internal class GenUniModulesTmxUiComponentsXSwitchXSwitchCompanionSetupOnClickClosure1x1x1(private val opened: Ref<Boolean>, private val loading: ComputedRef<Boolean>, private val disabled: ComputedRef<Boolean>, private val isWait: Ref<Boolean>, private val props: GenUniModulesTmxUiComponentsXSwitchXSwitch, private val ins: ComponentInternalInstance) : suspend () -> Unit {
    override suspend fun invoke() {
        GenUniModulesTmxUiComponentsXSwitchXSwitch.setupEmits(ins, "click", opened.value);
        if (loading.value || disabled.value || isWait.value) {
            return;
        }
        val tempVal = !opened.value;
        // isWait blocks further taps while beforeChange is pending. Once it returns, isWait is
        // cleared whether the change was accepted or refused.
        isWait.value = true;
        // beforeChange decides whether the toggle may be applied
        var canChange = await(props.beforeChange(tempVal));
        if (canChange) {
            opened.value = tempVal;
            GenUniModulesTmxUiComponentsXSwitchXSwitch.setupEmits(ins, "update:modelValue", tempVal);
            // change is deferred to the next tick. For example, a switch at false emits
            // update:modelValue true at once and change true afterwards.
            nextTick<Unit>(fun(){
                GenUniModulesTmxUiComponentsXSwitchXSwitch.setupEmits(ins, "change", tempVal);
            });
        }
        isWait.value = false;
    }
}
