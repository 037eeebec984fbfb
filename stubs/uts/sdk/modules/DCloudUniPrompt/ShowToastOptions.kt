// Stand-in for the uni-app x module DCloudUniPrompt: the options of showToast (the function is in
// io.dcloud.uniapp.extapi, Prompt.kt). complete is called once when the toast is done.
package uts.sdk.modules.DCloudUniPrompt

import io.dcloud.uts.UTSObject

open class ShowToastOptions(
    var title: String,
    var icon: String? = null,
    var mask: Boolean? = null,
    var duration: Number? = null,
    var position: String? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()
