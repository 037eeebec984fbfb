/*
 * Returns true for any element that is not a String, null included.
 */
package uni.app

// 判断元素是否不是字符串
object IndexSetConfigLambdaInlinedGetArrayWithTypeClosure12x10 : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean {
        return it !is String
    }
}
