/*
 * Lets the popup's close-update step run as a plain Function0. It forwards the downloading ref,
 * the computed notification flag and two function references to setupLambda43GenCloseUpdateFn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupCloseUpdateClosure1x1 (private val downloading: Ref<Boolean>, private val needNotificationProgress: ComputedRef<Boolean>, private val askAbortDownload: KFunction<Unit>, private val closePopup: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.setupLambda43GenCloseUpdateFn(this.downloading, this.needNotificationProgress, this.askAbortDownload, this.closePopup);
    }
}
