/*
 * Adapts one pull-refresh instance to a one-argument function, handing each UniRefresherEvent
 * unchanged to its gen_rPulling_fn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniRefresherEvent

internal class GenUniModulesTmxUiComponentsXPullRefreshXPullRefreshRPullingClosure(receiver: GenUniModulesTmxUiComponentsXPullRefreshXPullRefresh) : Function1<UniRefresherEvent, Unit> {
    /**
     * Nullable by type only; init always stores the non-null receiver here.
     */
    private var `$this`: GenUniModulesTmxUiComponentsXPullRefreshXPullRefresh? = null
    init{
        `$this` = receiver
    }
    override fun invoke(p0: UniRefresherEvent) {
        `$this`!!.`gen_rPulling_fn`(p0)
    }
}
