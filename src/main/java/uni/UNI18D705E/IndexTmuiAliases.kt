package uni.UNI18D705E

/*
 * Other names of the tmx-ui globals. They sit in their own file because a function getXConfig()
 * beside the property xConfig would have the same JVM name as the property's getter.
 */

@get:JvmName("XConfigAlias")
val XConfig: XCONFIG
    get() = xConfig

/**
 * Returns the same object as xConfig and XConfig, not a copy.
 */
fun getXConfig(): XCONFIG {
    return xConfig
}

fun getXTabbarConfig(): XTABBARCONFIG {
    return xTabbarConfig
}
