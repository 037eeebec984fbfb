/*
 * A UniInputKeyboardHeightChangeEvent handler that captures just the component instance; each call
 * forwards the instance and then the event to gen_onkeyboardheightchange_fn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class GenUniModulesTmxUiComponentsXInputXInputCompanionSetupOnkeyboardheightchangeClosure1x1(private val instance: ComponentInternalInstance) : (UniInputKeyboardHeightChangeEvent) -> Unit {
    override fun invoke(p0: UniInputKeyboardHeightChangeEvent) {
        GenUniModulesTmxUiComponentsXInputXInput.gen_onkeyboardheightchange_fn(this.instance, p0)
    }
}
