// Stand-in for the uni-app x choose-location module (uts.sdk.modules.DCloudUniChooseLocation): the API entry, its
// option/result types, the page registration and the place types of the page.
package uts.sdk.modules.DCloudUniChooseLocation

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class PoiLocation(@JsonNotNull open var latitude: Number, @JsonNotNull open var longitude: Number) : UTSObject()

open class Poi(
    @JsonNotNull open var title: String,
    @JsonNotNull open var address: String,
    @JsonNotNull open var location: PoiLocation,
    open var distance: Number? = null
) : UTSObject()

open class ChooseLocationSuccess(
    @JsonNotNull open var name: String,
    @JsonNotNull open var address: String,
    @JsonNotNull open var latitude: Number,
    @JsonNotNull open var longitude: Number,
    open var errMsg: String = "chooseLocation:ok"
) : UTSObject()

interface IChooseLocationError : IUniError

open class ChooseLocationErrorImpl(errMsg: String) : UniError("uni-chooseLocation", 1, errMsg), IChooseLocationError

open class ChooseLocationOptions(
    open var latitude: Number? = null,
    open var longitude: Number? = null,
    open var keyword: String? = null,
    open var payload: UTSJSONObject? = null,
    open var success: ((result: ChooseLocationSuccess) -> Unit)? = null,
    open var fail: ((result: IChooseLocationError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null
) : UTSObject()

/** The route of the page (not in the app's route table; added when the page is first opened). */
const val CHOOSE_LOCATION_ROUTE = "uni:chooseLocation"

/** Registers the page with the runtime (BuildConfig.UTSEasyCom names this class). */
open class UniChooseLocationExtApiPagesRegister {
    open fun register() {
        registered = true
    }

    companion object {
        internal var registered = false
    }
}

/** The options of the chooseLocation call whose page is open. */
internal var pendingChooseLocation: ChooseLocationOptions? = null

val chooseLocation: (options: ChooseLocationOptions) -> Unit = { options ->
    if (!UniChooseLocationExtApiPagesRegister.registered) {
        val e = ChooseLocationErrorImpl("chooseLocation:fail page not registered")
        options.fail?.invoke(e)
        options.complete?.invoke(e)
    } else {
        if (__uniRoutes.none { it.path == CHOOSE_LOCATION_ROUTE }) __uniRoutes.push(UniPageRoute(CHOOSE_LOCATION_ROUTE, UniChooseLocationClass))
        pendingChooseLocation = options
        navigateTo(NavigateToOptions(url = "/$CHOOSE_LOCATION_ROUTE"))
    }
}
