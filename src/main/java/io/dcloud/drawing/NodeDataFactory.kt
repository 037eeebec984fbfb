/*
 * Builds an INodeData from a raw map, taking its attrs and style entries when UniUtil.getMap can
 * read them as maps.
 */
package io.dcloud.drawing

import io.dcloud.uniapp.dom.node.NodeData
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.util.UniUtil
import io.dcloud.uts.Map
import io.dcloud.uts.utsMapOf

internal object NodeDataFactory {
    fun createNodeData(id: String, tagName: String,  data: Map<String, Any?>): INodeData {
        var attrs: Map<String, Any?> = utsMapOf<String, Any?>()
        // A missing key, or an entry for which getMap returns null, leaves an empty map.
        if (data.containsKey("attrs")) {
            UniUtil.getMap(data.get("attrs"))?.let { m ->
                attrs = m
            }
        }
        var style: Map<String, Any?> = utsMapOf<String, Any?>()
        if (data.containsKey("style")) {
            UniUtil.getMap(data.get("style"))?.let { m ->
                style = m
            }
        }
        return NodeData(id, tagName, attrs, style)
    }
}
