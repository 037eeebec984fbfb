/*
 * Adapts one pull-refresh instance to a Number-taking function, forwarding each value unchanged to
 * its gen_setScrollTop_fn.
 */
package uni.UNI18D705E

internal class GenUniModulesTmxUiComponentsXPullRefreshXPullRefreshSetScrollTopClosure(receiver: GenUniModulesTmxUiComponentsXPullRefreshXPullRefresh) : Function1<Number, Unit> {
    private var `$this`: GenUniModulesTmxUiComponentsXPullRefreshXPullRefresh? = null
    init{
        `$this` = receiver
    }
    /**
     * Any Number subtype is accepted and passed on without conversion.
     */
    override fun invoke(p0: Number) {
        `$this`!!.`gen_setScrollTop_fn`(p0)
    }
}
