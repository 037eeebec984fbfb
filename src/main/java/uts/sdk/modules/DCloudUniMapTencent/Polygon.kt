/*
 * Polygon options: a required points list, marked not-null for JSON, with stroke, fill and zIndex
 * fields left null when unset.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class Polygon(
    @JsonNotNull
    open var points: UTSArray<LocationObject>,
    open var strokeWidth: Number? = null,
    open var strokeColor: String? = null,
    open var fillColor: String? = null,
    open var zIndex: Number? = null,
) : UTSObject()
