/*
 * Wraps the chat menu's gen_openProWrap_fn as a no-argument function value bound to one menu
 * instance.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18D705E

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenUniModulesTwUiComponentsTwChatMenuTwChatMenuOpenProWrapClosure(receiver: Any) : FunctionReferenceImpl(0, receiver, GenUniModulesTwUiComponentsTwChatMenuTwChatMenu::class.java, "gen_openProWrap_fn", "gen_openProWrap_fn()V", 0), () -> Unit {
    /**
     * Each call casts the stored receiver and delegates, returning nothing to the caller.
     */
    override fun invoke(): Unit {
        (this.receiver as GenUniModulesTwUiComponentsTwChatMenuTwChatMenu).gen_openProWrap_fn()
    }
}
