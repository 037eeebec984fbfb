/*
 * Holds a download-task holder, a computed flag and a function reference. Each no-argument call
 * forwards them to the popup's setupLambda43GenAskAbortDownloadFn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComputedRef
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction

class GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupAskAbortDownloadClosure1x1 (private val downloadTask: AtomicReference<DownloadTask?>, private val needNotificationProgress: ComputedRef<Boolean>, private val closePopup: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        // The AtomicReference itself is passed, not its content, so the callee sees whichever task
        // is stored when the call happens.
        return GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.setupLambda43GenAskAbortDownloadFn(this.downloadTask, this.needNotificationProgress, this.closePopup);
    }
}
