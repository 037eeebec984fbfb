/*
 * Builds Point geometry JSON whose stage arguments are lat, then lng.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts._uA

internal class GeoPoint(lat: Number, lng: Number) : Geometry(
    geoStages.push(Stage("Point", _uA(lat, lng))).toJSON()
) {
}
