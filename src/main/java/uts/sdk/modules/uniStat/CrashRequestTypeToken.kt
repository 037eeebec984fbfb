/*
 * Gson type token for a map from string keys to arrays of StatDefault.
 */
package uts.sdk.modules.uniStat

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class CrashRequestTypeToken : TypeToken<Map<String, UTSArray<StatDefault>>>()
