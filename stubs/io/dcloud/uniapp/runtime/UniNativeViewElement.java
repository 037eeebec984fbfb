// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniNativeViewElement, the <native-view> element
// that hosts a custom Android view (the map module binds its map view here). Once made, it fires its "init" event
// (UniNativeViewInitEvent) on the next main-looper turn, after the renderer has attached its listeners; its
// Activity is the host's.
package io.dcloud.uniapp.runtime;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UniNativeViewElement extends UniViewElementImpl implements IUniNativeElement {
    public UniNativeViewElement(io.dcloud.uniapp.interfaces.INodeData data, io.dcloud.uniapp.dom.node.PageNode pageNode) {
        super(data, pageNode);
        fireInit();
    }

    public UniNativeViewElement(String tagName) {
        super(tagName);
        fireInit();
    }

    private void fireInit() {
        new Handler(Looper.getMainLooper()).post(() -> dispatchEvent("init", new UniNativeViewInitEvent("init", this)));
    }

    public Activity getAndroidActivity() { return io.dcloud.uts.UTSAndroid.INSTANCE.getUniActivity(); }

    public void dispatchEvent(String type, UniNativeViewEvent event) { super.dispatchEvent(type, event); }
}
