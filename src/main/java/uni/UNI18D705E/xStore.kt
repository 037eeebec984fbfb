/*
 * Gathers the package-level config objects and the dark mode and theme getters and setters into
 * one companion object. Each var takes the top-level value that exists when the companion is first
 * initialised, so a later reassignment of one of these vars does not change the top-level binding.
 */
package uni.UNI18D705E

open class xStore {
    companion object {
        var xConfig: XCONFIG = uni.UNI18D705E.xConfig
        var setConfig: (options: Tmui4xOptions) -> Unit = uni.UNI18D705E.setConfig
        var getDarkModel: () -> String = uni.UNI18D705E.getDarkModel
        var setDarkModel: (darkmodel: String) -> Unit = uni.UNI18D705E.setDarkModel
        var getThemePrimary: () -> String = uni.UNI18D705E.getThemePrimary
        var setThemePrimary: (themePrimary: String) -> String = uni.UNI18D705E.setThemePrimary
        var xProvitae: XPRIVATECONFIG = uni.UNI18D705E.xProvitae
        var xTabbarConfig: XTABBARCONFIG = uni.UNI18D705E.xTabbarConfig
    }
}
