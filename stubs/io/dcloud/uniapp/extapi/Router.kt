// Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): the router APIs over the framework's page stack.
// Each operation runs as a main-looper task; the url's query reaches the new page's onLoad.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uts._uO

private fun ok(api: String, success: ((Any) -> Unit)?, complete: ((Any) -> Unit)?) {
    val res = _uO("errMsg" to "$api:ok")
    success?.invoke(res)
    complete?.invoke(res)
}

val navigateTo: (NavigateToOptions) -> Unit = { o ->
    PageStack.later { PageStack.navigateTo(o.url); ok("navigateTo", o.success, o.complete) }
}

val redirectTo: (RedirectToOptions) -> Unit = { o ->
    PageStack.later { PageStack.redirectTo(o.url); ok("redirectTo", o.success, o.complete) }
}

val reLaunch: (ReLaunchOptions) -> Unit = { o ->
    PageStack.later { PageStack.reLaunch(o.url); ok("reLaunch", o.success, o.complete) }
}

/**
 * Unlike uni-app, which keeps open tab pages, this closes every page and reopens.
 */
val switchTab: (SwitchTabOptions) -> Unit = { o ->
    PageStack.later { PageStack.reLaunch(o.url); ok("switchTab", o.success, o.complete) }
}

val navigateBack: (NavigateBackOptions?) -> Unit = { o ->
    PageStack.later { PageStack.navigateBack(o?.delta?.toInt() ?: 1); ok("navigateBack", o?.success, o?.complete) }
}
