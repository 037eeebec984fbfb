package uni.UNI18D705E

// 页面里使用的其他写法的全局名称（与原名放在不同文件里，避免 JVM 方法名冲突）

/**
 * xProvitae 的别名（GenPagesChatPersona 使用）
 */
val XProvitae: XPRIVATECONFIG
    get() {
        // Read on every access, so it always returns the current xProvitae.
        return xProvitae
    }
