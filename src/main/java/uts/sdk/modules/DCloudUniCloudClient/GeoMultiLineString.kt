/*
 * Wraps a list of line strings in MultiLineString geometry JSON built through geoStages.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

internal class GeoMultiLineString(lines: UTSArray<GeoLineString>) : Geometry(
    geoStages.push(Stage("MultiLineString", _uA(lines))).toJSON()
) {
}
