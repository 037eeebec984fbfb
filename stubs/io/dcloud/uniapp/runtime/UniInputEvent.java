// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniInputEvent.
package io.dcloud.uniapp.runtime;

public class UniInputEvent extends UniCustomEvent<UniInputEventDetail> {
    public UniInputEvent(String type, UniInputEventDetail detail) { super(type, detail); }
}
