// Stand-in for the uni-app x module DCloudUniPrompt: the options of showLoading (the function is in
// io.dcloud.uniapp.extapi, Prompt.kt). success is called once the loading overlay is shown.
package uts.sdk.modules.DCloudUniPrompt

import io.dcloud.uts.UTSObject

open class ShowLoadingOptions(
    var title: String,
    var mask: Boolean? = null,
    var success: ((res: ShowLoadingSuccess) -> Unit)? = null
) : UTSObject()
