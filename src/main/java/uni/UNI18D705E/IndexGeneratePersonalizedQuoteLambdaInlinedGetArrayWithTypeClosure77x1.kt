package uni.UNI18D705E

// 过滤器函数：筛选出非字符串元素
object IndexGeneratePersonalizedQuoteLambdaInlinedGetArrayWithTypeClosure77x1 : (Any?) -> Boolean {
  /**
   * Null is not a String, so it also yields true.
   */
  override fun invoke(value: Any?): Boolean {
    return value !is String
  }
}
