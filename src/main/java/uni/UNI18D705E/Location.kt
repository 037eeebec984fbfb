/*
 * Companion exposes the package-level location settings getter and saver as mutable vars.
 */
package uni.UNI18D705E

open class Location {
    companion object {
        var getLocationSettings = uni.UNI18D705E.getLocationSettings
        var saveLocationSettings = uni.UNI18D705E.saveLocationSettings
    }
}
