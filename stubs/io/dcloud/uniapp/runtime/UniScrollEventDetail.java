// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniScrollEventDetail, the detail of an event.
package io.dcloud.uniapp.runtime;

public class UniScrollEventDetail {
    private final Number scrollTop;
    private final Number scrollLeft;
    private final Number scrollHeight;
    private final Number scrollWidth;
    private final Number deltaX;
    private final Number deltaY;
    public UniScrollEventDetail(Number scrollTop, Number scrollLeft, Number scrollHeight, Number scrollWidth, Number deltaX, Number deltaY) { this.scrollTop = scrollTop; this.scrollLeft = scrollLeft; this.scrollHeight = scrollHeight; this.scrollWidth = scrollWidth; this.deltaX = deltaX; this.deltaY = deltaY; }
    public Number getScrollTop() { return scrollTop; }
    public Number getScrollLeft() { return scrollLeft; }
    public Number getScrollHeight() { return scrollHeight; }
    public Number getScrollWidth() { return scrollWidth; }
    public Number getDeltaX() { return deltaX; }
    public Number getDeltaY() { return deltaY; }
}
