/*
 * Holds a search point as a JSON object, copying lat and lng from two shared references at
 * construction; either being null throws NullPointerException.
 */
package uts.sdk.modules.DCloudUniChooseLocation

import io.dcloud.uts.UTSJSONObject
import java.util.concurrent.atomic.AtomicReference

class PoiSearchLocation internal constructor(ref: AtomicReference<Number?>, ref1: AtomicReference<Number?>) : UTSJSONObject() {
    var lat: Number = ref.get()!!
    var lng: Number = ref1.get()!!
}
