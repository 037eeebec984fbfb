/*
 * Bundles a non-null env string and a Store on a UTSObject.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class OAuthProps (

    @JsonNotNull
    open var env: String,


    @JsonNotNull
    open var store: Store,


) : UTSObject(){}
