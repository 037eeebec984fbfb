/*
 * Turns the first location fix from an Android provider into the success result of the
 * LocationRequest it was built for. It works with the request's timeout through the shared
 * hasSuccessDone flag, so only one success is ever reported.
 */
package uts.sdk.modules.DCloudUniLocationSystem

import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess

open class CustomSystemLocationListener: LocationListener {
    open lateinit var hostRequest: LocationRequest;
    constructor(request: LocationRequest) {
        hostRequest = request;
    }
    override fun onLocationChanged(location: Location) {
        // The listener unregisters before anything else, even when the fix is then discarded. The
        // request's timeout also calls removeUpdates with this same listener.
        hostRequest.hostLocationManager.removeUpdates(this);
        // The flag is already set when returnLastLocation reported a cached fix first.
        if (hostRequest.hasSuccessDone) {
            return;
        }
        // Vertical accuracy is always 0, horizontal accuracy repeats the fix's accuracy, and no
        // address is filled in.
        val locationSuccess = GetLocationSuccess(
            latitude = location.latitude, longitude = location.longitude, speed = location.speed,
            accuracy = location.accuracy, altitude = location.altitude,
            verticalAccuracy = 0, horizontalAccuracy = location.accuracy, address = null
        );
        hostRequest.hostOption.success?.invoke(locationSuccess);
        hostRequest.hostOption.complete?.invoke(locationSuccess);
        hostRequest.hasSuccessDone = true;
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
    }
}
