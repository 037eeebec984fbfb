// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniScrollEvent.
package io.dcloud.uniapp.runtime;

public class UniScrollEvent extends UniCustomEvent<UniScrollEventDetail> {
    public UniScrollEvent(String type, UniScrollEventDetail detail) { super(type, detail); }
}
