package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance

/**
 * Reference to the component's allClick handler, bound to its instance.
 */
internal class GenUniModulesTmxUiComponentsXTextXTextCompanionSetupAllClickClosure1x1(private val instance: ComponentInternalInstance): () -> Unit {
    /**
     * Every call runs the shared handler against the instance captured at construction, so each
     * component keeps its own state even though the handler function is shared.
     */
    override fun invoke() {
        return GenUniModulesTmxUiComponentsXTextXText.setupLambda15GenAllClickFn(instance)
    }
}
