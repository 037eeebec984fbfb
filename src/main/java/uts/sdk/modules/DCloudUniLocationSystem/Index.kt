/*
 * Performs a one-shot location lookup through the platform LocationManager. First it fills in
 * defaults for a missing type and highAccuracyExpireTime. Unsupported requests and a missing
 * provider are rejected through fail and then complete, each with its own error code. Otherwise a
 * LocationRequest reports the cached last location at once, if there is one, and then listens to
 * the chosen provider until a fix arrives or the timeout fires.
 */
package uts.sdk.modules.DCloudUniLocationSystem

import android.content.Context
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.compareTo
import uts.sdk.modules.DCloudUniLocation.GetLocationFailImpl
import uts.sdk.modules.DCloudUniLocation.GetLocationOptions

fun getLocationImpl(options: GetLocationOptions) {
    if (options.type == null) {
        options.type = "wgs84";
    }
    if (options.highAccuracyExpireTime == null) {
        options.highAccuracyExpireTime = 3000;
    }
    // This check runs after the default is applied, so a null type passes and any other value
    // fails with 1505601.
    if (options.type != "wgs84") {
        // Only WGS84 coordinate system is supported on Android.
        val getFailure = GetLocationFailImpl(1505601);
        options.fail?.invoke(getFailure);
        options.complete?.invoke(getFailure);
        return;
    }
    
    if (options.geocode != null && options.geocode == true) {
        // Geocoding is not supported on Android.
        val getFailure = GetLocationFailImpl(1505700);
        options.fail?.invoke(getFailure);
        options.complete?.invoke(getFailure);
        return;
    }
    
    // appContext is force-unwrapped, so a null application context throws here.
    val locationService = UTSAndroid.appContext!!.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager;
    
    val locationCriteria = android.location.Criteria();
    if (options.altitude != null && options.altitude == true) {
        locationCriteria.setAltitudeRequired(true);
    }
    if (options.isHighAccuracy != null && options.isHighAccuracy == true) {
        locationCriteria.setAccuracy(android.location.Criteria.ACCURACY_FINE);
    }
    else {
        locationCriteria.setAccuracy(android.location.Criteria.ACCURACY_COARSE);
    }
    
    locationCriteria.setPowerRequirement(android.location.Criteria.POWER_LOW);
    locationCriteria.setSpeedRequired(true);
    
    // Prefer GPS, otherwise the best enabled provider matching the criteria
    val locationProviders = locationService.getProviders(locationCriteria, true);
    // Only enabled providers are listed. GPS wins whenever it is among them; otherwise
    // getBestProvider may return null when no enabled provider fits the criteria.
    val locationProvider = if (locationProviders.contains(android.location.LocationManager.GPS_PROVIDER)) {
        android.location.LocationManager.GPS_PROVIDER;
    } else {
        locationService.getBestProvider(locationCriteria, true);
    };
    if (locationProvider == null) {
        val getFailure = GetLocationFailImpl(1505701);
        options.fail?.invoke(getFailure);
        options.complete?.invoke(getFailure);
        return;
    }
    
    // Try to get previous location to get location immediately
    var lastLocation : android.location.Location?;
    // This may be null when the provider has no cached fix.
    @Suppress("MissingPermission")
    lastLocation = locationService.getLastKnownLocation(locationProvider!!);
            
    // Schedule location request timeout
    val timeout: Number = if (options.highAccuracyExpireTime != null && options.highAccuracyExpireTime!! >= 3000 && options.isHighAccuracy == true) {
        options.highAccuracyExpireTime!!;
    }
    else {
        6000;
    };
    
    val locationRequest = LocationRequest(options, locationService!!);
    // A cached fix fires success and complete immediately and sets hasSuccessDone. Updates are
    // still requested afterwards; the listener then discards its fix, and the timeout reports no
    // failure.
    if (lastLocation != null) {
        locationRequest.returnLastLocation(lastLocation!!);
    }
    locationRequest.returnProviderUpdate(locationProvider!!, timeout);
}
