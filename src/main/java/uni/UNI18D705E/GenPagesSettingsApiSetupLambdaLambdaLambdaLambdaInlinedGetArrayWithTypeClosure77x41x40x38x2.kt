/*
 * Returns true for every value that is not a UTSJSONObject, so null also yields true.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

object GenPagesSettingsApiSetupLambdaLambdaLambdaLambdaInlinedGetArrayWithTypeClosure77x41x40x38x2: (Any?) -> Boolean {
  override operator fun invoke (it: Any?): Boolean = it !is UTSJSONObject
}
