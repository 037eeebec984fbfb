// Stand-in for the uni-app x background location module (uts.sdk.modules.DcloudUniGetBackgroundLocation): the
// Android Service the system location provider binds for background updates. It runs the provider's system
// location updates in its own context, in the foreground with the provider's notification when one is given.
package uts.sdk.modules.DcloudUniGetBackgroundLocation

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import uts.sdk.modules.DCloudUniLocation.StartLocationUpdateOptions
import uts.sdk.modules.DCloudUniLocationSystem.UniLocationSystemProviderImpl

open class UniSystemLocationService : Service() {
    inner class MyBinder : Binder() {
        val service: UniSystemLocationService get() = this@UniSystemLocationService
    }

    private val binder = MyBinder()

    override fun onBind(intent: Intent?): IBinder = binder

    fun startLocation(provider: UniLocationSystemProviderImpl, option: StartLocationUpdateOptions, notification: Notification?) {
        if (notification != null) startForeground(NOTIFICATION_ID, notification)
        provider.startSystemLocation(option, this)
    }

    override fun onDestroy() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    companion object {
        private const val NOTIFICATION_ID = 1505
    }
}
