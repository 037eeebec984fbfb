/*
 * Passes keyboard height change events, with the component instance, to the static routine. It
 * keeps no state of its own beyond the instance.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class GenUniModulesTmxUiComponentsXInputNumberXInputNumberCompanionSetupOnkeyboardheightchangeClosure1x1(
    private val instance: ComponentInternalInstance
)
: Function1<UniInputKeyboardHeightChangeEvent, Unit> {
    override fun invoke(e: UniInputKeyboardHeightChangeEvent): Unit {
        GenUniModulesTmxUiComponentsXInputNumberXInputNumber.setupLambda47GenOnkeyboardheightchangeFn(instance, e)
    }
}
