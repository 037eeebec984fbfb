/*
 * JSON content-type and bearer-token headers, with the key read from globalStore at construction.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexTriggerBackgroundMomentsClosure1x4() : UTSJSONObject() {
    var Content_Type: String = "application/json";
    var Authorization: String = "Bearer " + globalStore.apiSettings.key
}
