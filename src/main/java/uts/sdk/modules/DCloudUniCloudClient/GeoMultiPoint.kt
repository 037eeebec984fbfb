/*
 * Wraps a list of points in MultiPoint geometry JSON built through geoStages.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

internal class GeoMultiPoint(points: UTSArray<GeoPoint>) : Geometry(
    geoStages.push(Stage("MultiPoint", _uA(points))).toJSON()
) {
}
