/*
 * Provides location through Android's LocationManager in three ways: a one-shot request behind a
 * fine-location permission prompt, foreground updates, and background updates by binding a
 * service. The class is its own LocationListener. Fixes arrive in onLocationChanged and go to the
 * single callback stored by onLocationChange, and a disabled provider is reported to the error
 * callback. startSystemLocation picks a provider and registers this object for updates.
 * stopLocationUpdate clears both callbacks, unbinds the service if it is bound, and removes the
 * updates.
 */
package uts.sdk.modules.DCloudUniLocationSystem

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.json.IJsonStringify
import io.dcloud.uts._uA

import uts.sdk.modules.DCloudUniLocation.GetLocationFailImpl
import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess
import uts.sdk.modules.DCloudUniLocation.IGetLocationFail
import uts.sdk.modules.DCloudUniLocation.StartLocationUpdateBackgroundOptions
import uts.sdk.modules.DCloudUniLocation.StartLocationUpdateOptions
import uts.sdk.modules.DCloudUniLocation.StartLocationUpdateSuccess
import uts.sdk.modules.DCloudUniLocation.StopLocationUpdateOptions

public open class UniLocationSystemProviderImpl : UniLocationSystemProvider, IJsonStringify, LocationListener {
	public override var id: String = "system";
	public override var description: String = "系统定位";

    public override var isAppExist: Boolean? = null
	open var locationManager: LocationManager? = null;
	/**
	 * Holds at most one listener, so each onLocationChange call replaces the previous one.
	 */
	open var locationUpdateCallback: ((result: GetLocationSuccess) -> Unit)? = null;
	private var locationUpdateErrorCallback: ((error: IGetLocationFail) -> Unit)? = null;

    open var connection: CustomSystemLocationServiceConnect = CustomSystemLocationServiceConnect(this)

	/**
	 * Set only when bindService returns true, so stopLocationUpdate unbinds only a connection that
	 * really exists.
	 */
	private var isBound: Boolean = false

	open var notif: Notification? = null;

	override fun getLocation(options: GetLocationOptions) {
		// When the permission is granted and result is true, the work goes to getLocationImpl. On
		// denial, error 1505004 goes to both fail and complete.
		UTSAndroid.requestSystemPermission(UTSAndroid.getUniActivity()!!, _uA("android.permission.ACCESS_FINE_LOCATION"), fun (result, granted) {
			if (result) {
				getLocationImpl(options)
			}
		}, fun (result, granted) {
			var e = GetLocationFailImpl(1505004)
			options.fail?.invoke(e)
			options.complete?.invoke(e)
		});
	}
	public override fun startLocationUpdate(options: StartLocationUpdateOptions) {
		startSystemLocation(options);
	}
	/**
	 * Always returns 0, and offLocationChange ignores its id, so there is no per-listener handle.
	 */
	public override fun onLocationChange(locationUpdateCallback: (result: GetLocationSuccess) -> Unit): Number {
		this.locationUpdateCallback = locationUpdateCallback;
		return 0;
	}
	fun setNotification(noti: Notification) {
		this.notif = noti;
	}
	public override fun offLocationChange(id: Any?) {
		locationUpdateCallback = null;
	}
	public override fun onLocationChangeError(result: (error: IGetLocationFail) -> Unit): Number {
		locationUpdateErrorCallback = result;
		return 0;
	}
	public override fun offLocationChangeError(id: Any?) {
		locationUpdateErrorCallback = null;
	}
	public override fun stopLocationUpdate(options: StopLocationUpdateOptions) {
		locationUpdateCallback = null;
		locationUpdateErrorCallback = null;
        // Android throws IllegalArgumentException when unbinding a connection that is not bound,
        // hence the isBound check.
        if (isBound) {
            UTSAndroid.getUniActivity()!!.application.unbindService(connection)
            isBound = false
        }
		// locationManager stays null until startSystemLocation runs, hence the safe call.
		locationManager?.removeUpdates(this@UniLocationSystemProviderImpl);
	}

	public override fun startLocationUpdateBackground(options: StartLocationUpdateBackgroundOptions) {
		// Rebuilds the background options as foreground options on the connection, reusing the
		// same success, fail and complete callbacks.
		connection.option = (StartLocationUpdateOptions(
                options.provider,
                options.type,
                options.success,
                options.fail,
                options.complete))
		// Copies the current notification reference, so setNotification must be called before this
		// to take effect.
		connection.notification = notif
        val intent = Intent()
        // The service is addressed by class name. BIND_AUTO_CREATE starts it if it is not already
        // running.
        intent.setClassName(UTSAndroid.getUniActivity()!!, "uts.sdk.modules.DcloudUniGetBackgroundLocation.UniSystemLocationService")
        if (UTSAndroid.getUniActivity()!!.application.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            isBound = true
        }
	}
	/**
	 * options1 is cast unchecked, so any other type throws ClassCastException. The context
	 * defaults to the current activity.
	 */
	fun startSystemLocation(options1: Any, context: Context = UTSAndroid.getUniActivity()!!) {
		val options = options1 as StartLocationUpdateOptions
		if (options.type == null) {
            options.type = "wgs84";
		}

        // A null type becomes "wgs84". Any other type, such as "gcj02", fails with 1505601 before
        // anything is registered.
        if (options.type != "wgs84") {
            val e = GetLocationFailImpl(1505601);
            options.fail?.invoke(e);
            options.complete?.invoke(e);
            return;
        }

        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager;
		val criteria = Criteria();
		criteria.setPowerRequirement(Criteria.POWER_LOW)
		criteria.setSpeedRequired(true)
		// GPS is used when enabled; otherwise the best enabled provider is picked
		var bestProvider: String? = LocationManager.GPS_PROVIDER
		// getProviders(criteria, true) lists only enabled providers. If GPS is absent,
		// getBestProvider picks an alternative, and null means no enabled provider matches.
		if (!locationManager!!.getProviders(criteria, true).contains(LocationManager.GPS_PROVIDER)) {
			bestProvider = locationManager!!.getBestProvider(criteria, true)
		}
		if (bestProvider == null) {
			var f = GetLocationFailImpl(1505701)
			options.fail?.invoke(f)
			options.complete?.invoke(f)
			return;
		}
		// With a 2000 ms interval and 0 m minimum distance, updates are paced by time alone.
		locationManager?.requestLocationUpdates(bestProvider, 2000L, 0f, this);
        options.success?.invoke(StartLocationUpdateSuccess())
        // complete receives an empty UTSJSONObject, while success receives a
        // StartLocationUpdateSuccess.
        options.complete?.invoke(UTSJSONObject())

	}

	override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
	}

	override fun onProviderEnabled(provider: String) {
	}

	override fun onProviderDisabled(provider: String) {
        // Only disabling is reported. Enabling and status changes are ignored.
        this.locationUpdateErrorCallback?.invoke(GetLocationFailImpl(1505003))
	}

	override fun onLocationChanged(location: Location) {
		// location.accuracy fills two argument positions, with 0 and null for the remaining ones.
		val g = GetLocationSuccess(location.latitude, location.longitude, location.speed, location.accuracy, location.altitude, 0, location.accuracy, null)
		locationUpdateCallback?.invoke(g);
	}

	/**
	 * This empty override replaces the default that passes each Location to the single-fix
	 * overload, so batched fixes are not forwarded.
	 */
	public override fun onLocationChanged(locations: List<Location>) {
	}

	public override fun onFlushComplete(requestCode: Int) {
	}

	/**
	 * Serializes only the identity fields, not the manager, callbacks or binding state.
	 */
	public override fun toJSON(): Any? {
		var obj = UTSJSONObject()
		obj["id"] = id
		obj["description"] = description
		obj["isAppExist"] = this.isAppExist
		return obj
	}
}
