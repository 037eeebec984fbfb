/*
 * Renders a map as a Vue component that wraps a native view, keeps a TencentMap in step with its
 * props, and turns the native view's events into typed events for the parent. Setup registers one
 * watchEffect per prop, but each one does nothing until onNativeInit has built the TencentMap from
 * the native element. That handler then schedules applyAll, which pushes every prop at once. After
 * that, a watchEffect re-runs only when a prop it reads changes, and it forwards the new value.
 * Tap-like native events get page and client coordinates by adding the native view's bounding rect
 * to the reported offsets, and on unmount the map is destroyed and cleared so later calls skip it.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.runtime.IUniNativeElement
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniNativeViewEvent
import io.dcloud.uniapp.runtime.UniNativeViewInitEvent
import io.dcloud.uniapp.ui.component.ViewComponent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout

/**
 * Props are read through the `$props` delegate, so each property read below returns the current
 * value passed by the parent. Inside a watchEffect, that read also registers the prop as a
 * dependency. The types and defaults come from the companion's props map.
 */
open class UniMap : VueComponent {
  	constructor(__ins: ComponentInternalInstance): super(__ins) {
  	}
    open var latitude: Number by `$props`
  	open var longitude: Number by `$props`
  	open var scale: Number by `$props`
  	open var theme: String by `$props`
  	open var minScale: Number by `$props`
  	open var maxScale: Number by `$props`
  	open var layerStyle: String by `$props`
  	/**
  	 * The six collection props default to null. The watchers and applyAll send an empty array in
  	 * place of null for markers, polyline, circles, polygons and controls, while includePoints is
  	 * passed through as it is.
  	 */
  	open var markers: UTSArray<Marker>? by `$props`
  	open var polyline: UTSArray<Polyline>? by `$props`
  	open var circles: UTSArray<Circle>? by `$props`
  	open var polygons: UTSArray<Polygon>? by `$props`
  	open var controls: UTSArray<Control>? by `$props`
  	open var includePoints: UTSArray<LocationObject>? by `$props`
  	open var enable3D: Boolean by `$props`
  	open var showCompass: Boolean by `$props`
  	open var enableZoom: Boolean by `$props`
  	open var enableScroll: Boolean by `$props`
  	open var enableRotate: Boolean by `$props`
  	open var rotate: Number by `$props`
  	open var skew: Number by `$props`
  	open var enableOverlooking: Boolean by `$props`
  	open var enableSatellite: Boolean by `$props`
  	open var enableTraffic: Boolean by `$props`
  	open var enablePoi: Boolean by `$props`
  	open var enableBuilding: Boolean by `$props`
  	open var showLocation: Boolean by `$props`
  	open var enableIndoorMap: Boolean by `$props`
  	companion object {
    	/**
    	 * Runs registerComponent when the companion object is first initialised, which happens
    	 * before setup can be read, so the "uni-map-element" tag used by the render function is
    	 * registered first.
    	 */
    	init {
      		registerComponent();
    	}
    	/**
    	 * Runs once per component instance and returns the render function. The watchers, handlers
    	 * and mapElement below are local to that call, so each instance keeps its own map.
    	 */
    	var setup: (props: UniMap) -> Any? = fun(props: UniMap): Any? {
      	// The `!!` throws if setup runs where there is no current component instance.
      	var ctx = getCurrentInstance()!!;
      	// Forwards to the instance's emit, so the handlers below can send the events listed in the
      	// companion's emits map.
      	fun emit(event: String, vararg args: Any?) {
        	ctx.emit(event, *args);
      	}
      	var instance = ctx.proxy as UniMap;
      	var _cache = ctx.renderCache;
      	var mapRef: Ref<UniElement?> = ref<UniElement?>(null);
      	var nativeRef: Ref<IUniNativeElement?> = ref<IUniNativeElement?>(null);
      	// This is a plain local and not a ref, so assigning it in onNativeInit re-runs no
      	// watchEffect, which is why applyAll has to push every prop once the map exists. It is
      	// null before init and after unmount.
      	var mapElement: TencentMap? = null;
      	// Each watchEffect runs once right away during setup, while mapElement is still null, so
      	// that first run only records the props it reads. The null check skips the call until the
      	// map exists. Because latitude and longitude are read together, a change to either one
      	// re-centres on both.
      	watchEffect(fun(){
        		var lat = props.latitude;
        		var lng = props.longitude;
        		var map = mapElement;
        		if (map != null) {
          		// Passes true as the second argument, where applyAll passes false for the same
          		// call; setScale, setRotate, setSkew and setIncludePoints follow the same split.
          		map.setCenter(lat, lng, true);
        		}
      	});
      	watchEffect(fun(){
        		var s = props.scale;
        		var map = mapElement;
        		if (map != null) {
          		map.setScale(s, true);
        		}
      	});
      	// A theme change calls setTheme alone; the rule tying theme "satellite" to satellite mode
      	// is applied only in applyAll.
      	watchEffect(fun(){
        		var t = props.theme;
        		var map = mapElement;
        		if (map != null) {
          		map.setTheme(t);
        		}
      	});
      	watchEffect(fun(){
        		var s = props.minScale;
        		var map = mapElement;
        		if (map != null) {
          		map.setMinScale(s);
        		}
      	});
      	watchEffect(fun(){
        		var s = props.maxScale;
        		var map = mapElement;
        		if (map != null) {
          		map.setMaxScale(s);
        		}
      	});
      	watchEffect(fun(){
        		var style = props.layerStyle;
        		var map = mapElement;
        		if (map != null) {
          		map.setLayerStyle(style);
        		}
      	});
      	// A null markers prop sends an empty array instead of skipping the call, so dropping the
      	// prop removes the old markers. For example, markers going from a list of two to null
      	// results in setMarkers with zero items. The polyline, circles, polygons and controls
      	// watchers below follow the same pattern.
      	watchEffect(fun(){
        		var markers = props.markers;
        		if (markers == null) {
          		var map = mapElement;
          		if (map != null) {
            			map.setMarkers(UTSArray());
          		}
          		return;
        		}
        		var map = mapElement;
        		if (map != null) {
          		map.setMarkers(markers as UTSArray<Marker>);
        		}
      	});
      	watchEffect(fun(){
        		var polyline = props.polyline;
        		if (polyline == null) {
          		var map = mapElement;
          		if (map != null) {
            			map.setPolyline(UTSArray());
          		}
          		return;
        		}
        		var map = mapElement;
        		if (map != null) {
          		map.setPolyline(polyline as UTSArray<Polyline>);
        		}
      	});
      	watchEffect(fun(){
        		var circles = props.circles;
        		if (circles == null) {
          		var map = mapElement;
          		if (map != null) {
            			map.setCircle(UTSArray());
          		}
          		return;
        		}
        		var map = mapElement;
        		if (map != null) {
          		map.setCircle(circles as UTSArray<Circle>);
        		}
      	});
      	watchEffect(fun(){
        		var polygons = props.polygons;
        		if (polygons == null) {
          		var map = mapElement;
          		if (map != null) {
            			map.setPolygon(UTSArray());
          		}
          		return;
        		}
        		var map = mapElement;
        		if (map != null) {
          		map.setPolygon(polygons as UTSArray<Polygon>);
        		}
      	});
      	watchEffect(fun(){
        		var controls = props.controls;
        		if (controls == null) {
          		var map = mapElement;
          		if (map != null) {
            			map.setControl(UTSArray());
          		}
          		return;
        		}
        		var map = mapElement;
        		if (map != null) {
          		map.setControl(controls as UTSArray<Control>);
        		}
      	});
      	// Unlike the other collections, a null includePoints is passed on as null rather than
      	// replaced by an empty array.
      	watchEffect(fun(){
        		var pts = props.includePoints;
        		var map = mapElement;
        		if (map != null) {
          		map.setIncludePoints(pts as UTSArray<LocationObject>?, true);
        		}
      	});
      	watchEffect(fun(){
        		var enable3D = props.enable3D;
        		var map = mapElement;
        		if (map != null) {
          		map.enable3D(enable3D);
        		}
      	});
      	watchEffect(fun(){
        		var showCompass = props.showCompass;
        		var map = mapElement;
        		if (map != null) {
          		map.showCompass(showCompass);
        		}
      	});
      	watchEffect(fun(){
        		var enableZoom = props.enableZoom;
        		var map = mapElement;
        		if (map != null) {
          		map.enableZoom(enableZoom);
        		}
      	});
      	watchEffect(fun(){
        		var enableScroll = props.enableScroll;
        		var map = mapElement;
        		if (map != null) {
          		map.enableScroll(enableScroll);
        		}
      	});
      	watchEffect(fun(){
        		var enableRotate = props.enableRotate;
        		var map = mapElement;
        		if (map != null) {
          		map.enableRotate(enableRotate);
        		}
      	});
      	watchEffect(fun(){
        		var r = props.rotate;
        		var map = mapElement;
        		if (map != null) {
          		map.setRotate(r, true);
        		}
      	});
      	watchEffect(fun(){
        		var s = props.skew;
        		var map = mapElement;
        		if (map != null) {
          		map.setSkew(s, true);
        		}
      	});
      	watchEffect(fun(){
        		var enable = props.enableOverlooking;
        		var map = mapElement;
        		if (map != null) {
          		map.setEnableOverlooking(enable);
        		}
      	});
      	// Sends enableSatellite on its own, so after init, setting it to false passes false even
      	// while theme is "satellite".
      	watchEffect(fun(){
        		var enable = props.enableSatellite;
        		var map = mapElement;
        		if (map != null) {
          		map.setEnableSatellite(enable);
        		}
      	});
      	watchEffect(fun(){
        		var enable = props.enableTraffic;
        		var map = mapElement;
        		if (map != null) {
          		map.setEnableTraffic(enable);
        		}
      	});
      	watchEffect(fun(){
        		var enable = props.enablePoi;
        		var map = mapElement;
        		if (map != null) {
          		map.setEnablePoi(enable);
        		}
      	});
      	// Sends enableBuilding as given, without the enable3D override that applyAll applies.
      	watchEffect(fun(){
        		var enable = props.enableBuilding;
        		var map = mapElement;
        		if (map != null) {
          		map.setEnableBuilding(enable);
        		}
      	});
      	watchEffect(fun(){
        		var show = props.showLocation;
        		var map = mapElement;
        		if (map != null) {
          		map.setShowLocation(show);
        		}
      	});
      	watchEffect(fun(){
        		var enable = props.enableIndoorMap;
        		var map = mapElement;
        		if (map != null) {
          		map.setEnableIndoorMap(enable);
        		}
      	});
      	// Pushes every prop to the map in one pass. It runs once after native init because the
      	// watchers cannot notice mapElement being set. Every call is guarded by a null check, so
      	// if unmount has already cleared mapElement, applyAll does nothing.
      	var applyAll = fun(){
        		var map = mapElement;
        		if (map != null) {
          		map.setCenter(props.latitude, props.longitude, false);
        		}
        		var map1 = mapElement;
        		if (map1 != null) {
          		map1.setScale(props.scale, false);
        		}
        		var map2 = mapElement;
        		if (map2 != null) {
          		map2.setTheme(props.theme);
        		}
        		var map3 = mapElement;
        		if (map3 != null) {
          		map3.setMinScale(props.minScale);
        		}
        		var map4 = mapElement;
        		if (map4 != null) {
          		map4.setMaxScale(props.maxScale);
        		}
        		var map5 = mapElement;
        		if (map5 != null) {
          		map5.setLayerStyle(props.layerStyle);
        		}
        		var map6 = mapElement;
        		if (map6 != null) {
          		map6.enable3D(props.enable3D);
        		}
        		var map7 = mapElement;
        		if (map7 != null) {
          		map7.showCompass(props.showCompass);
        		}
        		var map8 = mapElement;
        		if (map8 != null) {
          		map8.enableZoom(props.enableZoom);
        		}
        		var map9 = mapElement;
        		if (map9 != null) {
          		map9.enableScroll(props.enableScroll);
        		}
        		var map10 = mapElement;
        		if (map10 != null) {
          		map10.enableRotate(props.enableRotate);
        		}
        		var map11 = mapElement;
        		if (map11 != null) {
          		map11.setRotate(props.rotate, false);
        		}
        		var map12 = mapElement;
        		if (map12 != null) {
          		map12.setSkew(props.skew, false);
        		}
        		var map13 = mapElement;
        		if (map13 != null) {
          		map13.setEnableOverlooking(props.enableOverlooking);
        		}
        		// Theme "satellite" forces satellite mode on even when enableSatellite is false.
        		// For example, theme "satellite" with enableSatellite false gives
        		// setEnableSatellite(true), while theme "normal" with false gives false.
        		var isSatellite = props.theme == "satellite";
        		var map14 = mapElement;
        		if (map14 != null) {
          		map14.setEnableSatellite(isSatellite || props.enableSatellite);
        		}
        		var map15 = mapElement;
        		if (map15 != null) {
          		map15.setEnableTraffic(props.enableTraffic);
        		}
        		var map16 = mapElement;
        		if (map16 != null) {
          		map16.setEnablePoi(props.enablePoi);
        		}
        		var map17 = mapElement;
        		if (map17 != null) {
          		// When enable3D is true, buildings are forced on; otherwise enableBuilding
          		// decides. For example, enable3D true with enableBuilding false passes true, and
          		// enable3D false with enableBuilding false passes false.
          		map17.setEnableBuilding(if (!props.enable3D) props.enableBuilding else true);
        		}
        		var map18 = mapElement;
        		if (map18 != null) {
          		map18.setShowLocation(props.showLocation);
        		}
        		var map19 = mapElement;
        		if (map19 != null) {
          		map19.setEnableIndoorMap(props.enableIndoorMap);
        		}
        		var map21 = mapElement;
        		if (map21 != null) {
          		// Null collections are sent as empty arrays, the same as in the watchers.
          		map21.setMarkers(props.markers ?: UTSArray());
          		map21.setPolyline(props.polyline ?: UTSArray());
          		map21.setCircle(props.circles ?: UTSArray());
          		map21.setPolygon(props.polygons ?: UTSArray());
          		map21.setControl(props.controls ?: UTSArray());
        		}
        		var map20 = mapElement;
        		if (map20 != null) {
          		// includePoints is applied last, after the center, scale, switches and overlays
          		// above have been set.
          		map20.setIncludePoints(props.includePoints as UTSArray<LocationObject>?, false);
        		}
      	};
      	// Handles the native-view init event by wrapping the event's element in a TencentMap and
      	// storing it where every watcher and applyAll read it.
      	var onNativeInit = fun(event: UniNativeViewInitEvent){
        		mapElement = TencentMap(event.detail.element);
        		// apply every prop once the native map element exists
        		setTimeout(fun(){
          		// setTimeout with 0 runs applyAll in a later task rather than inside the init
          		// handler. If the component unmounts before that task runs, mapElement is null and
          		// applyAll does nothing.
          		applyAll();
        		}
        		, 0);
      	};
      	// Re-emits the native update as an "updated" event with an empty detail. Both target and
      	// currentTarget are the root uni-map-element, and `!!` throws if that ref is not yet
      	// bound.
      	var onNativeUpdated = fun(event: UniNativeViewEvent){
        		var detail: UniMapUpdatedEventDetail = UniMapUpdatedEventDetail();
        		var mapEvent: UniMapUpdatedEvent = UniMapUpdatedEvent(event.type, detail);
        		mapEvent.target = mapRef.value!!;
        		mapEvent.currentTarget = mapRef.value!!;
        		emit("updated", mapEvent);
      	};
      	// Converts a native tap into the component's tap event. Missing x, y, dx, dy, screenX or
      	// screenY default to 0, while latitude and longitude go into the detail as getNumber
      	// returns them. Page coordinates add the native view's bounding rect to the tap offset,
      	// and client coordinates add dx and dy to those. For example, rect.x 10, x 25 and dx -5
      	// give pageX 35 and clientX 30.
      	var onNativeTap = fun(event: UniNativeViewEvent){
        		var detail: UniMapTapEventDetail = UniMapTapEventDetail(event.detail.getNumber("latitude"), event.detail.getNumber("longitude"));
        		var x: Number = event.detail.getNumber("x") ?: 0;
        		var y: Number = event.detail.getNumber("y") ?: 0;
        		// nativeRef.value!! throws if the native-view ref is unbound. The rect is read
        		// when the event arrives, so it reflects the view's position at that moment.
        		var rect: DOMRect = nativeRef.value!!.boundingClientRect;
        		var pageX: Number = rect.x + x;
        		var pageY: Number = rect.y + y;
        		var dx: Number = event.detail.getNumber("dx") ?: 0;
        		var dy: Number = event.detail.getNumber("dy") ?: 0;
        		var clientX: Number = pageX + dx;
        		var clientY: Number = pageY + dy;
        		var screenX: Number = event.detail.getNumber("screenX") ?: 0;
        		var screenY: Number = event.detail.getNumber("screenY") ?: 0;
        		// The page coordinates fill both of the first two coordinate pairs passed to the
        		// constructor.
        		var mapEvent: UniMapTapEvent = UniMapTapEvent(event.type, pageX, pageY, pageX, pageY, clientX, clientY, screenX, screenY);
        		mapEvent.detail = detail;
        		mapEvent.target = mapRef.value!!;
        		mapEvent.currentTarget = mapRef.value!!;
        		// The same event object is emitted twice, first as "click" and then as "tap", so
        		// listeners for either name receive it.
        		emit("click", mapEvent);
        		emit("tap", mapEvent);
      	};
      	var onNativeRegionChange = fun(event: UniNativeViewEvent){
        		var detail: UTSJSONObject = event.detail;
        		// causedBy is cast to an optional String, and a non-string value makes the cast
        		// throw. When it is absent, the event keeps whatever causedBy it was constructed
        		// with.
        		var causedBy: String? = detail.get("causedBy") as String?;
        		// skew and rotate are passed as getNumber returns them, with no fallback to 0,
        		// unlike the coordinates in the tap handlers.
        		var regionDetail: UniMapRegionChangeEventDetail = UniMapRegionChangeEventDetail(detail.getNumber("skew"), detail.getNumber("rotate"));
        		var mapEvent: UniMapRegionChangeEvent = UniMapRegionChangeEvent(event.type, regionDetail);
        		if (causedBy != null) {
          		mapEvent.causedBy = causedBy!!;
        		}
        		mapEvent.target = mapRef.value!!;
        		mapEvent.currentTarget = mapRef.value!!;
        		emit("regionchange", mapEvent);
      	};
      	// Uses the same coordinate derivation as the tap handler, puts the tapped markerId in the
      	// detail and emits the result as "markertap".
      	var onNativeMarkerTap = fun(event: UniNativeViewEvent){
        		var detail: UniMapMarkerTapEventDetail = UniMapMarkerTapEventDetail(event.detail.getNumber("markerId"));
        		var x: Number = event.detail.getNumber("x") ?: 0;
        		var y: Number = event.detail.getNumber("y") ?: 0;
        		var rect: DOMRect = nativeRef.value!!.boundingClientRect;
        		var pageX: Number = rect.x + x;
        		var pageY: Number = rect.y + y;
        		var dx: Number = event.detail.getNumber("dx") ?: 0;
        		var dy: Number = event.detail.getNumber("dy") ?: 0;
        		var clientX: Number = pageX + dx;
        		var clientY: Number = pageY + dy;
        		var screenX: Number = event.detail.getNumber("screenX") ?: 0;
        		var screenY: Number = event.detail.getNumber("screenY") ?: 0;
        		var mapEvent: UniMapMarkerTapEvent = UniMapMarkerTapEvent(event.type, pageX, pageY, pageX, pageY, clientX, clientY, screenX, screenY);
        		mapEvent.detail = detail;
        		mapEvent.target = mapRef.value!!;
        		mapEvent.currentTarget = mapRef.value!!;
        		emit("markertap", mapEvent);
      	};
      	// Control taps carry only the controlId and no coordinates.
      	var onNativeControlTap = fun(event: UniNativeViewEvent){
        		var detail: UniMapControlTapEventDetail = UniMapControlTapEventDetail(event.detail.getNumber("controlId"));
        		var mapEvent: UniMapControlTapEvent = UniMapControlTapEvent(event.type, detail);
        		mapEvent.target = mapRef.value!!;
        		mapEvent.currentTarget = mapRef.value!!;
        		emit("controltap", mapEvent);
      	};
      	// Uses the same coordinate derivation as the tap handler; the detail holds the latitude
      	// and longitude from the native event.
      	var onNativeAnchorPointTap = fun(event: UniNativeViewEvent){
        		var detail: UniMapAnchorPointTapEventDetail = UniMapAnchorPointTapEventDetail(event.detail.getNumber("latitude"), event.detail.getNumber("longitude"));
        		var x: Number = event.detail.getNumber("x") ?: 0;
        		var y: Number = event.detail.getNumber("y") ?: 0;
        		var rect: DOMRect = nativeRef.value!!.boundingClientRect;
        		var pageX: Number = rect.x + x;
        		var pageY: Number = rect.y + y;
        		var dx: Number = event.detail.getNumber("dx") ?: 0;
        		var dy: Number = event.detail.getNumber("dy") ?: 0;
        		var clientX: Number = pageX + dx;
        		var clientY: Number = pageY + dy;
        		var screenX: Number = event.detail.getNumber("screenX") ?: 0;
        		var screenY: Number = event.detail.getNumber("screenY") ?: 0;
        		var mapEvent: UniMapAnchorPointTapEvent = UniMapAnchorPointTapEvent(event.type, pageX, pageY, pageX, pageY, clientX, clientY, screenX, screenY);
        		mapEvent.detail = detail;
        		mapEvent.target = mapRef.value!!;
        		mapEvent.currentTarget = mapRef.value!!;
        		emit("anchorpointtap", mapEvent);
      	};
      	// Uses the same coordinate derivation again; the detail also carries the POI name, read
      	// with getString.
      	var onNativePoiTap = fun(event: UniNativeViewEvent){
        		var detail: UniMapPoiTapEventDetail = UniMapPoiTapEventDetail(event.detail.getNumber("latitude"), event.detail.getNumber("longitude"), event.detail.getString("name"));
        		var x: Number = event.detail.getNumber("x") ?: 0;
        		var y: Number = event.detail.getNumber("y") ?: 0;
        		var rect: DOMRect = nativeRef.value!!.boundingClientRect;
        		var pageX: Number = rect.x + x;
        		var pageY: Number = rect.y + y;
        		var dx: Number = event.detail.getNumber("dx") ?: 0;
        		var dy: Number = event.detail.getNumber("dy") ?: 0;
        		var clientX: Number = pageX + dx;
        		var clientY: Number = pageY + dy;
        		var screenX: Number = event.detail.getNumber("screenX") ?: 0;
        		var screenY: Number = event.detail.getNumber("screenY") ?: 0;
        		var mapEvent: UniMapPoiTapEvent = UniMapPoiTapEvent(event.type, pageX, pageY, pageX, pageY, clientX, clientY, screenX, screenY);
        		mapEvent.detail = detail;
        		mapEvent.target = mapRef.value!!;
        		mapEvent.currentTarget = mapRef.value!!;
        		emit("poitap", mapEvent);
      	};
      	// Callout taps carry only the markerId, like control taps.
      	var onNativeCalloutTap = fun(event: UniNativeViewEvent){
        		var detail: UniMapCalloutTapEventDetail = UniMapCalloutTapEventDetail(event.detail.getNumber("markerId"));
        		var mapEvent: UniMapCalloutTapEvent = UniMapCalloutTapEvent(event.type, detail);
        		mapEvent.target = mapRef.value!!;
        		mapEvent.currentTarget = mapRef.value!!;
        		emit("callouttap", mapEvent);
      	};
      	// Destroys the map and then clears the reference, so any watcher run or pending applyAll
      	// after this finds null and skips its call.
      	onUnmounted(fun(){
        		var map = mapElement;
        		if (map != null) {
          		map.destroy();
        		}
        		mapElement = null;
      	});
      	// The render function builds a "uni-map-element" root bound to mapRef, which wraps a
      	// full-size native-view bound to nativeRef. The native-view's listeners are the handlers
      	// defined above.
      	return fun(): Any? {
        		return _cE("uni-map-element", _uM("ref_key" to "mapElem", "ref" to mapRef, "class" to "uni-root"), _uA(_cE("native-view", _uM("ref_key" to "natvieElement", "ref" to nativeRef, "onInit" to onNativeInit, "onUpdated" to onNativeUpdated, "on:tapNative" to onNativeTap, "onRegionchange" to onNativeRegionChange, "onMarkertap" to onNativeMarkerTap, "onControltap" to onNativeControlTap, "onAnchorpointtap" to onNativeAnchorPointTap, "onPoitap" to onNativePoiTap, "onCallouttap" to onNativeCalloutTap, "style" to _nS(_uM("width" to "100%", "height" to "100%"))), null, 36)), 512);
      	};
    	};
    	/**
    	 * The component's name; styles below is built from an empty list, so no style rules are
    	 * added.
    	 */
    	var name: String = "Map";
    	val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
      		_nCS(UTSArray())
    	}
    	var inheritAttrs: Boolean = true;
    	var inject: Map<String, Map<String, Any?>> = _uM();
    	/**
    	 * Lists the nine events that the setup handlers emit, one entry each.
    	 */
    	var emits: Map<String, Any?> = _uM("updated" to null, "click" to null, "tap" to null, "regionchange" to null, "markertap" to null, "controltap" to null, "anchorpointtap" to null, "poitap" to null, "callouttap" to null);
    	/**
    	 * Declares the props and their defaults. The map starts at latitude 0, longitude 0 and
    	 * scale 16, with minScale 3, maxScale 20, theme "normal" and layerStyle "1". Zoom, scroll,
    	 * rotate and POI default on, the other switches default off, and all six collections
    	 * default to null. Every prop is optional.
    	 */
    	var props: Map<String, Map<String, Any?>> = _nP(_uM("latitude" to _uM("type" to "Number", "required" to false, "default" to 0), "longitude" to _uM("type" to "Number", "required" to false, "default" to 0), "scale" to _uM("type" to "Number", "required" to false, "default" to 16), "theme" to _uM("type" to "String", "required" to false, "default" to "normal"), "minScale" to _uM("type" to "Number", "required" to false, "default" to 3), "maxScale" to _uM("type" to "Number", "required" to false, "default" to 20), "layerStyle" to _uM("type" to "String", "required" to false, "default" to "1"), "markers" to _uM("type" to "Array", "required" to false, "default" to null), "polyline" to _uM("type" to "Array", "required" to false, "default" to null), "circles" to _uM("type" to "Array", "required" to false, "default" to null), "polygons" to _uM("type" to "Array", "required" to false, "default" to null), "controls" to _uM("type" to "Array", "required" to false, "default" to null), "includePoints" to _uM("type" to "Array", "required" to false, "default" to null), "enable3D" to _uM("type" to "Boolean", "required" to false, "default" to false), "showCompass" to _uM("type" to "Boolean", "required" to false, "default" to false), "enableZoom" to _uM("type" to "Boolean", "required" to false, "default" to true), "enableScroll" to _uM("type" to "Boolean", "required" to false, "default" to true), "enableRotate" to _uM("type" to "Boolean", "required" to false, "default" to true), "rotate" to _uM("type" to "Number", "required" to false, "default" to 0), "skew" to _uM("type" to "Number", "required" to false, "default" to 0), "enableOverlooking" to _uM("type" to "Boolean", "required" to false, "default" to false), "enableSatellite" to _uM("type" to "Boolean", "required" to false, "default" to false), "enableTraffic" to _uM("type" to "Boolean", "required" to false, "default" to false), "enablePoi" to _uM("type" to "Boolean", "required" to false, "default" to true), "enableBuilding" to _uM("type" to "Boolean", "required" to false, "default" to false), "showLocation" to _uM("type" to "Boolean", "required" to false, "default" to false), "enableIndoorMap" to _uM("type" to "Boolean", "required" to false, "default" to false)));
    	/**
    	 * Names all 27 props, the same keys as the props map above.
    	 */
    	var propsNeedCastKeys: UTSArray<String> = _uA("latitude", "longitude", "scale", "theme", "minScale", "maxScale", "layerStyle", "markers", "polyline", "circles", "polygons", "controls", "includePoints", "enable3D", "showCompass", "enableZoom", "enableScroll", "enableRotate", "rotate", "skew", "enableOverlooking", "enableSatellite", "enableTraffic", "enablePoi", "enableBuilding", "showLocation", "enableIndoorMap");
    	var components: Map<String, CreateVueComponent> = _uM();
    	/**
    	 * Maps the "uni-map-element" tag to ViewComponent and UniMapElement in the SDK engine. It
    	 * is called from the companion's init block.
    	 */
    	fun registerComponent() {
      		UniSDKEngine.registerUniComponent("uni-map-element", ViewComponent::class.java, UniMapElement::class.java);
    	}
  	}
}
