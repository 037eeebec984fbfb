// Stand-in for the Tencent map plug-in native part of uts.sdk.modules.DCloudUniMapTencent: the map behind a
// <map> element. It keeps the camera and the overlays, draws them through the Tencent SDK's MapView (stand-in),
// and reports the map's events to the module's callbacks as {"type", "detail"} maps. The "current location" of
// moveToLocation is the host's last known system location.
package uts.sdk.modules.DCloudUniMapTencent

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.view.View
import com.tencent.tencentmap.mapsdk.maps.MapView
import uts.sdk.modules.DCloudUniMapTencent.circle.Circle
import uts.sdk.modules.DCloudUniMapTencent.control.Control
import uts.sdk.modules.DCloudUniMapTencent.ground.Bounds
import uts.sdk.modules.DCloudUniMapTencent.ground.Ground
import uts.sdk.modules.DCloudUniMapTencent.latlng.LatLng
import uts.sdk.modules.DCloudUniMapTencent.marker.MarkerModel
import uts.sdk.modules.DCloudUniMapTencent.polygon.Polygon
import uts.sdk.modules.DCloudUniMapTencent.polyline.Polyline

interface IInternalMap {
    fun moveAlong(markerId: Int, path: List<LatLng>, duration: Double?, cb: ICallBack)
    fun translateMarker(markerId: Int, destination: LatLng, rotate: Double?, moveWithRotate: Boolean?, duration: Double?, cb: ICallBack)
    fun addGroundOverlay(ground: Ground, cb: ICallBack)
    fun updateGroundOverlay(ground: Ground, cb: ICallBack)
    fun removeGroundOverlay(id: String, cb: ICallBack)
    fun getCenterLocation(): LatLng
    fun setMarkers(markers: List<MarkerModel>)
    fun addMarkers(markers: List<MarkerModel>)
    fun removeMarkers(ids: List<Int>)
    fun getScale(): Number
    fun moveToLocation(location: LatLng?, cb: ICallBack)
    fun getRegion(): Bounds
    fun setIncludePoints(points: List<LatLng>)
}

open class TencentMapImpl : IInternalMap {
    private var view: MapView? = null
    private var minScale = 3
    private var maxScale = 20
    private var centerLat = 39.908823
    private var centerLng = 116.397470
    private var scale = 16
    private var rotate = 0f
    private val markers = LinkedHashMap<Int, MarkerModel>()
    private var polylines: List<Polyline> = emptyList()
    private var circles: List<Circle> = emptyList()
    private var polygons: List<Polygon> = emptyList()
    private var controls: List<Control> = emptyList()
    private val grounds = LinkedHashMap<String, Ground>()
    private var loaded: ICallBack? = null
    private var click: ICallBack? = null
    private var regionChange: ICallBack? = null
    private var markerClick: ICallBack? = null
    private var controlTap: ICallBack? = null
    private val main = Handler(Looper.getMainLooper())

    fun getMap(activity: Activity): View {
        val v = MapView(activity)
        v.onTap = { lat, lng, x, y -> click?.callback(event("tap", linkedMapOf("latitude" to lat, "longitude" to lng, "x" to x, "y" to y))) }
        v.onMarkerTap = { id -> markerClick?.callback(event("markertap", linkedMapOf("markerId" to id))) }
        v.onControlTap = { id -> controlTap?.callback(event("controltap", linkedMapOf("controlId" to id))) }
        view = v
        redraw()
        return v
    }

    private fun event(type: String, detail: LinkedHashMap<String, Any?>, causedBy: String? = null): LinkedHashMap<String, Any?> {
        val m = linkedMapOf<String, Any?>("type" to type, "detail" to detail)
        if (causedBy != null) m["causedBy"] = causedBy
        return m
    }

    private fun redraw() {
        val v = view ?: return
        v.centerLat = centerLat; v.centerLng = centerLng; v.zoom = scale.toDouble(); v.bearing = rotate
        val list = ArrayList<MapView.Overlay>()
        for (p in polygons) list.add(MapView.Overlay.Area(p.points.map { doubleArrayOf(it.latitude, it.longitude) }, p.strokeColor, p.fillColor, p.strokeWidth.toFloat()))
        for (c in circles) list.add(MapView.Overlay.Circle(c.lat, c.lng, c.radius, c.color, c.fillColor, c.strokeWidth.toFloat()))
        for (l in polylines) list.add(MapView.Overlay.Line(l.points.map { doubleArrayOf(it.latitude, it.longitude) }, l.color, l.width.toFloat(), l.dottedLine))
        for (m in markers.values) list.add(MapView.Overlay.Marker(m.id, m.lat, m.lng, m.title, m.anchor))
        for (c in controls) list.add(MapView.Overlay.Control(c.id, c.position.left.toFloat(), c.position.top.toFloat(), c.position.width.toFloat(), c.position.height.toFloat()))
        v.overlays = list
    }

    private fun cameraMoved(causedBy: String) {
        redraw()
        regionChange?.callback(event("regionchange", linkedMapOf("rotate" to rotate.toDouble(), "skew" to 0.0), causedBy))
    }

    // lifecycle: the stand-in view has nothing to pause
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() { view = null }

    /**
     * The animate flag is ignored here, as in setScale, setRotate and setIncludePoints, so the
     * camera jumps at once, unlike the Tencent map, which can animate the move.
     */
    fun setCenter(latitude: Double, longitude: Double, animate: Boolean) { centerLat = latitude; centerLng = longitude; cameraMoved("update") }
    fun setMinScale(zoom: Int) { minScale = zoom; scale = scale.coerceAtLeast(minScale) }
    fun setMaxScale(zoom: Int) { maxScale = zoom; scale = scale.coerceAtMost(maxScale) }
    fun setScale(zoom: Int, animate: Boolean) { scale = zoom.coerceIn(minScale, maxScale); cameraMoved("scale") }
    override fun getScale(): Number = scale
    fun setRotate(rotate: Float, animate: Boolean) { this.rotate = rotate; cameraMoved("rotate") }
    /**
     * Skew is dropped and never drawn, unlike the Tencent map, which tilts the camera.
     */
    fun setSkew(skew: Float, animate: Boolean) {}
    fun setTheme(theme: String) {}
    fun setLayerStyle(id: String) {}

    override fun setMarkers(markers: List<MarkerModel>) { this.markers.clear(); addMarkers(markers) }
    override fun addMarkers(markers: List<MarkerModel>) { for (m in markers) this.markers[m.id] = m; redraw() }
    override fun removeMarkers(ids: List<Int>) { for (id in ids) markers.remove(id); redraw() }
    fun setPolyline(polylines: List<Polyline>) { this.polylines = ArrayList(polylines); redraw() }
    fun setCircle(circles: List<Circle>) { this.circles = ArrayList(circles); redraw() }
    fun setControl(controls: List<Control>) { this.controls = ArrayList(controls); redraw() }
    fun setPolygon(polygons: List<Polygon>) { this.polygons = ArrayList(polygons); redraw() }

    fun setIncludePoints(points: List<LatLng>, animate: Boolean) = setIncludePoints(points)
    override fun setIncludePoints(points: List<LatLng>) {
        if (points.isEmpty()) return
        val minLat = points.minOf { it.latitude }; val maxLat = points.maxOf { it.latitude }
        val minLng = points.minOf { it.longitude }; val maxLng = points.maxOf { it.longitude }
        centerLat = (minLat + maxLat) / 2; centerLng = (minLng + maxLng) / 2
        val v = view
        if (v != null && v.width > 0 && v.height > 0) {
            var z = maxScale
            while (z > minScale) {
                v.zoom = z.toDouble(); v.centerLat = centerLat; v.centerLng = centerLng
                val a = v.project(maxLat, minLng); val b = v.project(minLat, maxLng)
                if (a.x >= 0 && a.y >= 0 && b.x <= v.width && b.y <= v.height) break
                z--
            }
            scale = z
        }
        cameraMoved("update")
    }

    // switches that change nothing the stand-in draws
    fun enable3D(enable: Boolean) {}
    fun showCompass(enable: Boolean) {}
    fun enableZoom(enable: Boolean) {}
    fun enableScroll(enable: Boolean) {}
    fun enableRotate(enable: Boolean) {}
    fun setEnableOverlooking(enable: Boolean) {}
    fun setEnableSatellite(enable: Boolean) {}
    fun setEnableTraffic(enable: Boolean) {}
    fun setEnablePoi(enable: Boolean) {}
    fun setEnableBuilding(enable: Boolean) {}
    fun setShowLocation(show: Boolean) {}
    fun setEnableIndoorMap(enable: Boolean) {}

    fun setOnMapLoadedCallback(cb: ICallBack) {
        loaded = cb
        main.post { if (view != null) cb.callback(event("updated", linkedMapOf())) }
    }
    fun setOnMapClickCallback(cb: ICallBack) { click = cb }
    fun setOnMapRegionChange(cb: ICallBack) { regionChange = cb }
    fun setOnMarkerClick(cb: ICallBack) { markerClick = cb }
    fun setControlTap(cb: ICallBack) { controlTap = cb }
    /**
     * These three setters drop the callback, so my-location, POI and callout taps never reach the
     * app, unlike the Tencent map.
     */
    fun setMyLocationClick(cb: ICallBack) {}
    fun setPoiTapClick(cb: ICallBack) {}
    fun setOnCalloutClick(cb: ICallBack) {}

    private fun done(cb: ICallBack, ok: Boolean, errMsg: String = "") =
        cb.callback(linkedMapOf("type" to (if (ok) "success" else "fail"), "errMsg" to errMsg))

    /**
     * The marker jumps to the last point at once and success fires immediately, with duration
     * ignored, unlike the Tencent map, which animates the marker along the path.
     */
    override fun moveAlong(markerId: Int, path: List<LatLng>, duration: Double?, cb: ICallBack) {
        val m = markers[markerId] ?: return done(cb, false, "marker not found")
        path.lastOrNull()?.let { m.lat = it.latitude; m.lng = it.longitude }
        redraw(); done(cb, true)
    }

    /**
     * The marker moves at once, ignoring duration and moveWithRotate, where the Tencent map
     * animates the move.
     */
    override fun translateMarker(markerId: Int, destination: LatLng, rotate: Double?, moveWithRotate: Boolean?, duration: Double?, cb: ICallBack) {
        val m = markers[markerId] ?: return done(cb, false, "marker not found")
        m.lat = destination.latitude; m.lng = destination.longitude
        if (rotate != null) m.rotate = rotate
        redraw(); done(cb, true)
    }

    /**
     * Ground overlays are only kept in grounds and never drawn, because redraw leaves them out,
     * while the Tencent map shows them.
     */
    override fun addGroundOverlay(ground: Ground, cb: ICallBack) {
        if (grounds.containsKey(ground.id)) return done(cb, false, "create groundOverlay fail")
        grounds[ground.id] = ground; done(cb, true)
    }

    override fun updateGroundOverlay(ground: Ground, cb: ICallBack) {
        if (!grounds.containsKey(ground.id)) return done(cb, false, "id not found")
        grounds[ground.id] = ground; done(cb, true)
    }

    override fun removeGroundOverlay(id: String, cb: ICallBack) {
        if (grounds.remove(id) == null) return done(cb, false, "id not found")
        done(cb, true)
    }

    override fun getCenterLocation(): LatLng = LatLng(centerLat, centerLng)

    override fun moveToLocation(location: LatLng?, cb: ICallBack) {
        val target = location ?: lastKnownLocation() ?: return done(cb, false, "current location not found")
        centerLat = target.latitude; centerLng = target.longitude
        cameraMoved("drag"); done(cb, true)
    }

    @Suppress("MissingPermission")
    private fun lastKnownLocation(): LatLng? {
        val ctx = view?.context ?: return null
        val lm = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return try {
            lm.getProviders(true).mapNotNull { lm.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let { LatLng(it.latitude, it.longitude) }
        } catch (_: SecurityException) {
            null
        }
    }

    override fun getRegion(): Bounds {
        val v = view
        if (v == null || v.width == 0 || v.height == 0) return Bounds(LatLng(centerLat, centerLng), LatLng(centerLat, centerLng))
        v.zoom = scale.toDouble(); v.centerLat = centerLat; v.centerLng = centerLng
        val sw = v.unproject(0f, v.height.toFloat()); val ne = v.unproject(v.width.toFloat(), 0f)
        return Bounds(LatLng(sw[0], sw[1]), LatLng(ne[0], ne[1]))
    }
}
