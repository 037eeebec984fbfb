package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

// Matches any element that is not a UTSJSONObject
object IndexTriggerBackgroundMomentsLambdaLambdaInlinedGetArrayWithTypeClosure447x445x2 : (Any?) -> Boolean {
    /**
     * Returns true for null too, since null is not a UTSJSONObject.
     */
    override fun invoke(element: Any?): Boolean {
        return element !is UTSJSONObject
    }
}
