// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniRefresherEventDetail, the detail of an event.
package io.dcloud.uniapp.runtime;

public class UniRefresherEventDetail {
    private final Number dy;
    public UniRefresherEventDetail(Number dy) { this.dy = dy; }
    public Number getDy() { return dy; }
}
