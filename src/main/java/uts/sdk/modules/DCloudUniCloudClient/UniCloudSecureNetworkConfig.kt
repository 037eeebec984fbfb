/*
 * Pairs a provider and space id with that space's nested secure-network config, and all three are
 * required.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UniCloudSecureNetworkConfig(
    @JsonNotNull
    open var provider: String,
    @JsonNotNull
    open var spaceId: String,
    @JsonNotNull
    open var config: UniCloudSecureNetworkSpaceConfig
) : UTSObject()
