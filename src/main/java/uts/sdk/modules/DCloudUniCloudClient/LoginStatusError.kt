/*
 * Carries an error code and an error message as non-null strings on a UTSObject.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LoginStatusError (

    @JsonNotNull
    open var errCode: String,


    @JsonNotNull
    open var errMsg: String,


) : UTSObject(){}
