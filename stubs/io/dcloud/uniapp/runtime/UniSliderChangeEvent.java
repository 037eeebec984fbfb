// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniSliderChangeEvent, a slider's change.
package io.dcloud.uniapp.runtime;

public class UniSliderChangeEvent extends UniCustomEvent<UniSliderChangeEventDetail> {
    public UniSliderChangeEvent(String type, UniSliderChangeEventDetail detail) { super(type, detail); }
}
