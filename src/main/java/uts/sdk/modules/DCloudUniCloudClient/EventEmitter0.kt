/*
 * The same listener registry as EventEmitter, except that listeners take no argument. A name's
 * list is created the first time on is called for it, and it stays in the map after off, even when
 * empty.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

open class EventEmitter0 {
    public open lateinit var callbacks: Map<String, UTSArray<() -> Any?>>

    constructor() {
        this.callbacks = Map<String, UTSArray<() -> Any?>>();
    }

    open fun on(eventName: String, callback: () -> Any?) /* : void */ {
        if (!this.callbacks.has(eventName)) {
            this.callbacks.set(eventName, UTSArray<() -> Any?>());
        }
        val queue = this.callbacks.get(eventName)!!;
        if (queue.includes(callback)) {
            return;
        }
        queue.push(callback);
    }

    open fun off(eventName: String, callback: () -> Any?) /* : void */ {
        if (this.callbacks.has(eventName)) {
            val queue = this.callbacks.get(eventName)!!;
            if (queue.includes(callback)) {
                // Only the first occurrence is removed; on never lets a function be listed twice,
                // so this clears it fully.
                queue.splice(queue.indexOf(callback), 1);
            }
        }
    }

    open fun emit(eventName: String) /* : void */ {
        if (this.callbacks.has(eventName)) {
            val queue = this.callbacks.get(eventName)!!;
            for (cb in queue) {
                // A listener that throws is logged to the console, and the loop moves on to the
                // next one.
                try {
                    cb();
                } catch (e: Throwable) {
                    console.error(e);
                }
            }
        }
    }
}
