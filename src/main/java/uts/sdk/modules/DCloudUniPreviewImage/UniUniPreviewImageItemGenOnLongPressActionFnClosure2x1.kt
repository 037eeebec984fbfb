/*
 * Carries a long-press result whose fields start as type "fail" and indexes -1 until assigned.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uts.UTSJSONObject

class UniUniPreviewImageItemGenOnLongPressActionFnClosure2x1 internal constructor() : UTSJSONObject() {
    var type: String = "fail"
    var tapIndex: Number = -1
    var index: Number = -1
}
