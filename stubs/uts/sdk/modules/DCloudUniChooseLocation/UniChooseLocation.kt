// Stand-in for the uni-app x choose-location module (uts.sdk.modules.DCloudUniChooseLocation): the page
// chooseLocation opens. It centers a map on the given place or the device position (getLocation), lists places
// around it (from the cloud object "uni-map-co" when a cloud space is linked; else the center itself), searches by
// keyword, and answers the call with the selected place (确定) or a cancel (取消 / back).
package uts.sdk.modules.DCloudUniChooseLocation

import io.dcloud.uniapp.extapi.getLocation
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniCloudClient.DummyUniCloud
import uts.sdk.modules.DCloudUniCloudClient.uniCloud
import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess
import uts.sdk.modules.DCloudUniLocation.IGetLocationFail
import uts.sdk.modules.DCloudUniMapTencent.MapContext
import uts.sdk.modules.DCloudUniMapTencent.createMapContext
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

open class UniChooseLocation(__ins: ComponentInternalInstance, __renderer: String?) : Page(__ins, __renderer) {
    private var options: ChooseLocationOptions = ChooseLocationOptions()
    private var answered = false
    private var searchTimer: Number? = null
    private var hasUniCloud = false

    open var latitude: Number? by `$data`
    open var longitude: Number? by `$data`
    open var keyword: String by `$data`
    open var pois: UTSArray<Poi> by `$data`
    open var selected: Number by `$data`
    open var statusBarHeight: Number by `$data`
    open var safeAreaBottom: Number by `$data`
    open var errMsg: String by `$data`

    init {
        onLoad(fun(_: OnLoadOptions) {
            options = pendingChooseLocation ?: ChooseLocationOptions()
            pendingChooseLocation = null
            gen_getSystemInfo_fn()
            gen_getSafeAreaInsets_fn()
            gen_checkUniCloud_fn()
            keyword = options.keyword ?: ""
            gen_getLocation_fn()
        }, __ins)
        onUnload(fun() {
            gen_clearSearchValueChangeTimer_fn()
            if (!answered) answerCancel()
        }, __ins)
    }

    override fun data(): Map<String, Any?> = _uM(
        "latitude" to null, "longitude" to null, "keyword" to "", "pois" to UTSArray<Poi>(), "selected" to 0,
        "statusBarHeight" to 0, "safeAreaBottom" to 0, "errMsg" to ""
    )

    open fun gen_getSystemInfo_fn() {
        statusBarHeight = getWindowInfo().statusBarHeight
    }

    open fun gen_getSafeAreaInsets_fn() {
        safeAreaBottom = getWindowInfo().safeAreaInsets.bottom
    }

    open fun gen_checkUniCloud_fn() {
        hasUniCloud = uniCloud.client !is DummyUniCloud
    }

    open fun gen_getLocation_fn() {
        val lat = options.latitude
        val lng = options.longitude
        if (lat != null && lng != null) {
            latitude = lat; longitude = lng
            gen_getPoi_fn(keyword)
            return
        }
        getLocation(GetLocationOptions(type = "wgs84", success = fun(res: GetLocationSuccess) {
            latitude = res.latitude; longitude = res.longitude
            gen_getPoi_fn(keyword)
        }, fail = fun(err: IGetLocationFail) {
            errMsg = err.errMsg
        }))
    }

    open fun gen_getMapContext_fn(): MapContext = createMapContext("map", this)!!

    open fun gen_callUniMapCo_fn(action: String, data: UTSJSONObject): UTSPromise<UTSJSONObject> =
        uniCloud.importObject("uni-map-co").callMethod0(action, _uA(data))

    /** The places around the center (or matching [keyword]); without a cloud space, the center itself. */
    open fun gen_getPoi_fn(keyword: String) {
        val lat = latitude ?: return
        val lng = longitude ?: return
        val center = Poi(title = "地图位置", address = "${fmt(lat)}, ${fmt(lng)}", location = PoiLocation(lat, lng), distance = 0)
        if (!hasUniCloud) {
            pois = _uA(center); selected = 0
            return
        }
        val ref = AtomicReference<String?>(keyword); val page = AtomicReference<Number?>(1); val size = AtomicReference<Number?>(20)
        val latRef = AtomicReference<Number?>(lat); val lngRef = AtomicReference<Number?>(lng)
        val request: UTSJSONObject = if (keyword != "") UniChooseLocationGenGetPoiFnClosure(ref, page, size, latRef, lngRef)
            else UniChooseLocationGenGetPoiFnClosure4(latRef, lngRef, page, size)
        gen_callUniMapCo_fn(if (keyword != "") "search" else "location2address", request).then(fun(res: UTSJSONObject) {
            val list = UTSArray<Poi>()
            for (item in res.getArray<UTSJSONObject>("data") ?: UTSArray()) {
                val loc = item.getJSON("location") ?: continue
                val p = PoiLocation(loc.getNumber("lat") ?: continue, loc.getNumber("lng") ?: continue)
                list.push(Poi(item.getString("title") ?: "", item.getString("address") ?: "", p, item.getNumber("distance")))
            }
            pois = if (list.length.toInt() == 0) _uA(center) else list
            selected = 0
        }).`catch`(fun(_: Any?) {
            pois = _uA(center); selected = 0
        })
    }

    private fun fmt(n: Number): String = String.format("%.6f", n.toDouble())

    open fun gen_distanceHandle_fn(distance: Number): String {
        val d = distance.toDouble()
        return if (d < 1000) "${d.roundToInt()}m" else String.format("%.1fkm", d / 1000)
    }

    /** Compass direction from [from] to [to]. */
    open fun gen_calcDirection_fn(from: PoiLocation, to: PoiLocation): String {
        val f1 = Math.toRadians(from.latitude.toDouble()); val f2 = Math.toRadians(to.latitude.toDouble())
        val dl = Math.toRadians(to.longitude.toDouble() - from.longitude.toDouble())
        val bearing = (Math.toDegrees(atan2(sin(dl) * cos(f2), cos(f1) * sin(f2) - sin(f1) * cos(f2) * cos(dl))) + 360) % 360
        return DIRECTIONS[((bearing + 22.5) / 45).toInt() % 8]
    }

    open fun gen_clearSearchValueChangeTimer_fn() {
        searchTimer?.let { clearTimeout(it) }
        searchTimer = null
    }

    open fun gen_cancelSearch_fn() {
        gen_clearSearchValueChangeTimer_fn()
        keyword = ""
        gen_getPoi_fn("")
    }

    open fun gen_confirm_fn() {
        val poi = pois.getOrNull(selected.toInt()) ?: return
        val res = UniChooseLocationGenConfirmFnResClosure(AtomicReference<Poi?>(poi))
        val result = ChooseLocationSuccess(name = res.name, address = res.address, latitude = res.latitude, longitude = res.longitude)
        answered = true
        options.success?.invoke(result)
        options.complete?.invoke(result)
        gen_closeDialogPage_fn()
    }

    private fun answerCancel() {
        answered = true
        val e = ChooseLocationErrorImpl("chooseLocation:fail cancel")
        options.fail?.invoke(e)
        options.complete?.invoke(e)
    }

    open fun gen_back_fn() {
        if (!answered) answerCancel()
        gen_closeDialogPage_fn()
    }

    open fun gen_closeDialogPage_fn() {
        navigateBack(null)
    }

    private fun onKeywordInput(value: String) {
        keyword = value
        gen_clearSearchValueChangeTimer_fn()
        searchTimer = setTimeout({ gen_getPoi_fn(keyword) }, 300)
    }

    override fun `$render`(): Any? {
        val map = resolveComponent("map")
        val rows = UTSArray<Any?>()
        pois.forEachIndexed { i, poi ->
            val detail = (if (poi.distance != null) gen_distanceHandle_fn(poi.distance!!) + " | " else "") + poi.address
            rows.push(_cE("view", _uM("class" to "poi", "onClick" to { selected = i }), _uA(
                _cE("text", null, poi.title + if (i == selected.toInt()) " ✓" else ""),
                _cE("text", null, detail)
            )))
        }
        return _cE("view", _uM("class" to "uni-choose-location", "style" to _uM("paddingTop" to "${statusBarHeight}px", "paddingBottom" to "${safeAreaBottom}px")), _uA(
            _cE("view", _uM("class" to "nav"), _uA(
                _cE("text", _uM("onClick" to UniChooseLocationBackClosure(this)), "取消"),
                _cE("text", _uM("onClick" to UniChooseLocationConfirmClosure(this)), "确定")
            )),
            if (map is CreateVueComponent && latitude != null) _cV(map, _uM("id" to "map", "latitude" to latitude, "longitude" to longitude, "style" to _uM("height" to "300px"))) else null,
            _cE("view", _uM("class" to "search"), _uA(
                _cE("input", _uM("value" to keyword, "placeholder" to "搜索地点", "onInput" to fun(e: Any?) { onKeywordInput(((e as io.dcloud.uniapp.runtime.UniInputEvent).detail.value)) })),
                if (keyword != "") _cE("text", _uM("onClick" to UniChooseLocationCancelSearchClosure(this)), "取消搜索") else null
            )),
            if (errMsg != "") _cE("text", null, errMsg) else null,
            _cE("view", _uM("class" to "list"), rows)
        ))
    }

    companion object {
        private val DIRECTIONS = arrayOf("北", "东北", "东", "东南", "南", "西南", "西", "西北")
        var name = "UniChooseLocation"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _uM()
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> = _uM()
    }
}

val UniChooseLocationClass: CreateVueComponent = CreateVueComponent(
    UniChooseLocation::class.java,
    {
        VueComponentOptions(name = UniChooseLocation.name, inheritAttrs = UniChooseLocation.inheritAttrs, type = "page",
            inject = UniChooseLocation.inject, props = UniChooseLocation.props, propsNeedCastKeys = UniChooseLocation.propsNeedCastKeys,
            emits = UniChooseLocation.emits, components = UniChooseLocation.components, styles = UniChooseLocation.styles)
    },
    { instance, renderer -> UniChooseLocation(instance, renderer) }
)
