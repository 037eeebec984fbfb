/*
 * Supplies the cloud client's configuration by overriding the inherited settings with fixed
 * values: a one-entry space list as JSON text, an empty secure-network list, and non-dev mode.
 */
package uni.UNI18D705E

import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudConfig

open class UniCloudConfig : InternalUniCloudConfig() {
 /**
  * A JSON array held as a string; each entry names a provider, space name, space id, space app id
  * and an access/secret key pair.
  */
 open override var spaceList: String = "[{\"provider\":\"alipay\",\"spaceName\":\"example-space\",\"spaceId\":\"YOUR_SPACE_ID\",\"spaceAppId\":\"YOUR_SPACE_APP_ID\",\"accessKey\":\"YOUR_ACCESS_KEY\",\"secretKey\":\"YOUR_SECRET_KEY\"}]"
 open override var secureNetworkConfig: String = "[]"
 open override var isDev: Boolean = false
 open override var debuggerInfo: String? = null
 open override var secureNetworkEnable: Boolean = false
}
