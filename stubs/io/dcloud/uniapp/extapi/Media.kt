// Stand-in for the uni-app x extapi (io.dcloud.uniapp.extapi): getImageInfo and compressImage, re-exported from
// the DCloudUniMedia module stand-in (chooseImage is in ChooseImage.kt).
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniMedia.CompressImageOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions

val getImageInfo: (options: GetImageInfoOptions) -> Unit = uts.sdk.modules.DCloudUniMedia.getImageInfo

val compressImage: (options: CompressImageOptions) -> Unit = uts.sdk.modules.DCloudUniMedia.compressImage
