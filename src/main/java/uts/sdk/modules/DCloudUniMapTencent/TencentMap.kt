/*
 * Embeds a native map view in a UTS native-view element and forwards framework-level map options
 * and events to a TencentMapImpl. Construction registers the implementation with the parent map
 * element, creates and binds the Android view, and moves it into the resumed state. It also hooks
 * activity lifecycle callbacks to the current page's route and registers every event listener.
 * Each setter converts plain option objects into the implementation's models, scaling size values
 * by screen density and turning color strings into native colors, then hands the whole converted
 * array to internalMap in one call. destroy undoes start and depends on start having run first.
 */
package uts.sdk.modules.DCloudUniMapTencent

import android.app.Activity
import android.view.View
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.minus
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniMapTencent.circle.Circle as TencentCircle
import uts.sdk.modules.DCloudUniMapTencent.control.Control as TencentControl
import uts.sdk.modules.DCloudUniMapTencent.control.Position
import uts.sdk.modules.DCloudUniMapTencent.latlng.LatLng
import uts.sdk.modules.DCloudUniMapTencent.marker.CalloutModel
import uts.sdk.modules.DCloudUniMapTencent.marker.MarkerModel
import uts.sdk.modules.DCloudUniMapTencent.polygon.Polygon as TencentPolygon
import uts.sdk.modules.DCloudUniMapTencent.polyline.Polyline as TencentPolyline

/**
 * Each instance owns exactly one TencentMapImpl, and the init block is the only place start is
 * called, so creating the object immediately shows a live map.
 */
open class TencentMap(element: UniNativeViewElement){
    
    lateinit var `$element`: UniNativeViewElement
    /**
     * Built during field initialization, so it already exists when the init block passes it to the
     * parent element and when start asks it for a view.
     */
    var internalMap: TencentMapImpl = TencentMapImpl()
    /**
     * Stays null until start assigns it; destroy dereferences it with !!, so destroy must not be
     * called before start has finished.
     */
    var acvitiyLifeCycleCallback: UTSAcvitiyLifeCycleCallback? = null
    
    init {
        // Must be assigned first: the parent lookup on the next line and everything in start read
        // this property.
        this.`$element` = element
        (`$element`.parentElement as UniMapElement).setMap(internalMap)
        start()
    }
    
    fun start() {
        // The privacy flags for the map SDK and the location SDK are set before the map view is
        // created.
        TencentMapInitializer.setAgreePrivacy(true)
        TencentLocationManager.setUserAgreePrivacy(true)
        // Throws if the element has no Android activity yet; the returned view is what gets bound
        // into the element.
        val mapView: View = internalMap.getMap(`$element`.androidActivity!!)
        `$element`.bindAndroidView(mapView)
        // onStart followed by onResume follows the Android lifecycle order, so the freshly created
        // map renders at once instead of waiting for the next activity resume.
        internalMap.onStart()
        internalMap.onResume()
        acvitiyLifeCycleCallback = UTSAcvitiyLifeCycleCallback(internalMap)
        val currentPages = getCurrentPages()
        // The last entry in the page stack is taken as the page this map belongs to; its route
        // scopes the activity callbacks registered on the next line.
        val page = currentPages[currentPages.length - 1];
        UTSAndroid.onActivityCallback(acvitiyLifeCycleCallback!!,page.route)
        // Every listener registered below wraps the same element, so all map events are delivered
        // to this view's element.
        setOnMapLoadedCallback()
        setOnMapClickCallback()
        setOnMapMarkerTap()
        setOnMapControlTap()
        setOnMapAnchorPointTap()
        setOnMapPoiTap()
        setOnMapCalloutTap()
        //延迟500毫秒后再注册区域变化事件
        setTimeout(DelayMapRegionChange@{
            setOnMapRegionChange()
        },500)
    }
    
    fun destroy() {
        // Pause, stop and destroy run in the reverse order of start's start and resume, before the
        // activity callback registration is removed.
        internalMap.onPause()
        internalMap.onStop()
        internalMap.onDestroy()
        //销毁对应的activity回调
        UTSAndroid.offActivityCallback(acvitiyLifeCycleCallback!!)
    }
    
    fun setCenter(latitude: Number,longitude: Number,animate: Boolean = true){
        // Latitude and longitude are widened to Double; animate defaults to true when omitted.
        internalMap.setCenter(latitude.toDouble(),longitude.toDouble(),animate)
    }
    
    fun setMinScale(zoom: Number){
        // toInt truncates, so a zoom of 3.9 becomes 3; the same holds for setMaxScale and
        // setScale.
        internalMap.setMinScale(zoom.toInt())
    }
    
    fun setMaxScale(zoom: Number){
        internalMap.setMaxScale(zoom.toInt())
    }

    fun setScale(zoom: Number,animate: Boolean = true){
        internalMap.setScale(zoom.toInt(),animate)
    }

    fun getScale(): Number{
      return internalMap.getScale()
    }

    fun setTheme(theme: String){
        internalMap.setTheme(theme)
    }

    fun setLayerStyle(id: String){
        internalMap.setLayerStyle(id)
    }

    /**
     * Rebuilds the full marker list on every call and passes it in one batch. Sizes are scaled by
     * density: with density 2.0, a width of 30 becomes 60.0 and a callout fontSize of 12 becomes
     * 24.0.
     */
    fun setMarkers(markers: UTSArray<Marker>){
        val converSuccessMarker: UTSArray<MarkerModel> = UTSArray<MarkerModel>()
        markers.forEach(fun (uniMarkerItem){
            // The id is truncated to Int and the icon path is resolved to an absolute path before
            // the model is built.
            val mapMarkerItem = MarkerModel(uniMarkerItem.id.toInt(), uniMarkerItem.latitude.toDouble(), uniMarkerItem.longitude.toDouble(), UTSAndroid.convert2AbsFullPath(uniMarkerItem.iconPath))
            mapMarkerItem.title = uniMarkerItem.title
            // A missing rotate becomes 0.0 and a missing alpha becomes 1f, so markers without
            // these fields are upright and opaque.
            mapMarkerItem.rotate = uniMarkerItem.rotate?.toDouble() ?: 0.0
            mapMarkerItem.alpha = uniMarkerItem.alpha?.toFloat() ?: 1f
            // Throws if there is no app context; density is read again for each marker.
            val density = UTSAndroid.getAppContext()!!.getResources().displayMetrics.density
            if (uniMarkerItem.width != null) {
                mapMarkerItem.width = uniMarkerItem.width!!.toDouble() * density
            }
            if (uniMarkerItem.height != null) {
                mapMarkerItem.height = uniMarkerItem.height!!.toDouble() * density
            }
            mapMarkerItem.ariaLabel = uniMarkerItem.ariaLabel
            //锚点默认为ICON的底边中间
            val anchorArray = floatArrayOf(0.5f,1f);
            if (uniMarkerItem.anchor != null) {
                anchorArray[0] = uniMarkerItem.anchor!!.x.toFloat();
                anchorArray[1] = uniMarkerItem.anchor!!.y.toFloat();
            }
            mapMarkerItem.anchor = anchorArray
            val callout = uniMarkerItem.callout
            if (callout != null) {
                val modalCallOut = CalloutModel()
                //气泡参数进行一下转换
                modalCallOut.content = callout.content
                // Each callout style field is copied only when present, so absent fields keep
                // whatever defaults CalloutModel has.
                if (callout.color != null) {
                    modalCallOut.color = UTSAndroid.convertToNativeColor(callout.color!!, 0)
                }
                if (callout.fontSize != null) {
                    modalCallOut.fontSize = callout.fontSize!!.toDouble() * density
                }
                if (callout.borderRadius != null) {
                    modalCallOut.borderRadius = callout.borderRadius!!.toDouble() * density
                }
                if (callout.borderWidth != null) {
                    modalCallOut.borderWidth = callout.borderWidth!!.toDouble() * density
                }
                if (callout.borderColor != null) {
                    modalCallOut.borderColor = UTSAndroid.convertToNativeColor(callout.borderColor!!, 0)
                }
                if (callout.bgColor != null) {
                    modalCallOut.bgColor = UTSAndroid.convertToNativeColor(callout.bgColor!!, 0)
                }
                if (callout.padding != null) {
                    modalCallOut.padding = callout.padding!!.toDouble() * density
                }
                // Only the exact string "ALWAYS" gives true; null or any other value gives false.
                modalCallOut.display = callout.display == "ALWAYS"
                modalCallOut.textAlign = callout.textAlign
                mapMarkerItem.callout = modalCallOut
            }
            converSuccessMarker.push(mapMarkerItem)
        })
        internalMap.setMarkers(converSuccessMarker)
    }

    fun setPolyline(polylines: UTSArray<Polyline>){
        val converSuccessPolyline: UTSArray<TencentPolyline> = UTSArray<TencentPolyline>()
        // Each polyline's points are converted in order, so the drawn path follows the input
        // sequence.
        polylines.forEach(fun(uniPolyline){
            val converSuccessLatlngs: UTSArray<LatLng> = UTSArray<LatLng>()
            uniPolyline.points.forEach(fun(uniPolylineItem){
                converSuccessLatlngs.push(LatLng(uniPolylineItem.latitude.toDouble(),uniPolylineItem.longitude.toDouble()))
            })
            val mapPolyline = TencentPolyline(converSuccessLatlngs)
            if (uniPolyline.color != null) {
                mapPolyline.color = UTSAndroid.convertToNativeColor(uniPolyline.color!!, 0)
            }
            val density = UTSAndroid.getAppContext()!!.getResources().displayMetrics.density
            if (uniPolyline.width != null){
                // The stroke width is scaled by density; a width of 4 at density 3.0 becomes 12.0.
                mapPolyline.width = uniPolyline.width!!.toDouble() * density
            }
            // Missing dottedLine and arrowLine flags default to false.
            mapPolyline.dottedLine = uniPolyline.dottedLine ?: false
            mapPolyline.arrowLine = uniPolyline.arrowLine ?: false
            if (uniPolyline.arrowIconPath != null) {
                mapPolyline.arrowIconPath = UTSAndroid.convert2AbsFullPath(uniPolyline.arrowIconPath!!)
            }
            // colorList is converted element by element, keeping its order and length.
            if (uniPolyline.colorList != null) {
                val convertSuccessColors: UTSArray<Int> = UTSArray<Int>()
                uniPolyline.colorList!!.forEach(fun(colorSignal:String){
                    convertSuccessColors.push(UTSAndroid.convertToNativeColor(colorSignal, 0))
                })
                mapPolyline.colorList = convertSuccessColors
            }
            converSuccessPolyline.push(mapPolyline)
        })
        internalMap.setPolyline(converSuccessPolyline)
    }

    fun setCircle(circles: UTSArray<Circle>){
        val convertSuccessCircle: UTSArray<TencentCircle> = UTSArray<TencentCircle>()
        circles.forEach(fun(uniCircle){
            // The radius is passed through unchanged, while strokeWidth below is multiplied by
            // density.
            val mapCircle = TencentCircle(uniCircle.latitude.toDouble(), uniCircle.longitude.toDouble(), uniCircle.radius.toDouble())
            if (uniCircle.color != null) {
                mapCircle.color = UTSAndroid.convertToNativeColor(uniCircle.color!!, 0)
            }
            if (uniCircle.fillColor != null) {
                mapCircle.fillColor = UTSAndroid.convertToNativeColor(uniCircle.fillColor!!, 0)
            }
            val density = UTSAndroid.getAppContext()!!.getResources().displayMetrics.density
            if (uniCircle.strokeWidth != null) {
                mapCircle.strokeWidth = uniCircle.strokeWidth!!.toDouble() * density
            }

            convertSuccessCircle.push(mapCircle)
        })
        internalMap.setCircle(convertSuccessCircle)
    }

    /**
     * Position fields are set only when provided, so any side that is left out keeps Position's
     * default value.
     */
    fun setControl(controls: UTSArray<Control>){
        val convertSuccessControl: UTSArray<TencentControl> = UTSArray<TencentControl>()
        controls.forEach(fun(uniControl){
            val indoorPosition = Position()
            val uniPosition = uniControl.position
            val density = UTSAndroid.getAppContext()!!.getResources().displayMetrics.density
            if(uniPosition.left != null){
                indoorPosition.left = uniPosition.left!!.toDouble() * density
            }
            if(uniPosition.top != null){
                indoorPosition.top = uniPosition.top!!.toDouble() * density
            }
            if(uniPosition.width != null){
                indoorPosition.width = uniPosition.width!!.toDouble() * density
            }
            if(uniPosition.height != null){
                indoorPosition.height = uniPosition.height!!.toDouble() * density
            }
            // The icon path is resolved to an absolute path, as for marker icons.
            val mapControl = TencentControl(indoorPosition,UTSAndroid.convert2AbsFullPath(uniControl.iconPath))
            // A missing id stays null; clickable is passed through unchanged.
            mapControl.id = uniControl.id?.toInt()
            mapControl.clickable = uniControl.clickable
            convertSuccessControl.push(mapControl)
        })
        internalMap.setControl(convertSuccessControl)
    }

    fun setPolygon(polygons: UTSArray<Polygon>){
        val convertSuccessPolygon: UTSArray<TencentPolygon> = UTSArray<TencentPolygon>()
        polygons.forEach(fun(uniPolygon){
            val converSuccessLatlngs: UTSArray<LatLng> = UTSArray<LatLng>()
            uniPolygon.points.forEach(fun(uniPolygonItem){
                converSuccessLatlngs.push(LatLng(uniPolygonItem.latitude.toDouble(),uniPolygonItem.longitude.toDouble()))
            })
            val mapPolygon = TencentPolygon(converSuccessLatlngs)
            val density = UTSAndroid.getAppContext()!!.getResources().displayMetrics.density
            if(uniPolygon.strokeWidth != null){
                mapPolygon.strokeWidth = uniPolygon.strokeWidth!!.toDouble() * density
            }
            if(uniPolygon.strokeColor != null){
                mapPolygon.strokeColor = UTSAndroid.convertToNativeColor(uniPolygon.strokeColor!!, 0)
            }
            if(uniPolygon.fillColor != null){
                mapPolygon.fillColor = UTSAndroid.convertToNativeColor(uniPolygon.fillColor!!, 0)
            }
            // A missing zIndex stays null rather than defaulting to a number.
            mapPolygon.zIndex = uniPolygon.zIndex?.toDouble()
            convertSuccessPolygon.push(mapPolygon)
        })
        internalMap.setPolygon(convertSuccessPolygon)
    }

    /**
     * A null points array still reaches internalMap, as an empty list.
     */
    fun setIncludePoints(points: UTSArray<LocationObject>?,animate: Boolean = true){
        val convertSuccessPoints: UTSArray<LatLng> = UTSArray<LatLng>()
        points?.forEach(fun(uniPoint){
            convertSuccessPoints.push(LatLng(uniPoint.latitude.toDouble(),uniPoint.longitude.toDouble()))
        })
       internalMap.setIncludePoints(convertSuccessPoints,animate)
    }

    fun  enable3D(enable: Boolean){
        internalMap.enable3D(enable)
    }

    fun showCompass(enable: Boolean){
        internalMap.showCompass(enable)
    }

    fun enableZoom(enable: Boolean){
        internalMap.enableZoom(enable)
    }

    fun enableScroll(enable: Boolean){
        internalMap.enableScroll(enable)
    }

    fun enableRotate(enable: Boolean){
        internalMap.enableRotate(enable)
    }

    fun setRotate(rotate: Number,animate: Boolean = true){
        // Rotation and skew are narrowed to Float before being forwarded.
        internalMap.setRotate(rotate.toFloat(),animate)
    }

    fun setSkew(skew: Number,animate: Boolean = true){
        internalMap.setSkew(skew.toFloat(),animate)
    }

    fun setEnableOverlooking(enable: Boolean){
        internalMap.setEnableOverlooking(enable)
    }

    fun setEnableSatellite(enable: Boolean){
        internalMap.setEnableSatellite(enable)
    }

    fun setEnableTraffic(enable: Boolean){
        internalMap.setEnableTraffic(enable)
    }

    fun setEnablePoi(enable: Boolean){
        internalMap.setEnablePoi(enable)
    }

    fun setEnableBuilding(enable: Boolean){
        internalMap.setEnableBuilding(enable)
    }

    /**
     * The flag is applied only once fine-location permission is confirmed; if permission is
     * denied, nothing changes and the call has no effect.
     */
    fun setShowLocation(show: Boolean){
        requestLocationPermission({
            internalMap.setShowLocation(show)
        })
    }
    
    /**
     * If ACCESS_FINE_LOCATION is already granted, the callback runs synchronously. Otherwise the
     * system permission request is made and the callback runs only when it reports that every
     * requested permission was granted. The denial handler does nothing. Throws if there is no uni
     * activity.
     */
    fun requestLocationPermission(callback: () -> Unit){
        val androidActivity: Activity? = UTSAndroid.getUniActivity()
        if(UTSAndroid.checkSystemPermissionGranted(androidActivity!!, _uA("android.permission.ACCESS_FINE_LOCATION"))){
            callback()
        }else{
            UTSAndroid.requestSystemPermission(androidActivity, _uA("android.permission.ACCESS_FINE_LOCATION"), fun(allRright:Boolean,doNotAskAgain:UTSArray<String>){
                if(allRright){
                    callback()
                }
            }, fun(allRright: Boolean,doNotAskAgain: UTSArray<String>){
                // has deny
            })
        }
    }

    fun setEnableIndoorMap(enable: Boolean){
        internalMap.setEnableIndoorMap(enable)
    }

    fun setOnMapLoadedCallback(){
        // Each setOn... method builds a new callback object bound to $element and hands it to the
        // matching internalMap hook; all of them except region change are called once from start.
        internalMap.setOnMapLoadedCallback(MapLoadedCallback(`$element`))
    }

    fun setOnMapClickCallback(){
        internalMap.setOnMapClickCallback(MapClickCallback(`$element`))
    }

    fun setOnMapRegionChange(){
        // Called from start only after its 500 ms delay, so region changes that happen during
        // initial loading are not reported through this callback.
        internalMap.setOnMapRegionChange(MapRegionChangeCallback(`$element`))
    }

    fun setOnMapMarkerTap(){
        internalMap.setOnMarkerClick(MarkerTapCallback(`$element`))
    }

    fun setOnMapControlTap(){
        // Control taps reach the element through ControlTapCallback; the controls themselves come
        // from setControl.
        internalMap.setControlTap(ControlTapCallback(`$element`))
    }

    fun setOnMapAnchorPointTap(){
        // Taps on the my-location point are routed to AnchorPointTapCallback.
        internalMap.setMyLocationClick(AnchorPointTapCallback(`$element`))
    }

    fun setOnMapPoiTap(){
        internalMap.setPoiTapClick(PoiTapCallback(`$element`))
    }

    fun setOnMapCalloutTap(){
        // Callout taps use their own hook, separate from the marker tap registered in
        // setOnMapMarkerTap.
        internalMap.setOnCalloutClick(CalloutTapCallback(`$element`))
    }

}
