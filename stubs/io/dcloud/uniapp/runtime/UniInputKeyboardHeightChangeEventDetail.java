// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniInputKeyboardHeightChangeEventDetail, the detail of an event.
package io.dcloud.uniapp.runtime;

public class UniInputKeyboardHeightChangeEventDetail {
    private final Number height;
    private final Number duration;
    public UniInputKeyboardHeightChangeEventDetail(Number height, Number duration) { this.height = height; this.duration = duration; }
    public Number getHeight() { return height; }
    public Number getDuration() { return duration; }
}
