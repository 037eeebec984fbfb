/*
 * Type token for Any, letting a parsed response stay untyped.
 */
package uni.UNI18D705E

import io.dcloud.uts.gson.reflect.TypeToken

class IndexGenerateAiToAiReplyWithMemoryLambdaInlinedRequestClosure389x2 : TypeToken<Any>()
