/*
 * Holds fixed Chinese display labels for the auto, light and dark theme options in a JSON object.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class GenPagesSettingsIndexCompanionSetupAppsClosure1x1x1 : UTSJSONObject {
    internal constructor(): super(){
    }
    var auto: String = "跟随系统"
    var light: String = "浅色"
    var dark: String = "深色"
}
