/*
 * Wraps a slider as a no-argument function; each call runs its gen_onAniEnd_fn and ignores the
 * result.
 */
package uni.UNI18D705E

internal class GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderOnAniEndClosure(private val slider: GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSlider): Function0<Unit?> {
    override fun invoke() {
        slider.gen_onAniEnd_fn()
    }
}
