/*
 * Forwards eight captured values to setupLambda43GenDownloadFailFn when called: the download state
 * refs, the button text ref, the task holder and the notification flag.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import java.util.concurrent.atomic.AtomicReference

/**
 * Unlike the completion closure, this one captures no function references, only state holders and
 * the flag.
 */
class GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupDownloadFailClosure1x1 (private val downloadSuccess: Ref<Boolean>, private val downloading: Ref<Boolean>, private val downLoadPercent: Ref<Number>, private val downloadedSize: Ref<Number>, private val packageFileSize: Ref<Number>, private val downLoadBtnText: Ref<String>, private val downloadTask: AtomicReference<DownloadTask?>, private val needNotificationProgress: ComputedRef<Boolean>): Function0<Unit> {
    override fun invoke() {
        // The three Ref<Number> arguments are adjacent, so a swapped order would still compile.
        return GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.setupLambda43GenDownloadFailFn(this.downloadSuccess, this.downloading, this.downLoadPercent, this.downloadedSize, this.packageFileSize, this.downLoadBtnText, this.downloadTask, this.needNotificationProgress);
    }
}
