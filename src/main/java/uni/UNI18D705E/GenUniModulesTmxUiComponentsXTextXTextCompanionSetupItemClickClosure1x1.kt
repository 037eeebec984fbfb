package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance

/**
 * Reference to the component's itemClick handler, bound to its instance.
 */
internal class GenUniModulesTmxUiComponentsXTextXTextCompanionSetupItemClickClosure1x1(private val instance: ComponentInternalInstance): (String) -> Unit {
    /**
     * The clicked item string passes through unchanged with the captured instance, letting one
     * shared handler serve every component and every item.
     */
    override fun invoke(item: String) {
        return GenUniModulesTmxUiComponentsXTextXText.setupLambda15GenItemClickFn(instance, item)
    }
}
