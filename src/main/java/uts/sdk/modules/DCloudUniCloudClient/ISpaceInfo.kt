/*
 * Holds two non-null strings, provider and spaceId, on a UTSObject.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ISpaceInfo (

    @JsonNotNull
    open var provider: String,


    @JsonNotNull
    open var spaceId: String,


):UTSObject(){}
