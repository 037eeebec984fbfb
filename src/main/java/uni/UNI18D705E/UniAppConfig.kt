/*
 * Supplies fixed app settings by overriding the AppConfig name, appid, version name, version code
 * and compiler version with string constants.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.appframe.AppConfig

open class UniAppConfig: AppConfig {
    override var name: String = "TatamiAI";
    override var appid: String = "__UNI__APPID";
    override var versionName: String = "0.1.8";
    override var versionCode: String = "108";
    override var uniCompilerVersion: String = "4.87";
    constructor(): super() {
    }
}
