/*
 * Result of a region request: its southwest and northeast corners, both LocationObject values
 * marked JsonNotNull.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MapContextGetRegionResult constructor(
    @JsonNotNull
    open var southwest: LocationObject,
    @JsonNotNull
    open var northeast: LocationObject
) : UTSObject()
