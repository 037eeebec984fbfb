/*
 * Adapts one pull-refresh instance to a String-taking function, forwarding each string unchanged
 * to its gen_setScrollIntoView_fn.
 */
package uni.UNI18D705E

internal class GenUniModulesTmxUiComponentsXPullRefreshXPullRefreshSetScrollIntoViewClosure(receiver: GenUniModulesTmxUiComponentsXPullRefreshXPullRefresh) : Function1<String, Unit> {
    private var `$this`: GenUniModulesTmxUiComponentsXPullRefreshXPullRefresh? = null
    init{
        `$this` = receiver
    }
    override fun invoke(p0: String) {
        `$this`!!.`gen_setScrollIntoView_fn`(p0)
    }
}
