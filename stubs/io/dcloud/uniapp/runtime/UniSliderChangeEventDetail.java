// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniSliderChangeEventDetail, the detail of a slider's change.
package io.dcloud.uniapp.runtime;

public class UniSliderChangeEventDetail {
    private final Number value;
    public UniSliderChangeEventDetail(Number value) { this.value = value; }
    public Number getValue() { return value; }
}
