// Stand-in for the uni-app x runtime (io.dcloud.uniapp.interfaces): INodeData, what a registered native element is built from.
package io.dcloud.uniapp.interfaces;

import java.util.Map;

public interface INodeData {
    String getId();
    String getTagName();
    Map<String, Object> getAttrs();
    Map<String, Object> getStyle();
}
