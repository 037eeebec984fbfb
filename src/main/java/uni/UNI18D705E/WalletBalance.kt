/*
 * Plain UTSObject record pairing a balance with its id and timestamp.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class WalletBalance(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var balance: Number,
    @JsonNotNull
    open var timestamp: Number
) : UTSObject()
