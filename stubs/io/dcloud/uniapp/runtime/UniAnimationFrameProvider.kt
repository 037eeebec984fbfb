// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniAnimationFrameProvider, the frame loop. After
// triggerRender() the next frame (a main-looper post) flushes every registered trigger.
package io.dcloud.uniapp.runtime

import android.os.Handler
import android.os.Looper

class UniAnimationFrameProvider private constructor() {
    private val triggers = ArrayList<UniRenderTrigger>()
    private var frameRequested = false

    fun addRenderTrigger(trigger: UniRenderTrigger) {
        if (!triggers.contains(trigger)) triggers.add(trigger)
    }

    fun removeRenderTrigger(trigger: UniRenderTrigger) {
        triggers.remove(trigger)
    }

    fun triggerRender() {
        if (frameRequested) return
        frameRequested = true
        Handler(Looper.getMainLooper()).post {
            frameRequested = false
            for (t in ArrayList(triggers)) t.flush()
        }
    }

    companion object {
        private val instance = UniAnimationFrameProvider()

        @JvmStatic
        fun getInstance(): UniAnimationFrameProvider = instance
    }
}
