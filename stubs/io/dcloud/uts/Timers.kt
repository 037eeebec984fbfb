// Stand-in for the uni-app x runtime (io.dcloud.uts): setTimeout / setInterval and their clear functions. The
// callbacks run on the Android main looper (android.os.Handler(Looper.getMainLooper())); promise reactions are
// posted there too. Without a main looper (plain JVM) work runs at once.
package io.dcloud.uts

import android.os.Handler
import android.os.Looper

internal object MainThread {
    private var handler: Handler? = null

    @Synchronized
    fun handler(): Handler? {
        val looper = Looper.getMainLooper() ?: return null
        if (handler?.looper !== looper) handler = Handler(looper)
        return handler
    }

    fun post(task: () -> Unit) {
        val h = handler()
        if (h == null) task() else h.post(task)
    }
}

private class Timer(val handler: Handler?, var runnable: Runnable?)

private val timers = HashMap<Int, Timer>()
private var nextTimerId = 1

private fun runGuarded(callback: () -> Unit) {
    try {
        callback()
    } catch (e: Throwable) {
        console.error("Uncaught error in timer callback", e)
    }
}

private fun startTimer(callback: () -> Unit, timeout: Number, repeat: Boolean): Number {
    val delay = java.lang.Math.max(0L, jsNum(timeout).toDouble().let { if (it.isNaN()) 0L else it.toLong() })
    val handler = MainThread.handler()
    val timer = Timer(handler, null)
    val id: Int
    synchronized(timers) {
        id = nextTimerId++
        timers[id] = timer
    }
    val runnable = object : Runnable {
        override fun run() {
            synchronized(timers) {
                if (timers[id] !== timer) return
                if (!repeat) timers.remove(id)
            }
            runGuarded(callback)
            if (repeat) synchronized(timers) {
                if (timers[id] === timer) handler?.postDelayed(this, delay)
            }
        }
    }
    timer.runnable = runnable
    // With no main looper the callback runs at once, before the id is returned, and an interval
    // fires only once, unlike JavaScript, which always runs timer callbacks later and keeps
    // repeating intervals.
    if (handler == null) runnable.run() else handler.postDelayed(runnable, delay)
    return id
}

fun setTimeout(callback: () -> Unit, timeout: Number = 0): Number = startTimer(callback, timeout, false)

fun setInterval(callback: () -> Unit, timeout: Number = 0): Number = startTimer(callback, timeout, true)

fun clearTimeout(id: Number?) {
    if (id == null) return
    val timer = synchronized(timers) { timers.remove(id.toInt()) } ?: return
    timer.runnable?.let { timer.handler?.removeCallbacks(it) }
}

fun clearInterval(id: Number?) = clearTimeout(id)
