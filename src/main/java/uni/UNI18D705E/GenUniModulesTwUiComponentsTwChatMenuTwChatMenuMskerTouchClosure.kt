/*
 * Wraps the chat menu's gen_mskerTouch_fn as a one-argument function value taking a UniTouchEvent.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The declared arity of 1 and the signature string describe the single UniTouchEvent parameter.
 */
internal class GenUniModulesTwUiComponentsTwChatMenuTwChatMenuMskerTouchClosure(receiver: Any) : FunctionReferenceImpl(1, receiver, GenUniModulesTwUiComponentsTwChatMenuTwChatMenu::class.java, "gen_mskerTouch_fn", "gen_mskerTouch_fn(Lio/dcloud/uniapp/runtime/UniTouchEvent;)V", 0), (UniTouchEvent) -> Unit {
    /**
     * Forwards each touch event to the bound menu without changing it.
     */
    override fun invoke(p1: UniTouchEvent): Unit {
        (this.receiver as GenUniModulesTwUiComponentsTwChatMenuTwChatMenu).gen_mskerTouch_fn(p1)
    }
}
