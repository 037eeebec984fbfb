/*
 * Wraps the modal's confirm step as a suspend function: it sets isLoading, awaits the props'
 * beforeClose promise, and only on a true result emits confirm and closes the alert. The returned
 * promise resolves to true when the modal stays open and to false once it has closed.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

internal class GenUniModulesTwUiComponentsTwModalTwModalCompanionSetupConfirmEvtClosure1x1x1 (private val isLoading: Ref<Boolean>, private val props: GenUniModulesTwUiComponentsTwModalTwModal, private val closeAlert: () -> Unit, private val ins: ComponentInternalInstance): suspend () -> UTSPromise<Boolean> {
    override suspend fun invoke(): UTSPromise<Boolean> {
        isLoading.value = true
        val confirmed = await<Boolean>(props.beforeClose())
        // Loading is cleared before the branch, so it is reset whether the modal closes or stays
        // open.
        isLoading.value = false
        // A falsy result from beforeClose keeps the modal open
        if (!confirmed) {
            return UTSPromise.resolve<Boolean>(true)
        }
        GenUniModulesTwUiComponentsTwModalTwModal.emit(ins, "confirm")
        closeAlert()
        return UTSPromise.resolve<Boolean>(false)
    }
}
