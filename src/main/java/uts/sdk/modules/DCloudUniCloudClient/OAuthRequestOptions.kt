/*
 * Holds a required method string and an optional withAccessToken flag, which defaults to null.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class OAuthRequestOptions (

    @JsonNotNull
    open var method: String,


    open var withAccessToken: Boolean? = null,


) : UTSObject(){}
