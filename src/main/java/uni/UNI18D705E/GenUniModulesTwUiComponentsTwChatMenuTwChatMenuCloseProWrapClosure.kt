/*
 * Wraps the chat menu's gen_closeProWrap_fn as a no-argument function value bound to one menu
 * instance.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18D705E

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenUniModulesTwUiComponentsTwChatMenuTwChatMenuCloseProWrapClosure(receiver: Any) : FunctionReferenceImpl(0, receiver, GenUniModulesTwUiComponentsTwChatMenuTwChatMenu::class.java, "gen_closeProWrap_fn", "gen_closeProWrap_fn()V", 0), () -> Unit {
    /**
     * Casts the stored receiver on every call, so a receiver of another type fails here with
     * ClassCastException.
     */
    override fun invoke(): Unit {
        (this.receiver as GenUniModulesTwUiComponentsTwChatMenuTwChatMenu).gen_closeProWrap_fn()
    }
}
