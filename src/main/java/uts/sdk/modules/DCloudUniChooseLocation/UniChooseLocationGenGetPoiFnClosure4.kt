/*
 * Builds a JSON request for a location lookup with POIs: the first two references form the
 * location string, get_poi is fixed to 1, and the last two build PoiOptions.
 */
package uts.sdk.modules.DCloudUniChooseLocation

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString
import java.util.concurrent.atomic.AtomicReference

class UniChooseLocationGenGetPoiFnClosure4 internal constructor(ref: AtomicReference<Number?>, ref1: AtomicReference<Number?>, ref2: AtomicReference<Number?>, ref3: AtomicReference<Number?>) : UTSJSONObject() {
    /**
     * Joins the two coordinates with a comma, each rendered in base 10; a null in either reference
     * throws.
     */
    var location: String = "" + ref.get()!!.toString(10) + "," + ref1.get()!!.toString(10) + ""
    var get_poi: Number = 1
    var poi_options: PoiOptions = PoiOptions(ref2, ref3)
}
