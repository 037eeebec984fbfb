/*
 * Wraps the access-control settings, which are the only field of a space's secure-network config.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UniCloudSecureNetworkSpaceConfig(
    @JsonNotNull
    open var accessControl: UniCloudSecureNetworkConfigAccessControl
) : UTSObject()
