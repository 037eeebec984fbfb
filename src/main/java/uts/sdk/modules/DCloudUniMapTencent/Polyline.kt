/*
 * Polyline options: points is required and marked not-null for JSON, while every styling field,
 * colorList included, defaults to null when a caller omits it.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class Polyline(
    @JsonNotNull
    open var points: UTSArray<LocationObject>,
    open var color: String? = null,
    open var width: Number? = null,
    open var dottedLine: Boolean? = null,
    open var arrowLine: Boolean? = null,
    open var arrowIconPath: String? = null,
    open var borderColor: String? = null,
    open var borderWidth: Number? = null,
    open var colorList: UTSArray<String>? = null
) : UTSObject()
