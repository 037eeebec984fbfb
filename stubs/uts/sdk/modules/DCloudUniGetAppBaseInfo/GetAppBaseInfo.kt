// Stand-in for the uni-app x module DCloudUniGetAppBaseInfo: getAppBaseInfo, the app id from UTSAndroid.
package uts.sdk.modules.DCloudUniGetAppBaseInfo

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSObject

open class GetAppBaseInfoOptions : UTSObject()

/**
 * Only appId is filled.
 */
open class GetAppBaseInfoResult(var appId: String? = null) : UTSObject()

val getAppBaseInfo: (options: GetAppBaseInfoOptions?) -> GetAppBaseInfoResult = {
    GetAppBaseInfoResult(appId = UTSAndroid.getAppId())
}
