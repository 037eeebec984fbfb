/*
 * Captures Any? as a Gson type token, keeping the type available at runtime.
 */
package uni.UNI18D705E

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesSettingsApiSetupLambdaLambdaLambdaInlinedRequestClosure77x35x33x2 : TypeToken<Any?>()
