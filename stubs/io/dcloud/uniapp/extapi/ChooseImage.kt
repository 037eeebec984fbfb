// Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): chooseImage. The system picker is the driver:
// `pick FILE` names the file the next chooseImage returns; with none pending the pick is cancelled.
package io.dcloud.uniapp.extapi

import android.os.Handler
import android.os.Looper
import io.dcloud.uts._uA
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniMedia.MediaErrorImpl
import java.io.File

object ImagePicker {
    /** Absolute path of the file the next chooseImage returns. */
    var pending: String? = null
}

val chooseImage: (ChooseImageOptions) -> Unit = { o ->
    val path = ImagePicker.pending
    ImagePicker.pending = null
    Handler(Looper.getMainLooper()).post {
        val f = path?.let { File(it) }
        if (f != null && f.isFile) {
            o.success?.invoke(ChooseImageSuccess(_uA(ChooseImageTempFile(f.absolutePath, f.length()))))
        } else {
            o.fail?.invoke(MediaErrorImpl(1101001, "chooseImage:fail cancel"))
        }
    }
}
