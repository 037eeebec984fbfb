/*
 * Wraps a worker message, cast to UTSJSONObject, before it is passed to the onMessage success
 * callback.
 */
package uts.sdk.modules.twTickTask

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

@Suppress("INVISIBLE_REFERENCE")
open class UTSWorkerAddListenerOptionsSuccess(@JsonNotNull var result: UTSJSONObject
) : UTSObject()
