/*
 * Stores API settings in DB under three fixed ids, "main", "status" and "memory", each saved as
 * the JSON string of an ApiOptions. The status and memory setters first push the value to
 * globalStore; a null value deletes the stored setting instead of saving one. Loading is delegated
 * to the top-level loadApiSettings function.
 */
package uni.UNI18D705E

import io.dcloud.uts.JSON

class ApiSettings {
    companion object {
        /**
         * The main settings are not passed to globalStore here, and this setter takes no null, so
         * they cannot be cleared through it.
         */
        open var setApiSettings: (options: ApiOptions) -> Unit = {
            options ->
            DB.insertApiSetting("main", JSON.stringify(options))
            twlog("✅ API设置已保存:", options)
        }
        open var setStatusApiSettings: (options: ApiOptions?) -> Unit = {
            options ->
            globalStore.setStatusApiSettings(options)
            if (options == null) {
                // 删除状态API设置
                DB.deleteApiSetting("status")
                twlog("✅ 状态更新API设置已禁用")
            } else {
                // 保存状态API设置
                DB.insertApiSetting("status", JSON.stringify(options))
                twlog("✅ 状态更新API设置已保存:", options)
            }
        }
        open var setMemoryApiSettings: (options: ApiOptions?) -> Unit = {
            options ->
            globalStore.setMemoryApiSettings(options)
            if (options == null) {
                // 删除记忆总结API设置
                DB.deleteApiSetting("memory")
                twlog("✅ 记忆总结API设置已禁用")
            } else {
                // 保存记忆总结API设置
                DB.insertApiSetting("memory", JSON.stringify(options))
                twlog("✅ 记忆总结API设置已保存:", options)
            }
        }
        /**
         * 加载API设置
         */
        open var loadApiSettings: () -> Unit = uni.UNI18D705E.loadApiSettings
    }
}
