/*
 * Empty TypeToken subclass whose only role is to carry the type argument Any.
 */
package uni.UNI18D705E

import io.dcloud.uts.gson.reflect.TypeToken

class IndexTriggerBackgroundMomentsLambdaInlinedRequestClosure447x1 : TypeToken<Any>()
