// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniScrollToUpperEvent.
package io.dcloud.uniapp.runtime;

public class UniScrollToUpperEvent extends UniCustomEvent<UniScrollToEventDetail> {
    public UniScrollToUpperEvent(String type, UniScrollToEventDetail detail) { super(type, detail); }
}
