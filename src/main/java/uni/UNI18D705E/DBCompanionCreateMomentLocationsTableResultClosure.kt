/*
 * Column definitions keyed by momentId as INTEGER PRIMARY KEY, so each moment has at most one
 * location row. Latitude and longitude are REAL.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateMomentLocationsTableResultClosure internal constructor() : UTSJSONObject() {
    var momentId: String = "INTEGER PRIMARY KEY"
    var locationName: String = "TEXT"
    var latitude: String = "REAL"
    var longitude: String = "REAL"
    var timestamp: String = "INTEGER"
}
