package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

// Checks that a value is not a UTSJSONObject
object IndexGeneratePublisherBatchRepliesLambdaLambdaInlinedGetArrayWithTypeClosure401x399x2 : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        // A null value is not a UTSJSONObject, so null also yields true.
        return value !is UTSJSONObject
    }
}
