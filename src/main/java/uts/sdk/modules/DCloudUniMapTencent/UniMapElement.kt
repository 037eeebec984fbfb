/*
 * Turns script-side map calls into calls on an IInternalMap that is attached later through setMap.
 * Each method converts ids, coordinates, paths and sizes from the option object into native types,
 * calls the map, and reports back through the option's success, fail and complete callbacks. Some
 * operations report right after the map call returns. Others pass an ICallBack or a closure and
 * report only when the map calls back. setMap must run before any map operation, because each one
 * dereferences internalMap with !!.
 */
package uts.sdk.modules.DCloudUniMapTencent

import android.view.View

import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.framework.UniBuiltInComponent
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uniapp.runtime.UniViewElementImpl
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

import uts.sdk.modules.DCloudUniMapTencent.ground.Bounds
import uts.sdk.modules.DCloudUniMapTencent.ground.Ground
import uts.sdk.modules.DCloudUniMapTencent.latlng.LatLng
import uts.sdk.modules.DCloudUniMapTencent.marker.CalloutModel
import uts.sdk.modules.DCloudUniMapTencent.marker.MarkerModel

class UniMapElement(data: INodeData, pageNode: PageNode) : UniViewElementImpl(data, pageNode), UniBuiltInComponent {

    /**
     * Stays null until setMap is called, so any map method called before then throws a
     * NullPointerException.
     */
    private  var internalMap: IInternalMap? = null;

    override fun `clone`(): Any? {
        return super.`clone`()
    }

    override fun getTagName(): String {
        return "MAP"
    }

    override fun getNodeName(): String {
        // tagName resolves through getTagName, so the node name is always "MAP".
        return tagName
    }

    fun setMap(map: IInternalMap){
        internalMap = map
    }

    override fun <T : View> getAndroidView(): T? {
        // The native view is taken from the first child. That child must be a
        // UniNativeViewElement, or the cast throws.
        return (firstChild as UniNativeViewElement).getAndroidView()
    }

    fun moveAlong(options: MapContextMoveAlongOptions){
        // markerId becomes an Int and each path point goes through convertLatlng. A null duration
        // is passed on as null rather than replaced with a default.
        internalMap!!.moveAlong(options.markerId.toInt(), options.path.map {
            it.convertLatlng()
        }, options.duration?.toDouble(), object : ICallBack {
            override fun callback(param: Any?) {
                // The map reports its outcome as a string map. Any "type" other than "success",
                // including a missing one, counts as failure with code 500003.
                val rst = param as LinkedHashMap<String, String>
                if (rst["type"] == "success") {
                    // success and complete each receive their own new object, both carrying the
                    // same errMsg text.
                    options.success?.invoke(object : UTSJSONObject() {
                        var errMsg = "moveAlong:ok"
                    })
                    options.complete?.invoke(object : UTSJSONObject() {
                        var errMsg = "moveAlong:ok"
                    })
                } else {
                    val fail = MapContextFailImpl(getErrcode(500003))
                    options.fail?.invoke(fail)
                    options.complete?.invoke(fail)
                }
            }
        })
    }

     fun translateMarker(options: MapContextTranslateMarkerOptions){
        val latlng = LatLng(
            options.destination.latitude.toDouble(),
            options.destination.longitude.toDouble()
        )
        // rotate and duration may be null and are passed through unchanged. The closure handles
        // the map's result.
        internalMap!!.translateMarker(options.markerId.toInt(),latlng,
            options.rotate?.toDouble(),
            options.moveWithRotate,
            options.duration?.toDouble(),
            UniMapElementTranslateMarkerClosure(options)
        )
     }

     fun addGroundOverlay(options: MapContextAddGroundOverlayOptions){
         val ne = options.bounds.northeast
         val sw = options.bounds.southwest
         // Bounds takes southwest first and northeast second, the reverse of the order in which
         // they are read above.
         val bounds = Bounds(sw.convertLatlng(),ne.convertLatlng())
         // src is turned into an absolute path before the map sees it.
         val ground = Ground(options.id,UTSAndroid.convert2AbsFullPath(options.src),bounds)
        internalMap!!.addGroundOverlay(ground,object :ICallBack{
            override fun callback(param: Any?) {
                val rst = param as LinkedHashMap<String,String>
                if (rst["type"] == "success") {
                    options.success?.invoke(object : UTSJSONObject() {
                        var errMsg = "addGroundOverlay:ok"
                    })
                    options.complete?.invoke(object : UTSJSONObject() {
                        var errMsg = "addGroundOverlay:ok"
                    })
                } else {
                    // Failures default to 500012. Only the exact errMsg "network image loading
                    // failed" switches the code to 500006.
                    var err = 500012
                    if (rst["errMsg"] == "network image loading failed") {
                        err = 500006
                    }
                    val fail = MapContextFailImpl(getErrcode(err))
                    options.fail?.invoke(fail)
                    options.complete?.invoke(fail)
                }
            }
        })
     }

     fun updateGroundOverlay(options: MapContextUpdateGroundOverlayOptions){
         val ne = options.bounds.northeast
         val sw = options.bounds.southwest
         val bounds = Bounds(sw.convertLatlng(), ne.convertLatlng())
         val ground = Ground(options.id, UTSAndroid.convert2AbsFullPath(options.src), bounds)
        // Bounds and src are built the same way as in addGroundOverlay. The closure reports the
        // result instead of an inline callback.
        internalMap!!.updateGroundOverlay(ground, UniMapElementUpdateGroundOverlayClosure(options))
     }

     fun removeGroundOverlay(options: MapContextRemoveGroundOverlayOptions){
        internalMap!!.removeGroundOverlay(options.id, UniMapElementRemoveGroundOverlayClosure(options))
     }

     fun getCenterLocation(options: MapContextGetCenterLocationOptions) {
         val latlng = internalMap!!.getCenterLocation()
         // A center with either coordinate exactly 0.0 is reported as failure 500001. For example,
         // (0.0, 116.4) fails and (39.9, 116.4) succeeds.
         if (latlng.latitude == 0.0 || latlng.longitude == 0.0){
             val err =MapContextFailImpl(getErrcode(500001))
             options.fail?.invoke(err)
             options.complete?.invoke(err)
         }else{
             val location = LocationObject(latlng.latitude,latlng.longitude)
             options.success?.invoke(location)
             options.complete?.invoke(location)
         }
     }

     fun addMarkers(options: MapContextAddMarkersOptions) {
         val list = UTSArray<MarkerModel>()
         options.markers.forEach {
             val model = MarkerModel(
                 it.id.toInt(), it.latitude.toDouble(),
                 it.longitude.toDouble(), UTSAndroid.convert2AbsFullPath(it.iconPath)
             )
             model.title = it.title
             model.rotate = it.rotate?.toDouble() ?: 0.0
             model.alpha = it.alpha?.toFloat() ?: 1.0f
             // Density is read again for every marker, and it requires a non-null app context.
             // Sizes below are multiplied by it, so logical units become pixels.
             val density = UTSAndroid.getAppContext()!!.resources.displayMetrics.density // 屏幕密度
             // Width and height are set only when given. For example, width 20 at density 3.0
             // becomes 60.0.
             if (it.width != null) {
                 //自适应屏幕尺寸参考
                 model.width = it.width!!.toDouble() * density
             }
             if (it.height != null) {
                 //自适应屏幕尺寸参考
                 model.height = it.height!!.toDouble() * density
             }
             model.ariaLabel = it.ariaLabel // 用于说明marker的辅助信息
             // The default anchor is (0.5, 1.0). When an anchor is given, both entries are
             // overwritten.
             var anchor = floatArrayOf(0.5f, 1.0f)
             if (it.anchor != null) {
                 anchor[0] = it.anchor!!.x.toFloat()
                 anchor[1] = it.anchor!!.y.toFloat()
             }
             model.anchor = anchor
             //map的callout设置逻辑
             it.callout?.let { it2 ->
                 val calloutModel = CalloutModel()
                 calloutModel.content = it2.content
                 it2.color?.let {
                     // Colors are converted with 0 as the second argument. Fields left null keep
                     // whatever default CalloutModel has.
                     calloutModel.color = UTSAndroid.convertToNativeColor(it, 0)
                 }
                 it2.fontSize?.let { it3 ->
                     calloutModel.fontSize = it3.toDouble() * density //自适应屏幕尺寸参考
                 }
                 it2.borderRadius?.let {
                     calloutModel.borderRadius = it.toDouble() * density //自适应屏幕尺寸参考
                 }
                 it2.borderWidth?.let {
                     calloutModel.borderWidth = it.toDouble() * density //自适应屏幕尺寸参考
                 }
                 it2.borderColor?.let {
                     calloutModel.borderColor = UTSAndroid.convertToNativeColor(it, 0)
                 }
                 it2.bgColor?.let {
                     calloutModel.bgColor = UTSAndroid.convertToNativeColor(it, 0)
                 }
                 it2.padding?.let {
                     calloutModel.padding = it.toDouble() * density //自适应屏幕尺寸参考
                 }
                 // true only for the exact string "ALWAYS". Any other value, or null, gives false.
                 calloutModel.display = (it2.display == "ALWAYS")
                 calloutModel.textAlign = it2.textAlign
                 model.callout = calloutModel
             }

             list.push(model)
         }
         // clear replaces every existing marker through setMarkers, while false appends through
         // addMarkers. Either way, success and complete follow at once, without waiting for any
         // result from the map.
         if (options.clear) {
             internalMap!!.setMarkers(list)
         } else {
             internalMap!!.addMarkers(list)
         }

         //回调
         options.success?.invoke(object : UTSJSONObject() {
             var errMsg = "addMarkers:ok"
         })
         options.complete?.invoke(object : UTSJSONObject() {
             var errMsg = "addMarkers:ok"
         })
     }

     fun removeMarkers(options: MapContextRemoveMarkersOptions) {
         // Ids are converted to Int. An empty list is still passed on to the map.
         val ids = options.markerIds.map { it.toInt() }
         // success and complete are reported as soon as removeMarkers returns, each with its own
         // closure object.
         internalMap!!.removeMarkers(ids)

         //回调
         options.success?.invoke(UniMapElementRemoveMarkersClosure())
         options.complete?.invoke(UniMapElementRemoveMarkersClosure2())
     }

     fun getScale(options: MapContextGetScaleOptions){
       // The scale is read synchronously, and the same result object goes to both success and
       // complete.
       val result = MapContextGetScaleResult(internalMap!!.getScale())
       options.success?.invoke(result)
       options.complete?.invoke(result)
     }

     fun moveToLocation(options: MapContextMoveToLocationOptions){
       // Stays null unless both coordinates are present.
       var location: LatLng? = null
       // A location is built only when both coordinates are given.
       // Passing only one, or neither, sends null, and the map picks the target itself.
       if (options.latitude != null && options.longitude != null){
           location = LatLng(options.latitude!!.toDouble(),
               options.longitude!!.toDouble())
       }
       internalMap!!.moveToLocation(location,UniMapElementMoveToLocationClosure(options))
     }

     fun getRegion(options: MapContextGetRegionOptions){
         // The region's corners are copied into LocationObjects as southwest and northeast, and
         // the same result goes to success and complete.
         val latlngBounds = internalMap!!.getRegion()
         val sw = latlngBounds.southwest
         val ne = latlngBounds.northeast
         val southwest = LocationObject(sw.latitude,sw.longitude)
         val northeast = LocationObject(ne.latitude,ne.longitude)
         val res = MapContextGetRegionResult(southwest,northeast)
         options.success?.invoke(res)
         options.complete?.invoke(res)
     }

     fun includePoints(options: MapContextIncludePointsOptions) {
         // Points are converted one to one. An empty list is passed on unchanged.
         val latlngList = options.points.map {
             LatLng(it.latitude.toDouble(), it.longitude.toDouble())
         }
         internalMap!!.setIncludePoints(latlngList)
         // Success is reported right after setIncludePoints returns, with no check on whether the
         // map accepted the points.
         options.success?.invoke(object : UTSJSONObject() {
             var errMsg = "includePoints:ok"
         })
         options.complete?.invoke(object : UTSJSONObject() {
             var errMsg = "includePoints:ok"
         })
     }
}
