/*
 * Result object that carries a token type and an access token, both non-null strings set from the
 * constructor and marked JsonNotNull.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GetAccessTokenResult (tokenType: String, accessToken: String): UTSObject() {
    @JsonNotNull
    open var tokenType: String = tokenType

    @JsonNotNull
    open var accessToken: String = accessToken

    init {
        this.tokenType = tokenType
        this.accessToken = accessToken
    }
}
