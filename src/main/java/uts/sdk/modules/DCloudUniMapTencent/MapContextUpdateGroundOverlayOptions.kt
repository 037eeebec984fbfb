/*
 * Groups a required id, src and Bounds with optional visible, zIndex and opacity values and three
 * callbacks.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Only the three JsonNotNull fields have no default, so each must be supplied.
 */
open class MapContextUpdateGroundOverlayOptions(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var src: String,
    @JsonNotNull
    open var bounds: Bounds,
    open var visible: Boolean? = null,
    open var zIndex: Number? = null,
    open var opacity: Number? = null,
    open var success: ((res: Any?) -> Unit)? = null,
    open var fail: ((err: MapContextFail) -> Unit)? = null,
    open var complete: ((res: Any?) -> Unit)? = null
) : UTSObject()
