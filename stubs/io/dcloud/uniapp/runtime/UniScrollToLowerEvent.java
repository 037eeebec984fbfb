// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniScrollToLowerEvent.
package io.dcloud.uniapp.runtime;

public class UniScrollToLowerEvent extends UniCustomEvent<UniScrollToEventDetail> {
    public UniScrollToLowerEvent(String type, UniScrollToEventDetail detail) { super(type, detail); }
}
