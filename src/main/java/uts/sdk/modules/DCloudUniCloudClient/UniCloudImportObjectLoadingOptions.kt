/*
 * Optional loading settings: a title and a mask flag, both null by default.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSObject

open class UniCloudImportObjectLoadingOptions (
    open var title: String? = null,
    open var mask: Boolean? = null,
) : UTSObject()
