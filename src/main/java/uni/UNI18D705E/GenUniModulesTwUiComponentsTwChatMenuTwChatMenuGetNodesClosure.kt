/*
 * Wraps the chat menu's gen_getNodes_fn as a no-argument function that yields a UTSPromise of
 * Boolean.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18D705E

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenUniModulesTwUiComponentsTwChatMenuTwChatMenuGetNodesClosure(receiver: Any) : FunctionReferenceImpl(0, receiver, GenUniModulesTwUiComponentsTwChatMenuTwChatMenu::class.java, "gen_getNodes_fn", "gen_getNodes_fn()Lio/dcloud/uts/UTSPromise;", 0), () -> UTSPromise<Boolean> {
    override fun invoke(): UTSPromise<Boolean> {
        // Returns the menu's own promise rather than a new one, so callers await that Boolean
        // result directly.
        return (this.receiver as GenUniModulesTwUiComponentsTwChatMenuTwChatMenu).gen_getNodes_fn()
    }
}
