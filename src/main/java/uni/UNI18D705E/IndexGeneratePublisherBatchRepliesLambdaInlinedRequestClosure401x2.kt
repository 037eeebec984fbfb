/*
 * A TypeToken that captures Any, identical to the 401x1 token.
 */
package uni.UNI18D705E

import io.dcloud.uts.gson.reflect.TypeToken

class IndexGeneratePublisherBatchRepliesLambdaInlinedRequestClosure401x2 : TypeToken<Any>()
