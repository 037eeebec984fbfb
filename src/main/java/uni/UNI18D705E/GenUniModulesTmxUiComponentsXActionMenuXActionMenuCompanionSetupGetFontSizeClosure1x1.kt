/*
 * Adapts the font-size lookup to a stateless String-to-String function that returns the handler's
 * result unchanged.
 */
package uni.UNI18D705E

internal object GenUniModulesTmxUiComponentsXActionMenuXActionMenuCompanionSetupGetFontSizeClosure1x1: Function1<String, String> {
    override fun invoke(value: String): String {
        return GenUniModulesTmxUiComponentsXActionMenuXActionMenu.setupLambda33GenGetFontSizeFn(value);
    }
}
