/*
 * Re-exports the DCloudUniLocation module's location functions as top-level function values, so
 * callers can use them without naming the module. The on functions take a callback and return a
 * Number. The off functions take a listenerId typed Any, which accepts that Number.
 */
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess
import uts.sdk.modules.DCloudUniLocation.IGetLocationFail
import uts.sdk.modules.DCloudUniLocation.StartLocationUpdateBackgroundOptions
import uts.sdk.modules.DCloudUniLocation.StartLocationUpdateOptions
import uts.sdk.modules.DCloudUniLocation.StopLocationUpdateOptions

val getLocation: (options: GetLocationOptions) -> Unit = uts.sdk.modules.DCloudUniLocation.getLocation;

/**
 * The options are nullable here and in stopLocationUpdate and startLocationUpdateBackground, so
 * callers may pass null; getLocation alone requires options.
 */
val startLocationUpdate: (options: StartLocationUpdateOptions?) -> Unit = uts.sdk.modules.DCloudUniLocation.startLocationUpdate;

val stopLocationUpdate: (options: StopLocationUpdateOptions?) -> Unit = uts.sdk.modules.DCloudUniLocation.stopLocationUpdate;

/**
 * Keep the returned Number so it can be passed to offLocationChange.
 */
val onLocationChange: (callback: (result: GetLocationSuccess) -> Unit) -> Number = uts.sdk.modules.DCloudUniLocation.onLocationChange;

val offLocationChange: (listenerId: Any) -> Unit = uts.sdk.modules.DCloudUniLocation.offLocationChange;

val startLocationUpdateBackground: (options: StartLocationUpdateBackgroundOptions?) -> Unit = uts.sdk.modules.DCloudUniLocation.startLocationUpdateBackground;

/**
 * Its callback receives an IGetLocationFail, unlike onLocationChange's GetLocationSuccess.
 */
val onLocationChangeError: (callback: (result: IGetLocationFail) -> Unit) -> Number = uts.sdk.modules.DCloudUniLocation.onLocationChangeError;

val offLocationChangeError: (listenerId: Any) -> Unit = uts.sdk.modules.DCloudUniLocation.offLocationChangeError;
