/*
 * Wraps an openSchema function and a url Ref as a no-argument callback; each invoke passes both to
 * setupLambda43GenJumpToAppStoreFn on the popup.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupJumpToAppStoreClosure1x1(private val openSchema: (scheme: String) -> UTSPromise<Boolean>, private val url: Ref<String>): Function0<Unit> {
    override fun invoke() {
        return GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.setupLambda43GenJumpToAppStoreFn(openSchema, url)
    }
}
