/*
 * Custom callout-tap event whose typed detail is a UniMapCalloutTapEventDetail.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uniapp.runtime.UniCustomEvent

open class UniMapCalloutTapEvent(type: String, detail: UniMapCalloutTapEventDetail): UniCustomEvent<UniMapCalloutTapEventDetail>(type, detail) {
}
