/*
 * Wraps a list of line strings in Polygon geometry JSON built through geoStages.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

internal class GeoPolygon(lines: UTSArray<GeoLineString>) : Geometry(
    geoStages.push(Stage("Polygon", _uA(lines))).toJSON()
) {
}
