/*
 * JSON options object with androidThreeButtonNavigationTranslucent fixed to false.
 */
package uts.sdk.modules.DCloudUniChooseLocation

import io.dcloud.uts.UTSJSONObject

class UniChooseLocationGenGetSafeAreaInsetsFnClosure internal constructor() : UTSJSONObject() {
    var androidThreeButtonNavigationTranslucent: Boolean = false
}
