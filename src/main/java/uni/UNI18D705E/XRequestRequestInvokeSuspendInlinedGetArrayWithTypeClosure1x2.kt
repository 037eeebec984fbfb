/*
 * Predicate that returns true for any value, null included, that is not a UTSJSONObject.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

object XRequestRequestInvokeSuspendInlinedGetArrayWithTypeClosure1x2 : Function1<Any?, Boolean> {
    override operator fun invoke(it: Any?): Boolean {
        return it !is UTSJSONObject;
    }
}
