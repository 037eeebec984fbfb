/*
 * True for any item, null included, that is not a UTSJSONObject instance.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

object IndexTriggerAIReplyToUserLambdaLambdaInlinedGetArrayWithTypeClosure456x454x2: (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean {
        return item !is UTSJSONObject
    }
}
