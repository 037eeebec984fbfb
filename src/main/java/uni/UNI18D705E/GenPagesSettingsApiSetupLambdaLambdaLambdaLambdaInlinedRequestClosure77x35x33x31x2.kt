/*
 * Captures Any? as a Gson type token through an empty subclass for runtime lookup.
 */
package uni.UNI18D705E

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesSettingsApiSetupLambdaLambdaLambdaLambdaInlinedRequestClosure77x35x33x31x2 : TypeToken<Any?>()
