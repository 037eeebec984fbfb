// Stand-in for the uni-app x extapi (io.dcloud.uniapp.extapi): uploadFile, re-exported from the DCloudUniNetwork
// module stand-in (request is imported from the module itself).
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadTask

val uploadFile: (options: UploadFileOptions) -> UploadTask? = { options -> NetworkManager.getInstance().uploadFile(options) }
