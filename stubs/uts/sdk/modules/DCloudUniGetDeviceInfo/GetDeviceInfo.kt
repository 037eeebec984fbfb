// Stand-in for the uni-app x module DCloudUniGetDeviceInfo: getDeviceInfo, from the host's DisplayMetrics.
package uts.sdk.modules.DCloudUniGetDeviceInfo

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSObject

open class GetDeviceInfoOptions : UTSObject()

/**
 * Only devicePixelRatio is filled.
 */
open class GetDeviceInfoResult(var devicePixelRatio: Number? = null) : UTSObject()

val getDeviceInfo: (options: GetDeviceInfoOptions?) -> GetDeviceInfoResult = {
    GetDeviceInfoResult(devicePixelRatio = UTSAndroid.getAppContext()!!.resources.displayMetrics.density.toDouble())
}
