// Stand-in for the uni-app x extapi (io.dcloud.uniapp.extapi): system, window, device and app information and
// rpx2px, re-exported from the module stand-ins DCloudUniGetSystemInfo, DCloudUniGetDeviceInfo and
// DCloudUniGetAppBaseInfo.
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoOptions
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoOptions
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult

val getSystemInfoSync: () -> GetSystemInfoResult = uts.sdk.modules.DCloudUniGetSystemInfo.getSystemInfoSync

val getWindowInfo: () -> GetWindowInfoResult = uts.sdk.modules.DCloudUniGetSystemInfo.getWindowInfo

val getDeviceInfo: (options: GetDeviceInfoOptions?) -> GetDeviceInfoResult = uts.sdk.modules.DCloudUniGetDeviceInfo.getDeviceInfo

val getAppBaseInfo: (options: GetAppBaseInfoOptions?) -> GetAppBaseInfoResult = uts.sdk.modules.DCloudUniGetAppBaseInfo.getAppBaseInfo

/** rpx is 1/750 of the window width. */
val rpx2px: (rpx: Number) -> Number = { rpx -> rpx.toDouble() * getWindowInfo().windowWidth.toDouble() / 750 }
