/*
 * Wraps a list of polygons in MultiPolygon geometry JSON built through geoStages.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

internal class GeoMultiPolygon(polygons: UTSArray<GeoPolygon>) : Geometry(
    geoStages.push(Stage("MultiPolygon", _uA(polygons))).toJSON()
) {
}
