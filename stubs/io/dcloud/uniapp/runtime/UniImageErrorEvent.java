// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniImageErrorEvent.
package io.dcloud.uniapp.runtime;

public class UniImageErrorEvent extends UniCustomEvent<UniImageErrorEventDetail> {
    public UniImageErrorEvent(String type, UniImageErrorEventDetail detail) { super(type, detail); }
}
