package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

// 引言过滤器函数
object IndexGeneratePersonalizedQuoteLambdaInlinedGetArrayWithTypeClosure77x2 : (Any?) -> Boolean {
  /**
   * Returns true for null and for any value that is not a UTSJSONObject.
   */
  override fun invoke(value: Any?): Boolean {
    return value !is UTSJSONObject
  }
}
