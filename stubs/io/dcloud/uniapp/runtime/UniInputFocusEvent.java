// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniInputFocusEvent.
package io.dcloud.uniapp.runtime;

public class UniInputFocusEvent extends UniCustomEvent<UniInputEventDetail> {
    public UniInputFocusEvent(String type, UniInputEventDetail detail) { super(type, detail); }
}
