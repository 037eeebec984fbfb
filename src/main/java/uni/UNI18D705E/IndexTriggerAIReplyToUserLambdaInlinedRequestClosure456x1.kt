package uni.UNI18D705E

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * HTTP请求 返回值类型
 */
class IndexTriggerAIReplyToUserLambdaInlinedRequestClosure456x1: TypeToken<Any>() {
}
