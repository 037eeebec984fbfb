/*
 * Builds a keyword POI search request as a JSON object: keyword, page index and page size come
 * from the first three references, while radius 5000, auto_extend 1 and weight ordering are fixed.
 */
package uts.sdk.modules.DCloudUniChooseLocation

import io.dcloud.uts.UTSJSONObject
import java.util.concurrent.atomic.AtomicReference

class UniChooseLocationGenGetPoiFnClosure internal constructor(ref: AtomicReference<String?>, ref1: AtomicReference<Number?>, ref2: AtomicReference<Number?>, ref3: AtomicReference<Number?>, ref4: AtomicReference<Number?>) : UTSJSONObject() {
    var keyword: String = ref.get()!!
    /**
     * ref3 and ref4 supply lat and lng, in that order.
     */
    var location: PoiSearchLocation = PoiSearchLocation(ref3, ref4)
    var radius: Number = 5000
    var auto_extend: Number = 1
    var orderby: String = "weight"
    var page_index: Number = ref1.get()!!
    var page_size: Number = ref2.get()!!
}
