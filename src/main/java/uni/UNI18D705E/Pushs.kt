/*
 * Exposes the package-level createPushNotification function through a reassignable companion
 * property.
 */
package uni.UNI18D705E

open class Pushs {
    companion object {
        var createPushNotification: (id: String, data: Any, type: Number) -> Unit = uni.UNI18D705E.createPushNotification
    }
}
