/*
 * Predicate returning true for any element that is not a UTSJSONObject, including null.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

/**
 * 判断元素不是 json对象
 */
object IndexTriggerAIReplyToUserLambdaLambdaInlinedGetArrayWithTypeClosure456x454x1: (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean {
        return item !is UTSJSONObject
    }
}
