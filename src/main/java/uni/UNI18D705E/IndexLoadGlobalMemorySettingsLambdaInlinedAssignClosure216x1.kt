/*
 * Subclasses TypeToken so that gson can read MemorySettings as the target type when parsing.
 */
package uni.UNI18D705E

import io.dcloud.uts.gson.reflect.TypeToken

class IndexLoadGlobalMemorySettingsLambdaInlinedAssignClosure216x1: TypeToken<MemorySettings>() {
}
