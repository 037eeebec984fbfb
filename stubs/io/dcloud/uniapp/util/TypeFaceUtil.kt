// Stand-in for the uni-app x runtime (io.dcloud.uniapp.util): TypeFaceUtil, the font files loaded for CSS font families.
package io.dcloud.uniapp.util

object TypeFaceUtil {
    /** CSS font family -> path of its loaded font file. */
    @JvmField
    val mFontPathCache: HashMap<String, String> = HashMap()
}
