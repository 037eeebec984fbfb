/*
 * Result of a scale request, with one numeric scale marked JsonNotNull.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MapContextGetScaleResult constructor(
    @JsonNotNull
    open var scale: Number
) : UTSObject()
