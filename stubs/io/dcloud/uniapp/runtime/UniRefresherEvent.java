// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniRefresherEvent.
package io.dcloud.uniapp.runtime;

public class UniRefresherEvent extends UniCustomEvent<UniRefresherEventDetail> {
    public UniRefresherEvent(String type, UniRefresherEventDetail detail) { super(type, detail); }
}
