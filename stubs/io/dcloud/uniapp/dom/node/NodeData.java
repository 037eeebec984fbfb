// Stand-in for the uni-app x runtime (io.dcloud.uniapp.dom.node): NodeData, the id, tag, attributes and style of a new element.
package io.dcloud.uniapp.dom.node;

import io.dcloud.uniapp.interfaces.INodeData;
import java.util.Map;

public class NodeData implements INodeData {
    private final String id;
    private final String tagName;
    private final Map<String, Object> attrs;
    private final Map<String, Object> style;

    public NodeData(String id, String tagName, Map<String, Object> attrs, Map<String, Object> style) {
        this.id = id;
        this.tagName = tagName;
        this.attrs = attrs;
        this.style = style;
    }

    public String getId() { return id; }
    public String getTagName() { return tagName; }
    public Map<String, Object> getAttrs() { return attrs; }
    public Map<String, Object> getStyle() { return style; }
}
