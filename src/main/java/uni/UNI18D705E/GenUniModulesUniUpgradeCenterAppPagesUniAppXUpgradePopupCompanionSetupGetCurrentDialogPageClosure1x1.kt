/*
 * A stateless singleton that returns the page produced by setupLambda43GenGetCurrentDialogPageFn
 * each time it is called.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniPage

object GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupGetCurrentDialogPageClosure1x1 : Function0<UniPage> {
    override fun invoke(): UniPage {
        return GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.setupLambda43GenGetCurrentDialogPageFn();
    }
}
