/*
 * Exposes the slider's gen_getMenuRightwidth_fn as a no-argument function that returns the Number
 * the slider computes, unchanged.
 */
package uni.UNI18D705E

internal class GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderGetMenuRightwidthClosure(private val slider: GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSlider): Function0<Number> {
    override fun invoke(): Number {
        return slider.gen_getMenuRightwidth_fn()
    }
}
