// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniInputKeyboardHeightChangeEvent.
package io.dcloud.uniapp.runtime;

public class UniInputKeyboardHeightChangeEvent extends UniCustomEvent<UniInputKeyboardHeightChangeEventDetail> {
    public UniInputKeyboardHeightChangeEvent(String type, UniInputKeyboardHeightChangeEventDetail detail) { super(type, detail); }
}
