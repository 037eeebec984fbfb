/*
 * Exposes two package-level heartrate functions as companion properties that callers can reassign.
 */
package uni.UNI18D705E

open class Heartrates {
    companion object {
        var hideAiHeartrate: () -> Unit = uni.UNI18D705E.hideAiHeartrate
        var adjustHeartrateForMessage: (String, Boolean) -> Unit = uni.UNI18D705E.adjustHeartrateForMessage
    }
}
