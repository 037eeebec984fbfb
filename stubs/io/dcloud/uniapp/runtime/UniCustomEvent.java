// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniCustomEvent, an event that carries a detail value.
package io.dcloud.uniapp.runtime;

public class UniCustomEvent<T> extends UniEvent {
    private final T detail;

    public UniCustomEvent(String type, T detail) {
        super(type);
        this.detail = detail;
    }
    public T getDetail() { return detail; }
}
