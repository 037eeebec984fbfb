/*
 * Wraps the chat menu's gen_onEnd_fn as a no-argument function value bound to one menu instance.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18D705E

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenUniModulesTwUiComponentsTwChatMenuTwChatMenuOnEndClosure(receiver: Any) : FunctionReferenceImpl(0, receiver, GenUniModulesTwUiComponentsTwChatMenuTwChatMenu::class.java, "gen_onEnd_fn", "gen_onEnd_fn()V", 0), () -> Unit {
    /**
     * Each call casts the stored receiver to the chat menu type before delegating.
     */
    override fun invoke(): Unit {
        (this.receiver as GenUniModulesTwUiComponentsTwChatMenuTwChatMenu).gen_onEnd_fn()
    }
}
