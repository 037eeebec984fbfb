/*
 * Adapts one pull-refresh instance to a one-argument function, handing each UniScrollEvent
 * unchanged to its gen_scrollingEvt_fn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniScrollEvent

internal class GenUniModulesTmxUiComponentsXPullRefreshXPullRefreshScrollingEvtClosure(receiver: GenUniModulesTmxUiComponentsXPullRefreshXPullRefresh) : Function1<UniScrollEvent, Unit> {
    private var `$this`: GenUniModulesTmxUiComponentsXPullRefreshXPullRefresh? = null
    init{
        `$this` = receiver
    }
    /**
     * The non-null assertion cannot fail here, since init stores the non-null receiver.
     */
    override fun invoke(p0: UniScrollEvent) {
        `$this`!!.`gen_scrollingEvt_fn`(p0)
    }
}
