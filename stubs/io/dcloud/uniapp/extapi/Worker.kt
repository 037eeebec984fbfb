// Stand-in for the uni-app x extapi (io.dcloud.uniapp.extapi): createWorker, Worker and WorkerTaskImpl. The
// task runs on the main looper (where the io.dcloud.uts timers it starts run too); messages in both directions
// are posted, not delivered in the caller's stack, and keep the object that was sent. After terminate() no
// message is delivered any more.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.setTimeout

interface Worker {
    fun postMessage(message: Any)
    fun onMessage(callback: (message: Any) -> Unit)
    fun terminate()
}

open class WorkerTaskImpl {
    internal var worker: WorkerImpl? = null

    /** Runs once when the worker starts. */
    open fun entry() {}

    /** Receives what Worker.postMessage sent. */
    open fun onMessage(message: Any) {}

    /** Sends a message to the Worker.onMessage callbacks. */
    fun postMessage(message: Any) {
        worker?.deliverToHost(message)
    }
}

internal class WorkerImpl(private val task: WorkerTaskImpl) : Worker {
    private val callbacks = ArrayList<(Any) -> Unit>()
    private var alive = true

    fun start() {
        task.worker = this
        setTimeout({ if (alive) task.entry() }, 0)
    }

    fun deliverToHost(message: Any) {
        setTimeout({ if (alive) for (cb in callbacks.toList()) cb(message) }, 0)
    }

    override fun postMessage(message: Any) {
        setTimeout({ if (alive) task.onMessage(message) }, 0)
    }

    override fun onMessage(callback: (message: Any) -> Unit) {
        callbacks.add(callback)
    }

    override fun terminate() {
        alive = false
        callbacks.clear()
        task.worker = null
    }
}

val createWorker: (taskFactory: () -> WorkerTaskImpl) -> Worker = { taskFactory ->
    WorkerImpl(taskFactory()).also { it.start() }
}
