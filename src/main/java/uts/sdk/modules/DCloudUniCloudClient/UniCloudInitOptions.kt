/*
 * Setup settings for a cloud space; only provider and spaceId are required, while name, secret,
 * endpoints, app ID and access keys default to null.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UniCloudInitOptions (
    @JsonNotNull
    open var provider: String,
    open var spaceName: String? = null,
    @JsonNotNull
    open var spaceId: String,
    open var clientSecret: String? = null,
    open var endpoint: String? = null,
    open var spaceAppId: String? = null,
    open var accessKey: String? = null,
    open var secretKey: String? = null,
    open var wsEndpoint: String? = null,
) : UTSObject()
