/*
 * Wraps the chat menu's gen_playBgColorAni_fn as a no-argument function value bound to one menu
 * instance.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18D705E

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenUniModulesTwUiComponentsTwChatMenuTwChatMenuPlayBgColorAniClosure(receiver: Any) : FunctionReferenceImpl(0, receiver, GenUniModulesTwUiComponentsTwChatMenuTwChatMenu::class.java, "gen_playBgColorAni_fn", "gen_playBgColorAni_fn()V", 0), () -> Unit {
    /**
     * Each call casts the stored receiver to the chat menu type and runs its handler.
     */
    override fun invoke(): Unit {
        (this.receiver as GenUniModulesTwUiComponentsTwChatMenuTwChatMenu).gen_playBgColorAni_fn()
    }
}
