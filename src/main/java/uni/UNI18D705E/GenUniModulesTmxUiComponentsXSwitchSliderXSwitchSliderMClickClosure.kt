/*
 * Wraps a slider as a no-argument function; each call runs its gen_mClick_fn and ignores the
 * result.
 */
package uni.UNI18D705E

internal class GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderMClickClosure(private val slider: GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSlider): Function0<Unit?> {
    override fun invoke() {
        slider.gen_mClick_fn()
    }
}
