/*
 * Launch options with path, scene and query, plus a cst number; every field is optional.
 */
package uts.sdk.modules.uniStat

import io.dcloud.uts.UTSObject

open class OnLaunchOptionsWithCst(

    open var path: String? = null,

    open var cst: Number? = null,

    open var scene: Number? = null,

    open var query: String? = null
) : UTSObject()
