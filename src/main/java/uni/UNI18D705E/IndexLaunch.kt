/*
 * Runs startup in two stages. loadAll runs each setup step in order and writes its progress to
 * globalStore.launchText, then leaves the launch page. initOnReady runs later, once the index page
 * is ready.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uts.compareTo
import io.dcloud.uts.setTimeout

/**
 * 启动加载：建表、外观、API 设置、壁纸；isLaunch 为 true 时（启动页）完成后进入首页
 */
fun loadAll(isLaunch: Boolean) {
    try {
        globalStore.launchText = "正在初始化数据库..."
        val errors = DB.init()
        // Table-creation errors are only logged, and loading goes on.
        if (errors.length > 0) {
            twlog("建表失败:", errors)
        }
        globalStore.launchText = "正在加载外观设置..."
        setDarkModel(DB.appearance)
        globalStore.launchText = "正在加载API设置..."
        loadApiSettings()
        globalStore.launchText = "正在加载壁纸..."
        loadWallpaper()
        globalStore.launchText = "加载完成"
    } catch (err: Throwable) {
        globalStore.launchText = "加载失败: " + getErrorMessage(err)
        twlog("❌ 启动加载失败:", err.message)
        // After a thrown error the failure text stays on screen and no navigation happens.
        return
    }
    if (isLaunch) {
        // 启动页停留片刻后进入首页
        setTimeout(fun() {
            reLaunch(ReLaunchOptions(url = "/pages/index/index"))
        }, 500)
    }
}

/**
 * 首页就绪后的初始化
 */
fun initOnReady() {
    twlog("首页已就绪")
    // 记忆设置，然后为所有联系人设置后台互动（主动聊天、自动发动态、日记）和角色状态的定时器
    loadMemoryConfig()
    loadGlobalMemorySettings()
    Chats.initGlobalBackgroundInteractionSystem()
    initCharacterStatusTimers()
}
