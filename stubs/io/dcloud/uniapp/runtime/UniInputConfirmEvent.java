// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniInputConfirmEvent.
package io.dcloud.uniapp.runtime;

public class UniInputConfirmEvent extends UniCustomEvent<UniInputEventDetail> {
    public UniInputConfirmEvent(String type, UniInputEventDetail detail) { super(type, detail); }
}
