/*
 * Bundles the popup's download and install state refs with a page-lookup function. On each
 * no-argument call it passes them all to setupLambda43GenClosePopupFn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * getCurrentDialogPage is kept as a function reference, so building this object fetches no page;
 * any lookup happens inside the callee.
 */
class GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupClosePopupClosure1x1 (private val downloadSuccess: Ref<Boolean>, private val downloading: Ref<Boolean>, private val downLoadPercent: Ref<Number>, private val downloadedSize: Ref<Number>, private val packageFileSize: Ref<Number>, private val tempFilePath: Ref<String>, private val installing: Ref<Boolean>, private val installed: Ref<Boolean>, private val getCurrentDialogPage: KFunction<UniPage>): Function0<Unit> {
    override fun invoke() {
        // downLoadPercent, downloadedSize and packageFileSize are adjacent Ref<Number> arguments,
        // so swapping them would still compile.
        return GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.setupLambda43GenClosePopupFn(this.downloadSuccess, this.downloading, this.downLoadPercent, this.downloadedSize, this.packageFileSize, this.tempFilePath, this.installing, this.installed, this.getCurrentDialogPage);
    }
}
