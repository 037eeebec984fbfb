/*
 * Holds the optional callback that TWTickTaskImpl.onMessage calls with worker messages.
 */
package uts.sdk.modules.twTickTask

import io.dcloud.uts.UTSObject

@Suppress("INVISIBLE_REFERENCE")
open class UTSWorkerAddListenerOptions(var success: ((res: UTSWorkerAddListenerOptionsSuccess) -> Unit)? = null
) : UTSObject()
