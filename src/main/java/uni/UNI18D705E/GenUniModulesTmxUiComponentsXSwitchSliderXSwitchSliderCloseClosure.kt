/*
 * Wraps a slider as a no-argument function; each call runs the slider's gen_close_fn and discards
 * any result.
 */
package uni.UNI18D705E

internal class GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderCloseClosure(private val slider: GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSlider): Function0<Unit?> {
    override fun invoke() {
        slider.gen_close_fn()
    }
}
