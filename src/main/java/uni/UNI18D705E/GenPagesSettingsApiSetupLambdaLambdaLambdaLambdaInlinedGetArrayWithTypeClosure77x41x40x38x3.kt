/*
 * Captures UTSArray<UTSJSONObject> as a Gson type token, so the element type stays known at
 * runtime.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesSettingsApiSetupLambdaLambdaLambdaLambdaInlinedGetArrayWithTypeClosure77x41x40x38x3 : TypeToken<UTSArray<UTSJSONObject>>()
