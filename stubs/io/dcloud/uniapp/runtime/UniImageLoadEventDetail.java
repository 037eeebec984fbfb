// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniImageLoadEventDetail, the detail of an event.
package io.dcloud.uniapp.runtime;

public class UniImageLoadEventDetail {
    private final Number width;
    private final Number height;
    public UniImageLoadEventDetail(Number width, Number height) { this.width = width; this.height = height; }
    public Number getWidth() { return width; }
    public Number getHeight() { return height; }
}
