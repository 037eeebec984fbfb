/*
 * A plain UTSObject bundle of two xPOINT lists, initialPoints and currentPoints, plus ten numbers:
 * the origin and crop sizes, initialScale, and width, height, top, left and scale. It has no
 * behaviour of its own, and every property is open and mutable.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class xCalculatePinchZoomOpts (
    @JsonNotNull
    public open var initialPoints: UTSArray<xPOINT>,
    @JsonNotNull
    public open var currentPoints: UTSArray<xPOINT>,
    @JsonNotNull
    public open var originWidth: Number,
    @JsonNotNull
    public open var originHeight: Number,
    @JsonNotNull
    public open var cropWidth: Number,
    @JsonNotNull
    public open var cropHeight: Number,
    @JsonNotNull
    public open var initialScale: Number,
    @JsonNotNull
    public open var width: Number,
    @JsonNotNull
    public open var height: Number,
    @JsonNotNull
    public open var top: Number,
    @JsonNotNull
    public open var left: Number,
    @JsonNotNull
    public open var scale: Number,
) : UTSObject()
