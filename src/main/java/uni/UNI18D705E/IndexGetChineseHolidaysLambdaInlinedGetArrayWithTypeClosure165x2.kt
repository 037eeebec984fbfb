/*
 * This test is the same as the one above: it returns true for null or for any non-UTSJSONObject
 * value.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

object IndexGetChineseHolidaysLambdaInlinedGetArrayWithTypeClosure165x2 : Function1<Any?, Boolean?> {
    override operator fun invoke(x: Any?): Boolean {
        return x !is UTSJSONObject;
    }
}
