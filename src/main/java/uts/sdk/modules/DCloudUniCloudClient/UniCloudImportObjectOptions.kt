/*
 * Import-object options: a custom UI flag, loading and error option objects and secretMethods
 * JSON, each defaulting to null.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class UniCloudImportObjectOptions (
    open var customUI: Boolean? = null,
    open var loadingOptions: UniCloudImportObjectLoadingOptions? = null,
    open var errorOptions: UniCloudImportObjectErrorOptions? = null,
    open var secretMethods: UTSJSONObject? = null,
) : UTSObject()
