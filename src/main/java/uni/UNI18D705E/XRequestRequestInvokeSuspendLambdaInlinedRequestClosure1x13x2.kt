/*
 * Gson type token for Any, kept as its own class apart from the one above.
 */
package uni.UNI18D705E

import io.dcloud.uts.gson.reflect.TypeToken

class XRequestRequestInvokeSuspendLambdaInlinedRequestClosure1x13x2 : TypeToken<Any>()
