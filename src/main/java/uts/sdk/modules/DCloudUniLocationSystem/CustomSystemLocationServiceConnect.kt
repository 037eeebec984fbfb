/*
 * Binds to a UniSystemLocationService and starts continuous location updates once the binding is
 * established. The caller must set option, and may set notification, before binding.
 * onServiceConnected force-unwraps option and passes both values, with the provider, to
 * startLocation. The fields service and isConnect are set on connect and cleared on disconnect. A
 * dead or null binding leaves them unchanged.
 */
package uts.sdk.modules.DCloudUniLocationSystem

import android.app.Notification
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import uts.sdk.modules.DCloudUniLocation.StartLocationUpdateOptions
import uts.sdk.modules.DcloudUniGetBackgroundLocation.UniSystemLocationService

open class CustomSystemLocationServiceConnect: ServiceConnection {
    open lateinit var provider: UniLocationSystemProviderImpl;
    open var service : UniSystemLocationService?=null;
    open var isConnect : Boolean=false;

    open var notification : Notification?=null;
    open var option : StartLocationUpdateOptions?=null;
    constructor(provider: UniLocationSystemProviderImpl){
        this.provider = provider;
    }

    override fun onServiceDisconnected(param0: ComponentName) {
        isConnect=false
        service=null;
    }

    override fun onServiceConnected(param0: ComponentName, param1: IBinder) {
        // The binder must be the service's MyBinder; any other binder type throws
        // ClassCastException here.
        var binder = param1 as UniSystemLocationService.MyBinder;
        service = binder.service;
        service?.startLocation(this.provider,this.option!!,notification)
        // isConnect turns true only after startLocation has been called.
        isConnect = true
    }

    override fun onBindingDied(param0: ComponentName) {
    }

    override fun onNullBinding(param0: ComponentName) {
    }
}
