// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniTextareaFocusEvent.
package io.dcloud.uniapp.runtime;

public class UniTextareaFocusEvent extends UniCustomEvent<UniInputEventDetail> {
    public UniTextareaFocusEvent(String type, UniInputEventDetail detail) { super(type, detail); }
}
