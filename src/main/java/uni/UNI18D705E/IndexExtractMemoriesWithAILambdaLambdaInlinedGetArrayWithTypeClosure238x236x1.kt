/*
 * Predicate that returns true for any value that is not a UTSJSONObject, including null.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

object IndexExtractMemoriesWithAILambdaLambdaInlinedGetArrayWithTypeClosure238x236x1 : Function1<Any?, Boolean> {
    override fun invoke(x: Any?): Boolean {
        return x !is UTSJSONObject
    }
}
