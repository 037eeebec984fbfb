/*
 * Builds a JSON result from the Poi held in a shared reference: its title becomes name, and
 * address, latitude and longitude are copied over; a null Poi throws.
 */
package uts.sdk.modules.DCloudUniChooseLocation

import io.dcloud.uts.UTSJSONObject
import java.util.concurrent.atomic.AtomicReference

class UniChooseLocationGenConfirmFnResClosure internal constructor(ref: AtomicReference<Poi?>) : UTSJSONObject() {
    var name: String = ref.get()!!.title
    var address: String = ref.get()!!.address
    var latitude: Number = ref.get()!!.location.latitude
    var longitude: Number = ref.get()!!.location.longitude
}
