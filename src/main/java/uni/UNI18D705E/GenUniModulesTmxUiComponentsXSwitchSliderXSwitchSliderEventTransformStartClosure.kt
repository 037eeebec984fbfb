/*
 * Adapts the slider's gen_eventTransform_start_fn to a one-argument function: the POSITION_TYPE_XY
 * given is passed straight through, and the slider's result is returned as is.
 */
package uni.UNI18D705E

internal class GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderEventTransformStartClosure(private val slider: GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSlider): Function1<POSITION_TYPE_XY, Unit?> {
    override fun invoke(position: POSITION_TYPE_XY): Unit? {
        return slider.gen_eventTransform_start_fn(position)
    }
}
