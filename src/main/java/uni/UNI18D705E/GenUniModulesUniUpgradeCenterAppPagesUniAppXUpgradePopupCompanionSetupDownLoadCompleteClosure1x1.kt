/*
 * Captures nine values and hands them to setupLambda43GenDownLoadCompleteFn when invoked: the
 * download-progress refs, the task holder, the notification flag, an install function and the
 * is_mandatory ref. The Refs and the AtomicReference are passed as objects, so any writes the
 * callee makes show up for every other holder of those same instances.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction

class GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupDownLoadCompleteClosure1x1 (private val downloadSuccess: Ref<Boolean>, private val downloading: Ref<Boolean>, private val downLoadPercent: Ref<Number>, private val downloadedSize: Ref<Number>, private val packageFileSize: Ref<Number>, private val downloadTask: AtomicReference<DownloadTask?>, private val needNotificationProgress: ComputedRef<Boolean>, private val installPackage: KFunction<Unit>, private val is_mandatory: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        // Order must match the callee exactly, because the three Ref<Number> arguments sit side by
        // side and a swap would still compile.
        return GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.setupLambda43GenDownLoadCompleteFn(this.downloadSuccess, this.downloading, this.downLoadPercent, this.downloadedSize, this.packageFileSize, this.downloadTask, this.needNotificationProgress, this.installPackage, this.is_mandatory);
    }
}
