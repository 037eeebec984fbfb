// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniScrollToEventDetail, the detail of an event.
package io.dcloud.uniapp.runtime;

public class UniScrollToEventDetail {
    private final String direction;
    public UniScrollToEventDetail(String direction) { this.direction = direction; }
    public String getDirection() { return direction; }
}
