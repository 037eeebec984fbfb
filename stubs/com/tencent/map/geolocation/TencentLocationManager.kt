// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): the privacy gate the map module sets
// before it creates a map. No location is taken from this SDK here (the host's system provider serves location).
package com.tencent.map.geolocation

object TencentLocationManager {
    @Volatile
    var userAgreedPrivacy: Boolean = false
        private set

    @JvmStatic
    fun setUserAgreePrivacy(agree: Boolean) {
        userAgreedPrivacy = agree
    }
}
