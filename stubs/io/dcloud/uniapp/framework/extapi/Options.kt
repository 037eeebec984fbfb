// Stand-in for the uni-app x runtime (io.dcloud.uniapp.framework.extapi): router options and the NodeInfo of
// selector queries.
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uts.UTSObject

open class NavigateToOptions(
    var url: String,
    var success: ((res: Any) -> Unit)? = null,
    var fail: ((res: Any) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class RedirectToOptions(
    var url: String,
    var success: ((res: Any) -> Unit)? = null,
    var fail: ((res: Any) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class ReLaunchOptions(
    var url: String,
    var success: ((res: Any) -> Unit)? = null,
    var fail: ((res: Any) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class SwitchTabOptions(
    var url: String,
    var success: ((res: Any) -> Unit)? = null,
    var fail: ((res: Any) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class NavigateBackOptions(
    var delta: Number? = null,
    var success: ((res: Any) -> Unit)? = null,
    var fail: ((res: Any) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

/**
 * Only id and the rect are carried here; uni-app x's NodeInfo also has dataset and scroll fields.
 */
open class NodeInfo(
    var id: String? = null,
    var left: Number? = null,
    var right: Number? = null,
    var top: Number? = null,
    var bottom: Number? = null,
    var width: Number? = null,
    var height: Number? = null
) : UTSObject()
