// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniTextareaBlurEvent.
package io.dcloud.uniapp.runtime;

public class UniTextareaBlurEvent extends UniCustomEvent<UniInputEventDetail> {
    public UniTextareaBlurEvent(String type, UniInputEventDetail detail) { super(type, detail); }
}
