package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

// 过滤器函数：过滤非对象回复
object IndexGeneratePublisherBatchRepliesLambdaLambdaInlinedGetArrayWithTypeClosure401x399x1 : (Any?) -> Boolean {
  /**
   * Returns true for null and for any value that is not a UTSJSONObject, the same check as 77x2.
   */
  override fun invoke(value: Any?): Boolean {
    return value !is UTSJSONObject
  }
}
