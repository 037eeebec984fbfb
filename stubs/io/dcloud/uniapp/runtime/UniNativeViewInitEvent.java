// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniNativeViewInitEvent, the "init" event of a
// <native-view> element; detail.element is the element.
package io.dcloud.uniapp.runtime;

public class UniNativeViewInitEvent extends UniEvent {
    public static class Detail {
        private final UniNativeViewElement element;
        public Detail(UniNativeViewElement element) { this.element = element; }
        public UniNativeViewElement getElement() { return element; }
    }

    private final Detail detail;

    public UniNativeViewInitEvent(String type, UniNativeViewElement element) {
        super(type);
        this.detail = new Detail(element);
    }

    public Detail getDetail() { return detail; }
}
