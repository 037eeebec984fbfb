/*
 * Runs an app-upgrade dialog page. onLoad reads an upgrade result saved in storage under a key
 * given as a page option. show checks that result and copies its fields into refs. The render
 * function draws the title, version, notes and a single action button whose role follows the
 * download state. The action first tries the configured store schemes in priority order and
 * downloads the package only when none opened. Download success, failure and progress all write to
 * one shared set of refs, and installing uses the downloaded temp file. The helpers are companion
 * functions that take the refs they need, and setup connects them through local functions passed
 * as references.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.ShowModalOptions
import io.dcloud.uniapp.extapi.ShowModalSuccess
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toFixed
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniInstallApk.InstallApkFail
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniInstallApk.InstallApkSuccess
import uts.sdk.modules.DCloudUniInstallApk.installApk
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.OnProgressDownloadResult
import uts.sdk.modules.DCloudUniNetwork.downloadFile
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * 升级中心的升级弹窗页：显示检查结果（标题、版本、更新内容），下载安装包（带进度）、安装、关闭。
 * 由 checkUpdate()（"版本升级"）打开，onLoad 参数 local_storage_key 指向本地存储里的检查结果。
 */
open class GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup : Page, UniPage {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Invokes a function reference with no arguments. Every local function passed here by
        // setup takes none.
        private fun call(fn: KFunction<Unit>) {
            @Suppress("UNCHECKED_CAST")
            (fn as Function0<Unit>).invoke()
        }
        // Returns the last entry of getCurrentPages(), the page on top of the stack.
        fun setupLambda43GenGetCurrentDialogPageFn(): UniPage {
            val pages = getCurrentPages()
            return pages[pages.length.toInt() - 1] as UniPage
        }
        // Resets every download and install ref first, so a reopened popup starts clean. It then
        // goes back one page only when the top page is this popup, so nothing navigates when
        // another page is on top. It does not abort a running task; askAbortDownload does that
        // before calling it.
        fun setupLambda43GenClosePopupFn(downloadSuccess: Ref<Boolean>, downloading: Ref<Boolean>, downLoadPercent: Ref<Number>, downloadedSize: Ref<Number>, packageFileSize: Ref<Number>, tempFilePath: Ref<String>, installing: Ref<Boolean>, installed: Ref<Boolean>, getCurrentDialogPage: KFunction<UniPage>) {
            downloadSuccess.value = false
            downloading.value = false
            downLoadPercent.value = 0
            downloadedSize.value = 0
            packageFileSize.value = 0
            tempFilePath.value = ""
            installing.value = false
            installed.value = false
            @Suppress("UNCHECKED_CAST")
            val page = (getCurrentDialogPage as Function0<UniPage>).invoke()
            if (page is GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup) {
                navigateBack(NavigateBackOptions(delta = 1))
            }
        }
        // Validates before copying anything. The result is round-tripped through JSON so its
        // fields can be read by name. For example, a result whose url is "" fails on "url", shows
        // a toast naming that key and closes the popup, leaving every ref at its default.
        fun setupLambda43GenShowFn(requiredKey: UTSArray<String>, closePopup: KFunction<Unit>, title: Ref<String>, url: Ref<String>, contents: Ref<String>, isMandatory: Ref<Boolean>, platform: Ref<UTSArray<String>>, version: Ref<String>, storeList: Ref<UTSArray<StoreListItem>>, result: UniUpgradeCenterResult) {
            // If parsing yields null, an empty object is used instead, and every required key then
            // counts as missing.
            val json = JSON.parseObject(JSON.stringify(result)!!) ?: UTSJSONObject()
            for (key in requiredKey) {
                val v = json[key]
                // Only an absent or null value or an empty string fails. Values such as 0 or false
                // pass.
                if (v == null || v == "") {
                    showToast(ShowToastOptions(title = "升级信息缺少 " + key, icon = "error", position = "bottom"))
                    call(closePopup)
                    return
                }
            }
            title.value = result.title
            url.value = result.url
            contents.value = result.contents
            isMandatory.value = result.is_mandatory
            platform.value = result.platform
            version.value = result.version
            // A missing store_list becomes an empty list, which makes checkStoreScheme resolve
            // false and leads straight to the download.
            storeList.value = result.store_list ?: _uA()
        }
        // Chains one step per usable store, highest priority first, starting from a promise
        // already resolved false. Each step calls openSchema only if no earlier step opened a
        // store, and passes true straight through once one has. For example, with priorities 3 and
        // 1 the priority-3 scheme is tried first, and the other is never tried if it opens.
        fun setupLambda43GenCheckStoreSchemeFn(store_list: Ref<UTSArray<StoreListItem>>, openSchemePromise: AtomicReference<UTSPromise<Boolean>?>, openSchema: (url: String) -> UTSPromise<Boolean>): UTSPromise<Boolean> {
            val stores = store_list.value.filter(fun(item: StoreListItem): Boolean {
                // Disabled stores and stores with an empty scheme are skipped.
                return item.enable && item.scheme != ""
            }).sortedByDescending { it.priority.toDouble() }
            var p: UTSPromise<Boolean> = UTSPromise.resolve(false)
            for (store in stores) {
                p = p.then(fun(opened: Boolean): UTSPromise<Boolean> {
                    return if (opened) UTSPromise.resolve(true) else openSchema(store.scheme)
                })
            }
            // The pending chain stays in openSchemePromise until updateApp clears it.
            openSchemePromise.set(p)
            return p
        }
        // The package is downloaded only when the whole store chain resolved false.
        fun setupLambda43GenUpdateAppFn(checkStoreScheme: KFunction<UTSPromise<Boolean>>, downloadPackage: KFunction<Unit>, openSchemePromise: AtomicReference<UTSPromise<Boolean>?>) {
            @Suppress("UNCHECKED_CAST")
            (checkStoreScheme as Function0<UTSPromise<Boolean>>).invoke().then(fun(opened: Boolean) {
                openSchemePromise.set(null)
                if (!opened) {
                    call(downloadPackage)
                }
            })
        }
        fun setupLambda43GenDownloadPackageFn(downloadTask: AtomicReference<DownloadTask?>, url: Ref<String>, downloading: Ref<Boolean>, needNotificationProgress: ComputedRef<Boolean>, closePopup: KFunction<Unit>, tempFilePath: Ref<String>, downLoadComplete: KFunction<Unit>, downloadFail: KFunction<Unit>, downLoadPercent: Ref<Number>, downloadedSize: Ref<Number>, packageFileSize: Ref<Number>, downloadSuccess: Ref<Boolean>, askAbortDownload: KFunction<Unit>) {
            // Returns early while a download is running, so repeated taps start only one task.
            if (downloading.value) {
                return
            }
            downloading.value = true
            downloadSuccess.value = false
            val task = downloadFile(DownloadFileOptions(url = url.value, success = fun(res: DownloadFileSuccess) {
                // Any status other than 200 counts as a failure, so for example a 404 response
                // body is never kept as the package.
                if (res.statusCode.toInt() != 200) {
                    twlog("下载升级包失败:", res.statusCode)
                    call(downloadFail)
                    return
                }
                // Set before downLoadComplete, because installPackage reads this path.
                tempFilePath.value = res.tempFilePath
                call(downLoadComplete)
            }, fail = fun(err: DownloadFileFail) {
                twlog("下载升级包失败:", err.errMsg)
                call(downloadFail)
            }))
            // If task is null, no progress is reported and the percent and size refs stay at their
            // current values.
            task?.onProgressUpdate(fun(res: OnProgressDownloadResult) {
                downLoadPercent.value = res.progress
                downloadedSize.value = res.totalBytesWritten
                packageFileSize.value = res.totalBytesExpectedToWrite
            })
            // Stored so that askAbortDownload can abort it.
            downloadTask.set(task)
        }
        // Sets the percent to 100 even if the last progress event reported less, and drops the
        // task reference.
        fun setupLambda43GenDownLoadCompleteFn(downloadSuccess: Ref<Boolean>, downloading: Ref<Boolean>, downLoadPercent: Ref<Number>, downloadedSize: Ref<Number>, packageFileSize: Ref<Number>, downloadTask: AtomicReference<DownloadTask?>, needNotificationProgress: ComputedRef<Boolean>, installPackage: KFunction<Unit>, is_mandatory: Ref<Boolean>) {
            downloadSuccess.value = true
            downloading.value = false
            downLoadPercent.value = 100
            downloadTask.set(null)
            // 强制更新下载完成后直接安装
            if (is_mandatory.value) {
                call(installPackage)
            }
        }
        // Zeroes the progress and sizes so a retry starts from zero, and changes the button text.
        // Because downloading is false again, the render goes back to the download button.
        fun setupLambda43GenDownloadFailFn(downloadSuccess: Ref<Boolean>, downloading: Ref<Boolean>, downLoadPercent: Ref<Number>, downloadedSize: Ref<Number>, packageFileSize: Ref<Number>, downLoadBtnText: Ref<String>, downloadTask: AtomicReference<DownloadTask?>, needNotificationProgress: ComputedRef<Boolean>) {
            downloadSuccess.value = false
            downloading.value = false
            downLoadPercent.value = 0
            downloadedSize.value = 0
            packageFileSize.value = 0
            downloadTask.set(null)
            downLoadBtnText.value = "下载失败，重新下载"
        }
        // Only a confirm on the modal aborts. Choosing cancel leaves the download running and the
        // popup open.
        fun setupLambda43GenAskAbortDownloadFn(downloadTask: AtomicReference<DownloadTask?>, needNotificationProgress: ComputedRef<Boolean>, closePopup: KFunction<Unit>) {
            showModal(ShowModalOptions(title = "是否取消下载？", cancelText = "否", confirmText = "是", success = fun(res: ShowModalSuccess) {
                if (res.confirm) {
                    // Aborts the stored task, if there is one, before clearing the reference and
                    // closing the popup.
                    downloadTask.get()?.abort()
                    downloadTask.set(null)
                    call(closePopup)
                }
            }))
        }
        // While downloading, closing goes through the abort question. Otherwise the popup closes
        // at once.
        fun setupLambda43GenCloseUpdateFn(downloading: Ref<Boolean>, needNotificationProgress: ComputedRef<Boolean>, askAbortDownload: KFunction<Unit>, closePopup: KFunction<Unit>) {
            if (downloading.value) {
                call(askAbortDownload)
                return
            }
            call(closePopup)
        }
        // Sets installing before calling installApk. Success sets installed, while failure clears
        // both flags and shows a toast, so the install button shows its first label again.
        fun setupLambda43GenInstallPackageFn(installing: Ref<Boolean>, tempFilePath: Ref<String>, is_mandatory: Ref<Boolean>, installed: Ref<Boolean>) {
            installing.value = true
            installApk(InstallApkOptions(filePath = tempFilePath.value, success = fun(_: InstallApkSuccess) {
                installing.value = false
                installed.value = true
            }, fail = fun(err: InstallApkFail) {
                twlog("安装失败:", err.errMsg)
                installing.value = false
                installed.value = false
                showToast(ShowToastOptions(title = "安装失败", icon = "error", position = "bottom"))
            }))
        }
        // Passes the package url itself to openSchema and ignores the promise it returns.
        fun setupLambda43GenJumpToAppStoreFn(openSchema: (scheme: String) -> UTSPromise<Boolean>, url: Ref<String>) {
            openSchema(url.value)
        }
        // Converts bytes to units of 1024 * 1024 with two decimals. For example, 5242880 gives
        // 5.00M, 1572864 gives 1.50M and 0 gives 0.00M.
        fun formatSize(bytes: Number): String {
            return (bytes.toDouble() / 1024 / 1024).toFixed(2) + "M"
        }
        var setup: (GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup) -> Any? = fun(__props: GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup): Any? {
            val __ins = getCurrentInstance()!!
            // Fields that show requires to be present and non-empty.
            val requiredKey = _uA("version", "url", "type")
            val title = ref("发现新版本")
            val url = ref("")
            val contents = ref("")
            val isMandatory = ref(false)
            // A second name for isMandatory, passed to the install and download-complete helpers.
            val is_mandatory = isMandatory
            val platform = ref<UTSArray<String>>(_uA())
            val version = ref("")
            val storeList = ref<UTSArray<StoreListItem>>(_uA())
            val downloading = ref(false)
            val downloadSuccess = ref(false)
            val downLoadPercent = ref<Number>(0)
            val downloadedSize = ref<Number>(0)
            val packageFileSize = ref<Number>(0)
            val tempFilePath = ref("")
            val installing = ref(false)
            val installed = ref(false)
            val downLoadBtnText = ref("立即下载更新")
            // A plain holder rather than a ref, so changing the task does not trigger a render,
            // and every closure that receives it sees the same task.
            val downloadTask = AtomicReference<DownloadTask?>(null)
            val openSchemePromise = AtomicReference<UTSPromise<Boolean>?>(null)
            // 强制更新时不在通知栏显示进度（弹窗一直开着）
            val needNotificationProgress = computed(fun(): Boolean {
                return !isMandatory.value
            })
            // Every scheme attempt, from the store chain and the url jump, goes through
            // upgradeOpenSchema.
            val openSchema = fun(scheme: String): UTSPromise<Boolean> {
                return upgradeOpenSchema(scheme)
            }
            // The helpers are declared as local functions so they can be passed by reference
            // (::name). Each call builds a closure over the current refs and invokes it.
            fun getCurrentDialogPage(): UniPage {
                return GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupGetCurrentDialogPageClosure1x1.invoke()
            }
            fun closePopup() {
                GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupClosePopupClosure1x1(downloadSuccess, downloading, downLoadPercent, downloadedSize, packageFileSize, tempFilePath, installing, installed, ::getCurrentDialogPage).invoke()
            }
            fun askAbortDownload() {
                GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupAskAbortDownloadClosure1x1(downloadTask, needNotificationProgress, ::closePopup).invoke()
            }
            fun installPackage() {
                GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupInstallPackageClosure1x1(installing, tempFilePath, is_mandatory, installed).invoke()
            }
            fun downLoadComplete() {
                GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupDownLoadCompleteClosure1x1(downloadSuccess, downloading, downLoadPercent, downloadedSize, packageFileSize, downloadTask, needNotificationProgress, ::installPackage, is_mandatory).invoke()
            }
            fun downloadFail() {
                GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupDownloadFailClosure1x1(downloadSuccess, downloading, downLoadPercent, downloadedSize, packageFileSize, downLoadBtnText, downloadTask, needNotificationProgress).invoke()
            }
            fun downloadPackage() {
                GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupDownloadPackageClosure1x1(downloadTask, url, downloading, needNotificationProgress, ::closePopup, tempFilePath, ::downLoadComplete, ::downloadFail, downLoadPercent, downloadedSize, packageFileSize, downloadSuccess, ::askAbortDownload).invoke()
            }
            fun checkStoreScheme(): UTSPromise<Boolean> {
                return GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupCheckStoreSchemeClosure1x1(storeList, openSchemePromise, openSchema).invoke()
            }
            // The three closure objects below are invoked from onLoad and the render handlers.
            val updateApp = GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupUpdateAppClosure1x1(::checkStoreScheme, ::downloadPackage, openSchemePromise)
            val closeUpdate = GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupCloseUpdateClosure1x1(downloading, needNotificationProgress, ::askAbortDownload, ::closePopup)
            val show = GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupShowClosure1x1(requiredKey, ::closePopup, title, url, contents, isMandatory, platform, version, storeList)
            // An empty or missing key, nothing in storage, or data that does not parse as
            // UniUpgradeCenterResult all end the same way: a toast followed by closePopup.
            onLoad(fun(options: OnLoadOptions) {
                val key = options["local_storage_key"] ?: ""
                val data = if (key != "") getStorageSync(key) else null
                // The stored data is stringified and parsed again to obtain a typed result.
                val result = if (data != null) JSON.parseType<UniUpgradeCenterResult>(JSON.stringify(data)!!, GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupSetupLambdaLambdaInlinedParseTypeDefaultClosure43x40x1().type) else null
                if (result == null) {
                    showToast(ShowToastOptions(title = "升级信息读取失败", icon = "error", position = "bottom"))
                    closePopup()
                    return
                }
                show(result)
            }, __ins)
            return fun(): Any? {
                // The action area shows one of three things, checked in this order: progress while
                // downloading, the install button after a successful download, and otherwise the
                // download button, whose text downloadFail may have changed.
                return _cE("view", _uM("class" to "upgrade-mask flex flex-col flex-col-center-center"), _uA(
                    _cE("view", _uM("class" to "upgrade-panel"), _uA(
                        _cE("text", _uM("class" to "upgrade-title"), _tD(unref(title))),
                        _cE("text", _uM("class" to "upgrade-version"), "v" + _tD(unref(version))),
                        _cE("scroll-view", _uM("class" to "upgrade-content"), _uA(
                            _cE("text", null, _tD(unref(contents)))
                        )),
                        if (unref(downloading)) {
                            // For example, with 3145728 of 6990506 bytes written, the size line
                            // reads 3.00M/6.67M.
                            _cE("view", _uM("key" to 0, "class" to "upgrade-progress"), _uA(
                                _cE("text", null, "下载中 " + _tD(unref(downLoadPercent)) + "%"),
                                _cE("text", null, formatSize(unref(downloadedSize)) + "/" + formatSize(unref(packageFileSize)))
                            ))
                        } else if (unref(downloadSuccess)) {
                            // The label shows installing first, then installed, and otherwise the
                            // default install text.
                            _cE("view", _uM("key" to 1, "class" to "upgrade-btn", "onClick" to fun() {
                                installPackage()
                            }), _uA(
                                _cE("text", _uM("class" to "upgrade-btn-text"), if (unref(installing)) "安装中..." else if (unref(installed)) "已打开安装" else "立即安装")
                            ))
                        } else {
                            // Runs updateApp, which tries the store schemes first and downloads
                            // only if none opened.
                            _cE("view", _uM("key" to 2, "class" to "upgrade-btn", "onClick" to fun() {
                                updateApp.invoke()
                            }), _uA(
                                _cE("text", _uM("class" to "upgrade-btn-text"), _tD(unref(downLoadBtnText)))
                            ))
                        },
                        if (!unref(isMandatory)) {
                            // The close option exists only for non-mandatory updates. Its label
                            // changes while downloading because closeUpdate then asks whether to
                            // abort.
                            _cE("view", _uM("key" to 3, "class" to "upgrade-close", "onClick" to fun() {
                                closeUpdate.invoke()
                            }), _uA(
                                _cE("text", null, if (unref(downloading)) "取消下载" else "暂不更新")
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // The page's own classes are merged with GenApp.styles, so app-wide classes such as the
        // flex ones on the mask also apply here.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM(
                    "upgrade-mask" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.5)")),
                    "upgrade-panel" to _pS(_uM("width" to "600rpx", "backgroundColor" to "#ffffff", "borderRadius" to "20rpx", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")),
                    "upgrade-title" to _pS(_uM("fontSize" to "36rpx", "fontWeight" to "bold")),
                    "upgrade-version" to _pS(_uM("fontSize" to "26rpx", "marginTop" to "10rpx", "color" to "#666666")),
                    "upgrade-content" to _pS(_uM("maxHeight" to "400rpx", "marginTop" to "20rpx", "marginBottom" to "30rpx")),
                    "upgrade-progress" to _pS(_uM("alignItems" to "center")),
                    "upgrade-btn" to _pS(_uM("height" to "80rpx", "borderRadius" to "40rpx", "backgroundColor" to "#1677ff", "alignItems" to "center", "justifyContent" to "center")),
                    "upgrade-btn-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "30rpx")),
                    "upgrade-close" to _pS(_uM("marginTop" to "20rpx", "alignItems" to "center"))
                )
            }
    }
}

/**
 * Registers this as a page with an empty name, and its setup runs the companion setup.
 */
val GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupClass = CreateVueComponent(GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.inheritAttrs, inject = GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.inject, props = GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.props, propsNeedCastKeys = GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.propsNeedCastKeys, emits = GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.emits, components = GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.components, styles = GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.styles, hasSetup = true, setup = fun(component: VueComponent): Any? {
        return GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.setup(component as GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup)
    })
}, fun(instance, renderer): GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup {
    return GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup(instance, renderer)
})
