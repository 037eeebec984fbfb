/*
 * Arguments for moving a marker along a path: the marker id and the LocationObject path are marked
 * JsonNotNull, while duration may be null.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class MapContextMoveAlongOptions constructor(
    @JsonNotNull
    open var markerId: Number,
    @JsonNotNull
    open var path: UTSArray<LocationObject>,
    open var duration: Number? = null,
    open var success: ((res: Any) -> Unit)? = null,
    open var fail: ((res: MapContextFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()
