// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniTextareaLineChangeEventDetail, the detail of an event.
package io.dcloud.uniapp.runtime;

public class UniTextareaLineChangeEventDetail {
    private final Number lineCount;
    private final Number heightRpx;
    private final Number height;
    public UniTextareaLineChangeEventDetail(Number lineCount, Number heightRpx, Number height) { this.lineCount = lineCount; this.heightRpx = heightRpx; this.height = height; }
    public Number getLineCount() { return lineCount; }
    public Number getHeightRpx() { return heightRpx; }
    public Number getHeight() { return height; }
}
