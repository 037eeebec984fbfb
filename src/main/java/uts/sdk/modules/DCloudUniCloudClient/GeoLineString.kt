/*
 * Wraps a list of points, as one stage argument, in LineString geometry JSON.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

internal class GeoLineString(points: UTSArray<GeoPoint>) : Geometry(
    geoStages.push(Stage("LineString", _uA(points))).toJSON()
) {
}
