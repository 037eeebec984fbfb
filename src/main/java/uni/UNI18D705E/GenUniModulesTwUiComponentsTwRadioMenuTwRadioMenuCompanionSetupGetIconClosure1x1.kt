/*
 * Stateless singleton that maps a RADIO_BUTTON to its icon string through the radio menu's
 * getIconFn.
 */
package uni.UNI18D705E

internal object GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenuCompanionSetupGetIconClosure1x1 : Function1<RADIO_BUTTON, String> {
    override fun invoke(obj: RADIO_BUTTON): String {
        return GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenu.getIconFn(obj);
    }
}
