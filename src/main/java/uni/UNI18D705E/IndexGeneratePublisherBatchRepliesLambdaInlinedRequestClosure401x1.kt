/*
 * A TypeToken that captures Any, identical to the 401x2 token.
 */
package uni.UNI18D705E

import io.dcloud.uts.gson.reflect.TypeToken

class IndexGeneratePublisherBatchRepliesLambdaInlinedRequestClosure401x1 : TypeToken<Any>()
