/*
 * Builds POI query options as a JSON object, reading page index and page size from two shared
 * references once, at construction; a null size throws.
 */
package uts.sdk.modules.DCloudUniChooseLocation

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import java.util.concurrent.atomic.AtomicReference

class PoiOptions internal constructor(ref: AtomicReference<Number?>, ref1: AtomicReference<Number?>) : UTSJSONObject() {
    var radius: Number = 3000

    /**
     * A page index of exactly 1 gives policy 3, and any other value gives 4.
     */
    var policy: Int = if (numberEquals(ref.get(), 1)) {
        3
    } else {
        4
    }

    var roadlevel: Number = 1
    var homeorcorp: Number = 1
    var page_index: Number = ref.get()!!
    var page_size: Number = ref1.get()!!
}
