// Stand-in for the uni-app x push module (uts.sdk.modules.DCloudUniPush): the push client id, the push-message
// listeners (reached by reflection from the cloud client's Push.kt) and createPushMessage, which builds a
// PushMessage and shows it as a notification through the host's NotificationManager. The client id is derived
// from the device (ANDROID_ID and the package), as no push service registers this device here.
package uts.sdk.modules.DCloudUniPush

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.provider.Settings
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import io.dcloud.uts.setTimeout
import java.security.MessageDigest

open class GetPushClientIdSuccess(open var cid: String, open var errMsg: String = "getPushClientId:ok") : UTSObject()

open class GetPushClientIdOptions(
    open var success: ((result: GetPushClientIdSuccess) -> Unit)? = null,
    open var fail: ((result: Any) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null
) : UTSObject() {
    @Suppress("UNCHECKED_CAST")
    operator fun set(key: Any, value: Any) {
        when (key) {
            "success" -> success = value as (GetPushClientIdSuccess) -> Unit
            "fail" -> fail = value as (Any) -> Unit
            "complete" -> complete = value as (Any) -> Unit
        }
    }
}

/** What onPushMessage listeners receive: "receive" for a message that arrived, "click" for a tapped one. */
open class OnPushMessageCallbackResult(open var type: String, open var data: UTSJSONObject) : UTSObject()

open class CreatePushMessageSuccess(open var errMsg: String = "createPushMessage:ok") : UTSObject()

open class CreatePushMessageOptions(
    open var content: String,
    open var title: String? = null,
    open var payload: Any? = null,
    open var icon: String? = null,
    open var sound: String? = null,
    open var cover: Boolean? = null,
    open var delay: Number? = null,
    open var `when`: Number? = null,
    open var channelId: String? = null,
    open var category: String? = null,
    open var success: ((result: CreatePushMessageSuccess) -> Unit)? = null,
    open var fail: ((result: Any) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null
) : UTSObject()

private val pushMessageListeners = ArrayList<(OnPushMessageCallbackResult) -> Unit>()

/**
 * Unlike the real module, which asks the push service for the id and calls fail when it cannot get
 * one, this stub hashes the package name and ANDROID_ID and never calls fail.
 */
fun getPushClientId(options: GetPushClientIdOptions) {
    val ctx = UTSAndroid.getAppContext()!!
    val androidId = Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    val digest = MessageDigest.getInstance("MD5").digest((ctx.packageName + ":" + androidId).toByteArray())
    val res = GetPushClientIdSuccess(cid = digest.joinToString("") { "%02x".format(it) })
    options.success?.invoke(res)
    options.complete?.invoke(res)
}

fun onPushMessage(callback: (result: OnPushMessageCallbackResult) -> Unit) {
    pushMessageListeners.add(callback)
}

fun offPushMessage(callback: ((result: OnPushMessageCallbackResult) -> Unit)?) {
    if (callback == null) pushMessageListeners.clear() else pushMessageListeners.remove(callback)
}

fun createPushMessage(options: CreatePushMessageOptions) {
    val json = _uO("title" to options.title, "content" to options.content, "payload" to options.payload, "icon" to options.icon,
        "sound" to options.sound, "cover" to options.cover, "when" to options.`when`, "channelId" to options.channelId,
        "category" to options.category)
    val ctx = UTSAndroid.getAppContext()!!
    val message = PushMessage(JSON.stringify(json), appLabel(ctx), false)
    val show: () -> Unit = {
        showNotification(ctx, message)
        val res = CreatePushMessageSuccess()
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
    val delay = options.delay?.toLong() ?: 0L
    if (delay > 0) setTimeout(show, delay * 1000) else show()
}

private fun appLabel(ctx: Context): String = ctx.applicationInfo.loadLabel(ctx.packageManager).toString()

/** Posts [message] on the host's NotificationManager; tapping it opens the app with the message's bundle. */
private fun showNotification(ctx: Context, message: PushMessage) {
    val bundle = message.toBundle()
    val manager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val channelId = bundle.getString("channelId").takeUnless { it.isNullOrEmpty() } ?: DEFAULT_CHANNEL
    if (manager.getNotificationChannel(channelId) == null) {
        manager.createNotificationChannel(NotificationChannel(channelId, appLabel(ctx), NotificationManager.IMPORTANCE_DEFAULT))
    }
    val builder = android.app.Notification.Builder(ctx, channelId)
        .setContentTitle(bundle.getString("title"))
        .setContentText(bundle.getString("content"))
        .setSmallIcon(if (ctx.applicationInfo.icon != 0) ctx.applicationInfo.icon else android.R.drawable.stat_notify_chat)
        .setAutoCancel(true)
    val launch = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)
    if (launch != null) {
        launch.putExtras(bundle)
        builder.setContentIntent(PendingIntent.getActivity(ctx, bundle.getInt("nId"), launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
    }
    if (bundle.getLong("when") > 0) builder.setWhen(bundle.getLong("when"))
    manager.notify(bundle.getInt("nId"), builder.build())
}

private const val DEFAULT_CHANNEL = "uni-push"
