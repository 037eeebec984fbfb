/*
 * Custom control-tap event whose typed detail is a UniMapControlTapEventDetail.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uniapp.runtime.UniCustomEvent

open class UniMapControlTapEvent(type: String, detail: UniMapControlTapEventDetail): UniCustomEvent<UniMapControlTapEventDetail>(type, detail) {
}
