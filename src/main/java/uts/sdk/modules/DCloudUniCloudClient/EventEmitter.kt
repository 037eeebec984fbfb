/*
 * Keeps an ordered list of listeners for each event name, and each listener takes one value of
 * type T. on appends a listener unless that same function is already listed, and off removes it.
 * emit calls each listener in registration order and ignores their return values.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

internal open class EventEmitter <T> {
    public open lateinit var callbacks: Map<String, UTSArray<(res : T) -> Any?>>

    constructor() {
        this.callbacks = Map<String, UTSArray<(res : T) -> Any?>>();
    }

    open fun on(eventName: String, callback: (res : T) -> Any?) /* : void */ {
        if (!this.callbacks.has(eventName)) {
            this.callbacks.set(eventName, UTSArray<(res : T) -> Any?>());
        }
        val queue = this.callbacks.get(eventName)!!;
        // A duplicate registration is ignored, so a function listed once is called once per emit.
        if (queue.includes(callback)) {
            return;
        }
        queue.push(callback);
    }

    open fun off(eventName: String, callback: (res : T) -> Any?) /* : void */ {
        if (this.callbacks.has(eventName)) {
            val queue = this.callbacks.get(eventName)!!;
            if (queue.includes(callback)) {
                queue.splice(queue.indexOf(callback), 1);
            }
        }
    }

    open fun emit(eventName: String, arg: T) /* : void */ {
        if (this.callbacks.has(eventName)) {
            val queue = this.callbacks.get(eventName)!!;
            for (cb in queue) {
                // Each call is guarded, so a listener that throws is logged and the listeners
                // after it still run.
                try {
                    cb(arg);
                } catch (e: Throwable) {
                    console.error(e);
                }
            }
        }
    }
}
