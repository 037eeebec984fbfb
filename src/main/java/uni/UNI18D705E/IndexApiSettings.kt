/*
 * Loads stored API option JSON by id and applies it to globalStore. loadApiSettings reads the
 * main, status and memory entries, and parses each one with its own Type.
 */
package uni.UNI18D705E

import io.dcloud.uts.JSON
import java.lang.reflect.Type

/**
 * 读取一条 API 设置（"main" / "status" / "memory"）；没有或无法解析时返回 null
 */
fun readApiSetting(id: String, type: Type): ApiOptions? {
    val text = DB.getApiSetting(id)
    if (text == null || text == "") {
        return null
    }
    // The supplied Type tells the parser to build the result as ApiOptions.
    return JSON.parseType<ApiOptions>(text, type)
}

/**
 * 加载API设置到 globalStore
 */
val loadApiSettings: () -> Unit = fun() {
    val main = readApiSetting("main", IndexLoadApiSettingsLambdaInlinedParseTypeDefaultClosure465x1().type)
    // If there is no main setting, the current globalStore.apiSettings stays as it is. The status
    // and memory results are passed on even when they are null.
    if (main != null) {
        globalStore.apiSettings = main
    }
    globalStore.setStatusApiSettings(readApiSetting("status", IndexLoadApiSettingsLambdaInlinedParseTypeDefaultClosure465x2().type))
    globalStore.setMemoryApiSettings(readApiSetting("memory", IndexLoadApiSettingsLambdaInlinedParseTypeDefaultClosure465x3().type))
    twlog("✅ API设置已加载:", globalStore.apiSettings.model)
}
