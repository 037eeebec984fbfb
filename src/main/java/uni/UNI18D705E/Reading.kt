/*
 * Exposes the package-level getReadingContext function through a reassignable companion property.
 */
package uni.UNI18D705E

open class Reading {
    companion object {
        var getReadingContext: () -> String = uni.UNI18D705E.getReadingContext
    }
}
