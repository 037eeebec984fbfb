// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniInputBlurEvent.
package io.dcloud.uniapp.runtime;

public class UniInputBlurEvent extends UniCustomEvent<UniInputEventDetail> {
    public UniInputBlurEvent(String type, UniInputEventDetail detail) { super(type, detail); }
}
