/*
 * Holds the arguments for adding markers: the marker array and the clear flag (false by default)
 * are marked JsonNotNull, and the success, fail and complete callbacks are optional.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class MapContextAddMarkersOptions constructor(
    @JsonNotNull
    open var markers: UTSArray<Marker>,
    @JsonNotNull
    open var clear: Boolean = false,
    open var success: ((res: Any) -> Unit)? = null,
    open var fail: ((res: MapContextFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()
