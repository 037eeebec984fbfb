// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniRenderTrigger, something flushed on the next frame.
package io.dcloud.uniapp.runtime

interface UniRenderTrigger {
    fun flush()
    fun testIsFlush(): Boolean
}
