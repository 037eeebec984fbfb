// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): the privacy gate; a MapView can only be
// made after the user agreed.
package com.tencent.tencentmap.mapsdk.maps

object TencentMapInitializer {
    @Volatile
    var agreedPrivacy: Boolean = false
        private set

    @JvmStatic
    fun setAgreePrivacy(agree: Boolean) {
        agreedPrivacy = agree
    }
}
