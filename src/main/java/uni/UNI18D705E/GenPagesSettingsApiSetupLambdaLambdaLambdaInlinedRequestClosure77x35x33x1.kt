package uni.UNI18D705E

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Untyped target, so the parsed result stays Any? and callers must check its shape.
 */
class GenPagesSettingsApiSetupLambdaLambdaLambdaInlinedRequestClosure77x35x33x1 : TypeToken<Any?>()
