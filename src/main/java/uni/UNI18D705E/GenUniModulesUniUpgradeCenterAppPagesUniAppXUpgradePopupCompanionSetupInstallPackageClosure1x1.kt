/*
 * Forwards the installing, tempFilePath, is_mandatory and installed refs to
 * setupLambda43GenInstallPackageFn on each call, so the install step can run as a plain Function0.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref

class GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupInstallPackageClosure1x1 (private val installing: Ref<Boolean>, private val tempFilePath: Ref<String>, private val is_mandatory: Ref<Boolean>, private val installed: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        return GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.setupLambda43GenInstallPackageFn(this.installing, this.tempFilePath, this.is_mandatory, this.installed);
    }
}
