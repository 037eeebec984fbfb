/*
 * Wraps the chat menu's gen_playBgColorAniInit_fn as a no-argument function value bound to one
 * menu instance.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18D705E

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenUniModulesTwUiComponentsTwChatMenuTwChatMenuPlayBgColorAniInitClosure(receiver: Any) : FunctionReferenceImpl(0, receiver, GenUniModulesTwUiComponentsTwChatMenuTwChatMenu::class.java, "gen_playBgColorAniInit_fn", "gen_playBgColorAniInit_fn()V", 0), () -> Unit {
    /**
     * Each call casts the stored receiver to the chat menu type, then delegates without arguments.
     */
    override fun invoke(): Unit {
        (this.receiver as GenUniModulesTwUiComponentsTwChatMenuTwChatMenu).gen_playBgColorAniInit_fn()
    }
}
