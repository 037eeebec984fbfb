// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniTextareaLineChangeEvent.
package io.dcloud.uniapp.runtime;

public class UniTextareaLineChangeEvent extends UniCustomEvent<UniTextareaLineChangeEventDetail> {
    public UniTextareaLineChangeEvent(String type, UniTextareaLineChangeEventDetail detail) { super(type, detail); }
}
