/*
 * Predicate that returns true for any value, null included, that is not a String.
 */
package uni.UNI18D705E

object XRequestRequestInvokeSuspendInlinedGetArrayWithTypeClosure1x1 : Function1<Any?, Boolean> {
    override operator fun invoke(it: Any?): Boolean {
        return it !is String;
    }
}
