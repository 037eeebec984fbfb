/*
 * InternalUniCloudConfig whose values come straight from the constructor; debuggerInfo starts as
 * null.
 */
package uts.sdk.modules.DCloudUniCloudClient

import kotlin.properties.Delegates

class DummyUniCloudConfig (isDev: Boolean, spaceList: String, secureNetworkEnable: Boolean, secureNetworkConfig: String?) : InternalUniCloudConfig() {
    /**
     * Reading this before init assigns it would throw, because of Delegates.notNull.
     */
    override var isDev : Boolean by Delegates.notNull()
    override lateinit var spaceList : String;
    override var debuggerInfo : String? = null
    override var secureNetworkEnable : Boolean by Delegates.notNull();
    override var secureNetworkConfig : String

    init {
        this.isDev = isDev;
        this.spaceList = spaceList;
        this.secureNetworkEnable = secureNetworkEnable;
        // A null config becomes the string "[]".
        this.secureNetworkConfig = secureNetworkConfig ?: "[]";
    }
}
