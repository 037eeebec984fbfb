/*
 * Declares what a location provider must implement: a one-shot lookup, listeners for changes and
 * errors, and starting or stopping updates.
 */
package uts.sdk.modules.DCloudUniLocation

import io.dcloud.uts.UniProvider

interface UniLocationProvider : UniProvider {
	fun getLocation(options: GetLocationOptions)

	/**
	 * Removal takes Any? rather than the listener type, so implementations decide what it matches.
	 */
	fun offLocationChange(listener: Any?)

	fun offLocationChangeError(listener: Any?)

	fun onLocationChange(listener: (location: GetLocationSuccess) -> Unit): Number

	fun onLocationChangeError(listener: (error: IGetLocationFail) -> Unit): Number

	fun startLocationUpdate(options: StartLocationUpdateOptions)

	fun startLocationUpdateBackground(options: StartLocationUpdateBackgroundOptions)

	fun stopLocationUpdate(options: StopLocationUpdateOptions)
}
