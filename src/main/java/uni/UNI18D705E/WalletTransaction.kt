/*
 * Records one wallet transaction as a reactive object, with every field marked @JsonNotNull.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class WalletTransaction(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var amount: Number,
    @JsonNotNull
    open var description: String,
    @JsonNotNull
    open var characterId: String,
    @JsonNotNull
    open var timestamp: Number,
    @JsonNotNull
    open var relatedMessageId: String
) : UTSReactiveObject() {
    /**
     * Reactive access wraps this instance itself, so writes made through the wrapper land on it.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return WalletTransactionReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
