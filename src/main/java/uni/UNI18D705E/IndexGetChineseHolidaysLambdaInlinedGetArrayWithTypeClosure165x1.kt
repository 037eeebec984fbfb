/*
 * A predicate that returns true for null and for any value that is not a UTSJSONObject.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

object IndexGetChineseHolidaysLambdaInlinedGetArrayWithTypeClosure165x1 : Function1<Any?, Boolean?> {
    override operator fun invoke(x: Any?): Boolean {
        return x !is UTSJSONObject;
    }
}
