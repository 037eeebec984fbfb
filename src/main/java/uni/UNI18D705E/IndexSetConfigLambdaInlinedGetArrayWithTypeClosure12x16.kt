/*
 * Returns true for any value that is not a String, null included.
 */
package uni.UNI18D705E

object IndexSetConfigLambdaInlinedGetArrayWithTypeClosure12x16 : Function1<Any?, Boolean> {
    override fun invoke(it: Any?): Boolean
    {
        return it !is String
    }
}
