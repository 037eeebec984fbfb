/*
 * Registers the canvas component and its element class under the tag name "canvas" when the
 * application is created.
 */
package io.dcloud.canvas

import android.app.Application
import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uts.UTSAndroidHookProxy

class CanvasHook : UTSAndroidHookProxy {
    val CANVAS_NAME = "canvas"
    override fun onCreate(application: Application) {
        UniSDKEngine.registerUniComponent(
            CANVAS_NAME,
            CanvasComponent::class.java,
            UniCanvasElementImpl::class.java
        )
    }
}
