// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniImageLoadEvent.
package io.dcloud.uniapp.runtime;

public class UniImageLoadEvent extends UniCustomEvent<UniImageLoadEventDetail> {
    public UniImageLoadEvent(String type, UniImageLoadEventDetail detail) { super(type, detail); }
}
