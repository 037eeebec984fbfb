/*
 * Captures the popup's setup state as a one-argument callback: the required keys, the close
 * function, and the title, url, contents, mandatory flag, platform, version and store-list Refs.
 * Each invoke hands that state and the received UniUpgradeCenterResult to setupLambda43GenShowFn.
 * The Refs are held by reference, so they are the same objects the caller holds.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupShowClosure1x1(private val requiredKey: UTSArray<String>, private val closePopup: KFunction<Unit>, private val title: Ref<String>, private val url: Ref<String>, private val contents: Ref<String>, private val isMandatory: Ref<Boolean>, private val platform: Ref<UTSArray<String>>, private val version: Ref<String>, private val storeList: Ref<UTSArray<StoreListItem>>): Function1<UniUpgradeCenterResult, Unit> {
    override fun invoke(result: UniUpgradeCenterResult) {
        return GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.setupLambda43GenShowFn(requiredKey, closePopup, title, url, contents, isMandatory, platform, version, storeList, result)
    }
}
