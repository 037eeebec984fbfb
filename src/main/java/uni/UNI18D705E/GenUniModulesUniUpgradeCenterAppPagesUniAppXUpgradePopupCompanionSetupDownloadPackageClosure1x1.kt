/*
 * Gathers the thirteen values a download run needs and passes them in one call to
 * setupLambda43GenDownloadPackageFn. They are the task holder, the url ref, the progress and
 * result refs, the notification flag and four function references.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction

/**
 * The refs are held by reference, so values the callee writes to them are seen by anything else
 * holding the same Ref objects.
 */
class GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupDownloadPackageClosure1x1 (private val downloadTask: AtomicReference<DownloadTask?>, private val url: Ref<String>, private val downloading: Ref<Boolean>, private val needNotificationProgress: ComputedRef<Boolean>, private val closePopup: KFunction<Unit>, private val tempFilePath: Ref<String>, private val downLoadComplete: KFunction<Unit>, private val downloadFail: KFunction<Unit>, private val downLoadPercent: Ref<Number>, private val downloadedSize: Ref<Number>, private val packageFileSize: Ref<Number>, private val downloadSuccess: Ref<Boolean>, private val askAbortDownload: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        // Argument order must match the callee's parameter list, because several neighbouring
        // arguments share the type Ref<Number> or KFunction<Unit> and a swap would still compile.
        return GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.setupLambda43GenDownloadPackageFn(this.downloadTask, this.url, this.downloading, this.needNotificationProgress, this.closePopup, this.tempFilePath, this.downLoadComplete, this.downloadFail, this.downLoadPercent, this.downloadedSize, this.packageFileSize, this.downloadSuccess, this.askAbortDownload);
    }
}
