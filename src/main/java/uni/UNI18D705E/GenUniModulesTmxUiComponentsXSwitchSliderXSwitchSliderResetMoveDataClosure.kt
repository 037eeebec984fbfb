/*
 * Forwards a no-argument call to the slider's gen_resetMoveData_fn and returns its nullable Unit
 * result.
 */
package uni.UNI18D705E

internal class GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderResetMoveDataClosure(private val slider: GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSlider): Function0<Unit?> {
    override fun invoke(): Unit? {
        return slider.gen_resetMoveData_fn()
    }
}
