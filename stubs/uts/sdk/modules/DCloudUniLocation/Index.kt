// Stand-in for the uni-app x location module (uts.sdk.modules.DCloudUniLocation): the API entry points, which
// hand each call to the location provider named in the options (default "system"). Providers are the classes the
// app's BuildConfig.UTSRegisterProviders lists for the service "location" (absent classes are skipped), made once.
package uts.sdk.modules.DCloudUniLocation

import io.dcloud.uts.Map
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uA
import org.json.JSONArray

open class StartLocationUpdateSuccess : UTSObject()

open class StopLocationUpdateSuccess : UTSObject()

const val locationUniErrorSubject = "uni-location"

val locationUniErrors: Map<Number, String> = Map(
    _uA(
        _uA(1505003, "location update error"),
        _uA(1505004, "location permission denied"),
        _uA(1505600, "location request timed out"),
        _uA(1505601, "only the wgs84 coordinate type is supported"),
        _uA(1505700, "geocode is not supported"),
        _uA(1505701, "no location provider available")
    )
)

private const val DEFAULT_PROVIDER = "system"
private var providers: HashMap<String, UniLocationProvider>? = null

private fun registeredProviders(): HashMap<String, UniLocationProvider> {
    providers?.let { return it }
    val found = HashMap<String, UniLocationProvider>()
    val list = try {
        JSONArray(Class.forName("ltd.yuejie.tatami.BuildConfig").getField("UTSRegisterProviders").get(null) as String)
    } catch (_: Exception) {
        JSONArray()
    }
    for (i in 0 until list.length()) {
        val o = list.getJSONObject(i)
        if (o.optString("service") != "location") continue
        try {
            found[o.optString("name")] = Class.forName(o.optString("class")).getDeclaredConstructor().newInstance() as UniLocationProvider
        } catch (_: ReflectiveOperationException) {
        } catch (_: LinkageError) {
        }
    }
    providers = found
    return found
}

private fun provider(name: String?): UniLocationProvider? = registeredProviders()[name ?: DEFAULT_PROVIDER]

private fun noProvider(fail: ((IGetLocationFail) -> Unit)?, complete: ((Any) -> Unit)?) {
    val e = GetLocationFailImpl(1505701)
    fail?.invoke(e)
    complete?.invoke(e)
}

val getLocation: (options: GetLocationOptions) -> Unit = { options ->
    provider(options.provider)?.getLocation(options) ?: noProvider(options.fail, options.complete)
}

val startLocationUpdate: (options: StartLocationUpdateOptions?) -> Unit = { options ->
    val o = options ?: StartLocationUpdateOptions()
    provider(o.provider)?.startLocationUpdate(o) ?: noProvider(o.fail, o.complete)
}

val stopLocationUpdate: (options: StopLocationUpdateOptions?) -> Unit = { options ->
    val o = options ?: StopLocationUpdateOptions()
    provider(null)?.stopLocationUpdate(o)
}

val onLocationChange: (callback: (result: GetLocationSuccess) -> Unit) -> Number = { callback ->
    provider(null)?.onLocationChange(callback) ?: -1
}

val offLocationChange: (listenerId: Any?) -> Unit = { id -> provider(null)?.offLocationChange(id) }

val startLocationUpdateBackground: (options: StartLocationUpdateBackgroundOptions?) -> Unit = { options ->
    val o = options ?: StartLocationUpdateBackgroundOptions()
    provider(o.provider)?.startLocationUpdateBackground(o) ?: noProvider(o.fail, o.complete)
}

val onLocationChangeError: (callback: (result: IGetLocationFail) -> Unit) -> Number = { callback ->
    provider(null)?.onLocationChangeError(callback) ?: -1
}

val offLocationChangeError: (listenerId: Any?) -> Unit = { id -> provider(null)?.offLocationChangeError(id) }
