/*
 * Subclassing TypeToken preserves the UTSArray<Greeting> type argument so JSON parsing can build
 * it.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class DBCompanionGetCharacterInlinedParseTypeDefaultClosure: TypeToken<UTSArray<Greeting>>() {
}
