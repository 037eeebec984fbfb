/*
 * Makes a no-argument callable that passes the icon's load-flag ref to the font-loading handler.
 */
package uni.UNI18D705E

internal class GenUniModulesTmxUiComponentsXIconXIconCompanionSetupLoadFontByXClosure1x1(private val isLoad: io.dcloud.uniapp.vue.Ref<Boolean>): () -> Unit {
    override fun invoke() {
        GenUniModulesTmxUiComponentsXIconXIcon.setupLambda19GenLoadFontByXFn(isLoad)
    }
}
