// Stand-in for the uni-app x module DCloudUniMedia: getImageInfo and compressImage on local image files, with
// android.graphics.BitmapFactory. The results are delivered on the main looper.
package uts.sdk.modules.DCloudUniMedia

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSObject
import io.dcloud.uts.setTimeout
import java.io.File
import java.io.FileOutputStream

open class GetImageInfoOptions(
    var src: String,
    var success: ((res: GetImageInfoSuccess) -> Unit)? = null,
    var fail: ((res: IMediaError) -> Unit)? = null
) : UTSObject()

open class GetImageInfoSuccess(var width: Number, var height: Number, var path: String) : UTSObject()

open class CompressImageOptions(
    var src: String,
    var quality: Number? = null,
    var success: ((res: CompressImageSuccess) -> Unit)? = null,
    var fail: ((res: IMediaError) -> Unit)? = null
) : UTSObject()

open class CompressImageSuccess(var tempFilePath: String) : UTSObject()

private const val ERR_FILE = 1101010

private fun localPath(src: String): String = UTSAndroid.convert2AbsFullPath(src)

/**
 * This stub reads only a local file through convert2AbsFullPath, whereas uni.getImageInfo also
 * accepts a network image path.
 */
val getImageInfo: (options: GetImageInfoOptions) -> Unit = { options ->
    val path = localPath(options.src)
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, bounds)
    setTimeout({
        if (!File(path).isFile || bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            options.fail?.invoke(MediaErrorImpl(ERR_FILE, "getImageInfo:fail file not found or not an image: ${options.src}"))
        } else {
            // The result here has only width, height and path, whereas uni.getImageInfo also
            // reports the image's orientation and type.
            options.success?.invoke(GetImageInfoSuccess(bounds.outWidth, bounds.outHeight, path))
        }
    }, 0)
}

/** Re-encodes the image as JPEG at the given quality (0..100, default 80) into the cache directory. */
val compressImage: (options: CompressImageOptions) -> Unit = { options ->
    val path = localPath(options.src)
    val bitmap = BitmapFactory.decodeFile(path)
    var out: File? = null
    if (bitmap != null) {
        val dir = UTSAndroid.getAppContext()?.cacheDir ?: File(System.getProperty("java.io.tmpdir"))
        out = File(dir, "compress_" + System.nanoTime() + ".jpg")
        val quality = (options.quality?.toInt() ?: 80).coerceIn(0, 100)
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
    }
    setTimeout({
        if (out == null) {
            options.fail?.invoke(MediaErrorImpl(ERR_FILE, "compressImage:fail file not found or not an image: ${options.src}"))
        } else {
            options.success?.invoke(CompressImageSuccess(out.path))
        }
    }, 0)
}
