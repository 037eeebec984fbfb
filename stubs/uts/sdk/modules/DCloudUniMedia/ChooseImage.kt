// Stand-in for the uni-app x module DCloudUniMedia: the option and result types of chooseImage (the picker
// itself is in io.dcloud.uniapp.extapi, ChooseImage.kt).
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ChooseImageOptions(
    var count: Number? = null,
    var success: ((res: ChooseImageSuccess) -> Unit)? = null,
    var fail: ((res: IMediaError) -> Unit)? = null
) : UTSObject()

open class ChooseImageSuccess(var tempFiles: UTSArray<ChooseImageTempFile>) : UTSObject()

/** A picked file: its local path and its size in bytes. */
open class ChooseImageTempFile(var path: String, var size: Number) : UTSObject()
