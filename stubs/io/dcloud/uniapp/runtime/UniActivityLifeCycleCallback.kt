// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): the host Activity's lifecycle callback a page
// registers through UTSAndroid.onActivityCallback, and the parameters it receives.
package io.dcloud.uniapp.runtime

open class UniActivityParams

abstract class UniActivityLifeCycleCallback {
    open fun onStart(params: UniActivityParams) {}
    open fun onResume(params: UniActivityParams) {}
    open fun onPause(params: UniActivityParams) {}
    open fun onStop(params: UniActivityParams) {}
    open fun onDestroy(params: UniActivityParams) {}
}
