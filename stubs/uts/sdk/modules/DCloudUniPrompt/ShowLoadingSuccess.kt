// Stand-in for the uni-app x module DCloudUniPrompt: the result handed to ShowLoadingOptions.success.
package uts.sdk.modules.DCloudUniPrompt

import io.dcloud.uts.UTSObject

open class ShowLoadingSuccess(var errMsg: String = "showLoading:ok") : UTSObject()
