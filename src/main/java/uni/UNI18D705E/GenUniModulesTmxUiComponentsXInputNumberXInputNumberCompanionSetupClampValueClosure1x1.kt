/*
 * Turns the clamp step into a one-argument function object; invoke passes the stored props and the
 * given number to the component's static routine.
 */
package uni.UNI18D705E

internal class GenUniModulesTmxUiComponentsXInputNumberXInputNumberCompanionSetupClampValueClosure1x1(
    private val props: GenUniModulesTmxUiComponentsXInputNumberXInputNumber
)
: Function1<Number, Number> {
    override fun invoke(num: Number): Number {
        return GenUniModulesTmxUiComponentsXInputNumberXInputNumber.setupLambda47GenClampValueFn(props, num);
    }
}
