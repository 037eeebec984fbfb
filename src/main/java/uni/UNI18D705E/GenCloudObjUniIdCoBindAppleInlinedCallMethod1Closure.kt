/*
 * Empty Gson TypeToken subclass whose captured type argument is Any.
 */
package uni.UNI18D705E

import io.dcloud.uts.gson.reflect.TypeToken

class GenCloudObjUniIdCoBindAppleInlinedCallMethod1Closure : TypeToken<Any>() {
}
