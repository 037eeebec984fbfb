/*
 * Holds a callout's content, colours, font size, border, background, padding, display, alignment
 * and anchor values in twelve optional fields.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.UTSObject

/**
 * Every field defaults to null, so an empty constructor call is valid; Marker uses this type for
 * both callout and customCallout.
 */
open class MapMarkerCallout(
    open var content: String? = null,
    open var color: String? = null,
    open var fontSize: Number? = null,
    open var borderRadius: Number? = null,
    open var borderWidth: Number? = null,
    open var borderColor: String? = null,
    open var bgColor: String? = null,
    open var padding: Number? = null,
    open var display: String? = null,
    open var textAlign: String? = null,
    open var anchorX: Number? = null,
    open var anchorY: Number? = null
) : UTSObject()
