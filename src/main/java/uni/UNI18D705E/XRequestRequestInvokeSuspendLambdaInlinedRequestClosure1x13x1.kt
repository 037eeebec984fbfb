/*
 * Gson type token that captures the plain type Any through an anonymous subclass.
 */
package uni.UNI18D705E

import io.dcloud.uts.gson.reflect.TypeToken

class XRequestRequestInvokeSuspendLambdaInlinedRequestClosure1x13x1 : TypeToken<Any>()
