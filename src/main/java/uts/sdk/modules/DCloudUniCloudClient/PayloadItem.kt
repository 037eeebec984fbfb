/*
 * Holds an action name, a numeric messageId and an optional untyped message, which defaults to
 * null.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PayloadItem (

    @JsonNotNull
    open var action: String,


    @JsonNotNull
    open var messageId: Number,

    open var message: Any?=null,


) : UTSObject(){}
