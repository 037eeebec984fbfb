// Stand-in for the uni-app x runtime (io.dcloud.uts): hooks run when the application starts
// (the host calls onCreate of each hook class, e.g. io.dcloud.canvas.CanvasHook).
package io.dcloud.uts

import android.app.Application

interface UTSAndroidHookProxy {
    fun onCreate(application: Application)
}
