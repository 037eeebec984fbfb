// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniViewElementImpl, the element of a registered
// tag backed by an Android view (base of the map module's UniMapElement). Its Android view is the one bound to it
// with bindAndroidView (none until then).
package io.dcloud.uniapp.runtime;

import android.view.View;

public class UniViewElementImpl extends UniElementImpl {
    private View androidView;

    public UniViewElementImpl(io.dcloud.uniapp.interfaces.INodeData data, io.dcloud.uniapp.dom.node.PageNode pageNode) {
        super(data, pageNode);
    }

    public UniViewElementImpl(String tagName) { super(tagName); }

    public void bindAndroidView(View view) { androidView = view; }

    @SuppressWarnings("unchecked")
    public <T extends View> T getAndroidView() { return (T) androidView; }

    /** Nullable, as the map module's element declares it. */
    @Override
    public @org.jetbrains.annotations.Nullable Object clone() { return super.clone(); }
}
