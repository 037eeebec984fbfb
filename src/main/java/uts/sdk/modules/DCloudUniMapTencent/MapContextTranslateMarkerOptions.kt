/*
 * Bundles a required numeric marker id and a LocationObject destination with optional rotation,
 * rotate-while-moving and duration values and three callbacks.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Only markerId and destination lack defaults, so unset options stay null rather than false or
 * zero.
 */
open class MapContextTranslateMarkerOptions(
    @JsonNotNull
    open var markerId: Number,
    @JsonNotNull
    open var destination: LocationObject,
    open var autoRotate: Boolean? = null,
    open var rotate: Number? = null,
    open var moveWithRotate: Boolean? = null,
    open var duration: Number? = null,
    open var success: ((res: Any?) -> Unit)? = null,
    open var fail: ((err: MapContextFail) -> Unit)? = null,
    open var complete: ((res: Any?) -> Unit)? = null
) : UTSObject()
