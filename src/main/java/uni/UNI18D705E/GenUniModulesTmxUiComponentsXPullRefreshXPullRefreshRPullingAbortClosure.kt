/*
 * Turns one pull-refresh instance into a no-argument function whose every call runs that
 * instance's gen_rPullingAbort_fn.
 */
package uni.UNI18D705E

internal class GenUniModulesTmxUiComponentsXPullRefreshXPullRefreshRPullingAbortClosure(receiver: GenUniModulesTmxUiComponentsXPullRefreshXPullRefresh) : Function0<Unit> {
    private var `$this`: GenUniModulesTmxUiComponentsXPullRefreshXPullRefresh? = null
    init{
        `$this` = receiver
    }
    override fun invoke() {
        `$this`!!.`gen_rPullingAbort_fn`()
    }
}
