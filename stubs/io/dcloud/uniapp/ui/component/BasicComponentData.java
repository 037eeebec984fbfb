// Stand-in for the uni-app x runtime (io.dcloud.uniapp.ui.component): BasicComponentData links a native component to its element.
package io.dcloud.uniapp.ui.component;

import io.dcloud.uniapp.runtime.UniElementImpl;

public class BasicComponentData implements IComponentData {
    private final UniElementImpl node;

    public BasicComponentData(UniElementImpl node) { this.node = node; }

    public UniElementImpl getNode() { return node; }
}
