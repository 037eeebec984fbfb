/*
 * Returns true for any value that is not a UTSJSONObject, null included.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

object IndexSetConfigLambdaInlinedGetArrayWithTypeClosure12x2 : Function1<Any?, Boolean> {
    override fun invoke(it: Any?): Boolean
    {
        return it !is UTSJSONObject
    }
}
