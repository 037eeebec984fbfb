/*
 * Holds the state of one getLocationImpl call: the caller's options, the LocationManager, and the
 * hasSuccessDone flag. That flag is shared with CustomSystemLocationListener and with the timeout
 * callback, and it guarantees that callers see a success at most once. A failure is reported only
 * when no success came before the timeout.
 */
package uts.sdk.modules.DCloudUniLocationSystem

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniLocation.GetLocationFailImpl
import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess

open class LocationRequest {
    open lateinit var hostOption: GetLocationOptions;
    open var hasSuccessDone: Boolean = false;
    open lateinit var hostLocationManager: LocationManager;
    constructor(options: GetLocationOptions, locationManager: LocationManager) {
        hostOption = options;
        hostLocationManager = locationManager;
    }

    /**
     * This method does not check hasSuccessDone itself. getLocationImpl calls it only before any
     * updates are registered.
     */
    open fun returnLastLocation(lastLocation: Location) {
        val getSuccess = GetLocationSuccess(
            latitude = lastLocation.latitude, longitude = lastLocation.longitude, speed = lastLocation.speed,
            accuracy = lastLocation.accuracy, altitude = lastLocation.altitude, verticalAccuracy = 0,
            horizontalAccuracy = lastLocation.accuracy, address = null);

        hostOption.success?.invoke(getSuccess);
        hostOption.complete?.invoke(getSuccess);
        hasSuccessDone = true;
    }

    open fun returnProviderUpdate(providerName: String, timeoutMill: Number) {
        val customListener = CustomSystemLocationListener(this);
        // Updates are requested every 2000 ms with no minimum distance. The listener removes
        // itself after the first fix.
        hostLocationManager.requestLocationUpdates(providerName, 2000L, 0f, customListener as LocationListener);

        // After timeoutMill milliseconds the listener is removed again. fail and complete then
        // fire with 1505600 only if neither the cached fix nor a provider fix was reported.
        setTimeout(callback = fun() {
            hostLocationManager.removeUpdates(customListener);
            
            if (!hasSuccessDone) {
                val getFailure = GetLocationFailImpl(1505600);
                hostOption.fail?.invoke(getFailure);
                hostOption.complete?.invoke(getFailure);
            }
        }, timeoutMill);
    }
}
