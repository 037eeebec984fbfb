// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniInputEventDetail, the detail of an event.
package io.dcloud.uniapp.runtime;

public class UniInputEventDetail {
    private final String value;
    private final Number cursor;
    public UniInputEventDetail(String value, Number cursor) { this.value = value; this.cursor = cursor; }
    public String getValue() { return value; }
    public Number getCursor() { return cursor; }
}
