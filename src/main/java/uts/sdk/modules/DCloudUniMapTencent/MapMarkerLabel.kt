/*
 * Holds a label's content, colours, font size, x and y offsets, anchors, border, padding,
 * alignment and ariaLabel in fourteen optional fields.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.UTSObject

/**
 * All fields default to null; unlike MapMarkerCallout it has x, y and ariaLabel but no display
 * field.
 */
open class MapMarkerLabel(
    open var content: String? = null,
    open var color: String? = null,
    open var fontSize: Number? = null,
    open var x: Number? = null,
    open var y: Number? = null,
    open var anchorX: Number? = null,
    open var anchorY: Number? = null,
    open var borderWidth: Number? = null,
    open var borderColor: String? = null,
    open var borderRadius: Number? = null,
    open var bgColor: String? = null,
    open var padding: Number? = null,
    open var textAlign: String? = null,
    open var ariaLabel: String? = null
) : UTSObject()
