// Stand-in for the uni-app x module DCloudUniClipboard: setClipboardData on the host's ClipboardManager; success
// is called (on the main looper) once the text is on the clipboard.
package uts.sdk.modules.DCloudUniClipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSObject
import io.dcloud.uts.setTimeout

open class SetClipboardDataOptions(
    var data: String,
    var success: ((res: SetClipboardDataSuccess) -> Unit)? = null
) : UTSObject()

open class SetClipboardDataSuccess(var errMsg: String = "setClipboardData:ok") : UTSObject()

/**
 * This stub takes no fail or complete callback, unlike uni-app x.
 */
val setClipboardData: (options: SetClipboardDataOptions) -> Unit = { options ->
    val clipboard = UTSAndroid.getAppContext()!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", options.data))
    setTimeout({ options.success?.invoke(SetClipboardDataSuccess()) }, 0)
}
