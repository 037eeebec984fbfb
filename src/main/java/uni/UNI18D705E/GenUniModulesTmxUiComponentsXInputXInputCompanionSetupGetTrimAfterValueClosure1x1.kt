/*
 * Turns gen_getTrimAfterValue_fn into a String-to-String function by fixing its first argument to
 * the captured props component.
 */
package uni.UNI18D705E

internal class GenUniModulesTmxUiComponentsXInputXInputCompanionSetupGetTrimAfterValueClosure1x1(private val props: GenUniModulesTmxUiComponentsXInputXInput) : (String) -> String {
    override fun invoke(p0: String): String {
        return GenUniModulesTmxUiComponentsXInputXInput.gen_getTrimAfterValue_fn(this.props, p0)
    }
}
