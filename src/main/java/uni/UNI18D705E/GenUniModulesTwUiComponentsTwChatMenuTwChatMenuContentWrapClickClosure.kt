/*
 * Wraps the chat menu's gen_contentWrapClick_fn as a one-argument function value bound to one menu
 * instance.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniPointerEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and the JVM signature must match the single UniPointerEvent parameter that invoke
 * forwards.
 */
internal class GenUniModulesTwUiComponentsTwChatMenuTwChatMenuContentWrapClickClosure(receiver: Any) : FunctionReferenceImpl(1, receiver, GenUniModulesTwUiComponentsTwChatMenuTwChatMenu::class.java, "gen_contentWrapClick_fn", "gen_contentWrapClick_fn(Lio/dcloud/uniapp/runtime/UniPointerEvent;)V", 0), (UniPointerEvent) -> Unit {
    /**
     * Passes the pointer event through unchanged to the menu's handler.
     */
    override fun invoke(p1: UniPointerEvent): Unit {
        (this.receiver as GenUniModulesTwUiComponentsTwChatMenuTwChatMenu).gen_contentWrapClick_fn(p1)
    }
}
