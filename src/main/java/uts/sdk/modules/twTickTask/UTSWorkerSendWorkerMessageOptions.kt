/*
 * Carries the payload for TWTickTaskImpl.sendMessage, which posts only message and never reads
 * harmonySendable or transfer.
 */
package uts.sdk.modules.twTickTask

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

@Suppress("INVISIBLE_REFERENCE")
open class UTSWorkerSendWorkerMessageOptions(@JsonNotNull var message: Any,
    var harmonySendable: Boolean? = null,
    var transfer: UTSArray<Any>? = null
) : UTSObject()
