/*
 * Turns getTrimAfterValue into a String-to-String function object; invoke passes the stored props
 * and the incoming string to the static routine and returns its result unchanged.
 */
package uni.UNI18D705E

internal class GenUniModulesTmxUiComponentsXInputNumberXInputNumberCompanionSetupGetTrimAfterValueClosure1x1(
    private val props: GenUniModulesTmxUiComponentsXInputNumberXInputNumber
)
: Function1<String, String> {
    override fun invoke(value: String): String {
        return GenUniModulesTmxUiComponentsXInputNumberXInputNumber.setupLambda47GenGetTrimAfterValueFn(props, value);
    }
}
