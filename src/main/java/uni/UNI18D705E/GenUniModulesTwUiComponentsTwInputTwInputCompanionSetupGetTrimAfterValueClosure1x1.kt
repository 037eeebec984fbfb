/*
 * Exposes setupLambda46GenGetTrimAfterValueFn as a String-to-String function by pairing each given
 * value with the captured props component.
 */
package uni.UNI18D705E

internal class GenUniModulesTwUiComponentsTwInputTwInputCompanionSetupGetTrimAfterValueClosure1x1(private val props: GenUniModulesTwUiComponentsTwInputTwInput): Function1<String, String> {
    override fun invoke(value: String): String {
        return GenUniModulesTwUiComponentsTwInputTwInput.setupLambda46GenGetTrimAfterValueFn(props = props, value = value)
    }
}
