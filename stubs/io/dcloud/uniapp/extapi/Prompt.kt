// Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): toast, loading, modal and action sheet. They are
// shown as overlay lines of the host's text screen; the driver answers modals and action sheets. An editable modal
// shows a text field (its placeholder, content as the starting text) that the driver's type fills; both buttons
// answer with the field's text as content.
package io.dcloud.uniapp.extapi

import android.os.Handler
import android.os.Looper
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class ShowModalOptions(
    var title: String? = null,
    var content: String? = null,
    var showCancel: Boolean? = true,
    var cancelText: String? = null,
    var cancelColor: String? = null,
    var confirmText: String? = null,
    var confirmColor: String? = null,
    var editable: Boolean? = false,
    var placeholderText: String? = null,
    var success: ((res: ShowModalSuccess) -> Unit)? = null,
    var fail: ((res: Any) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class ShowModalSuccess(var confirm: Boolean, var cancel: Boolean, var content: String? = null) : UTSObject()

open class ShowActionSheetOptions(
    var itemList: UTSArray<String>,
    var title: String? = null,
    var success: ((res: ShowActionSheetSuccess) -> Unit)? = null,
    var fail: ((res: Any) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class ShowActionSheetSuccess(var tapIndex: Number) : UTSObject()

/** What the prompt APIs currently show. */
object Overlays {
    var toast: String? = null
    private var toastSeq = 0
    var loading: String? = null
    var modal: ShowModalOptions? = null
    /** The text in the open editable modal's field. */
    var modalText: String? = null
    var actionSheet: ShowActionSheetOptions? = null

    internal val handler by lazy { Handler(Looper.getMainLooper()) }

    internal fun showToast(title: String, durationMs: Long) {
        toast = title
        val seq = ++toastSeq
        handler.postDelayed({ if (seq == toastSeq) toast = null }, durationMs)
    }

    /** Answers the open modal; [confirm] picks the confirm button. */
    fun answerModal(confirm: Boolean) {
        val m = modal ?: return
        modal = null
        val res = ShowModalSuccess(confirm, !confirm, if (m.editable == true) modalText else null)
        m.success?.invoke(res)
        m.complete?.invoke(res)
    }

    /** Picks item [index] of the open action sheet, or cancels it with -1. */
    fun answerActionSheet(index: Int) {
        val a = actionSheet ?: return
        actionSheet = null
        if (index < 0) {
            val err = _uO("errMsg" to "showActionSheet:fail cancel")
            a.fail?.invoke(err)
            a.complete?.invoke(err)
        } else {
            val res = ShowActionSheetSuccess(index)
            a.success?.invoke(res)
            a.complete?.invoke(res)
        }
    }

    fun modalCancelText(m: ShowModalOptions) = m.cancelText ?: "取消"
    fun modalConfirmText(m: ShowModalOptions) = m.confirmText ?: "确定"
}

/**
 * Only complete is called here; uni-app also calls success once the toast is shown.
 */
val showToast: (ShowToastOptions) -> Unit = { o ->
    Overlays.showToast(o.title, o.duration?.toLong() ?: 1500L)
    Overlays.handler.post { o.complete?.invoke(_uO("errMsg" to "showToast:ok")) }
}

/**
 * Only success is called here; uni-app also calls complete after it.
 */
val showLoading: (ShowLoadingOptions) -> Unit = { o ->
    Overlays.loading = o.title
    Overlays.handler.post { o.success?.invoke(ShowLoadingSuccess()) }
}

val hideLoading: () -> Unit = { Overlays.loading = null }

val showModal: (ShowModalOptions) -> Unit = { o ->
    Overlays.modalText = o.content ?: ""
    Overlays.modal = o
}

val showActionSheet: (ShowActionSheetOptions) -> Unit = { o -> Overlays.actionSheet = o }
