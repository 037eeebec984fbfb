/*
 * Predicate that returns true for any value that is not a UTSJSONObject, including null.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

object IndexGenerateAiToAiReplyWithMemoryLambdaLambdaInlinedGetArrayWithTypeClosure389x387x2 : Function1<Any?, Boolean> {
    override fun invoke(x: Any?): Boolean {
        return x !is UTSJSONObject
    }
}
