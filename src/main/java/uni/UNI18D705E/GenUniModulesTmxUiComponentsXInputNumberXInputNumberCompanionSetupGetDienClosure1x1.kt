/*
 * Turns getDien into a String-to-String function object; invoke passes the stored props and the
 * input string to the static routine and returns its result.
 */
package uni.UNI18D705E

internal class GenUniModulesTmxUiComponentsXInputNumberXInputNumberCompanionSetupGetDienClosure1x1(
    private val props: GenUniModulesTmxUiComponentsXInputNumberXInputNumber
)
: Function1<String, String> {
    override fun invoke(value: String): String {
        return GenUniModulesTmxUiComponentsXInputNumberXInputNumber.setupLambda47GenGetDienFn(props, value);
    }
}
