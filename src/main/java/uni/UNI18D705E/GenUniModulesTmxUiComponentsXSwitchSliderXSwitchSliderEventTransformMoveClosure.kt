/*
 * Adapts the slider's gen_eventTransform_move_fn to a one-argument function: each POSITION_TYPE_XY
 * passed in is forwarded unchanged, and the slider's nullable Unit result is returned.
 */
package uni.UNI18D705E

internal class GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderEventTransformMoveClosure(private val slider: GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSlider): Function1<POSITION_TYPE_XY, Unit?> {
    override fun invoke(position: POSITION_TYPE_XY): Unit? {
        return slider.gen_eventTransform_move_fn(position)
    }
}
