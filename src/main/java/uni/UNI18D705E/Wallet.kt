/*
 * Declares function types for wallet balance, transaction logging, transfers and payment-request
 * handling, and exposes the package-level implementations through Wallet's companion.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray

typealias GetWalletBalance = () -> Number;

typealias AddWalletBalance = (amount: Number) -> Boolean;

/**
 * relatedMessageId is nullable here, so a caller can log a transaction that has no linked message.
 */
typealias AddWalletTransaction = (type: String, amount: Number, description: String, characterId: String, relatedMessageId: String?) -> Unit;

typealias ProcessUserTransfer = (transferMessage: TransferMessage, messages: UTSArray<Message>, targetContact: Contact) -> Unit;

typealias ProcessPaymentRequestResponse = (orderMessage: OrderMessage, messages: UTSArray<Message>, targetContact: Contact) -> Unit;

open class Wallet {
    companion object {
        // static handles to the package-level wallet functions
        var getWalletBalance: GetWalletBalance = uni.UNI18D705E.getWalletBalance
        /**
         * Each handle is a var, so assigning a new function here changes what every caller going
         * through Wallet invokes.
         */
        var addWalletBalance: AddWalletBalance = uni.UNI18D705E.addWalletBalance
        var addWalletTransaction: AddWalletTransaction = uni.UNI18D705E.addWalletTransaction
        var processUserTransfer: ProcessUserTransfer = uni.UNI18D705E.processUserTransfer
        var processPaymentRequestResponse: ProcessPaymentRequestResponse = uni.UNI18D705E.processPaymentRequestResponse
    }
}
