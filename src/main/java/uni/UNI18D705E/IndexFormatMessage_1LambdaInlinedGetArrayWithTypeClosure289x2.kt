/*
 * Predicate that is true for every value that is not a UTSJSONObject, null included.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

object IndexFormatMessage_1LambdaInlinedGetArrayWithTypeClosure289x2 : Function1<Any?, Boolean> {
    override fun invoke(x: Any?): Boolean {
        return x !is UTSJSONObject
    }
}
