// Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): the global event bus ($emit/$on/$off/$once).
// Emission is synchronous; a listener gets the payload when it takes an argument.
@file:Suppress("FunctionName")

package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.vue.invokeHandler

private val listeners = HashMap<String, ArrayList<Pair<Any, Boolean>>>()

fun `$on`(eventName: String, callback: Any) {
    listeners.getOrPut(eventName) { ArrayList() }.add(callback to false)
}

fun `$once`(eventName: String, callback: Any) {
    listeners.getOrPut(eventName) { ArrayList() }.add(callback to true)
}

fun `$off`(eventName: String, callback: Any? = null) {
    if (callback == null) listeners.remove(eventName)
    else listeners[eventName]?.removeIf { it.first === callback }
}

fun `$emit`(eventName: String, args: Any?) {
    val list = listeners[eventName] ?: return
    for ((cb, once) in ArrayList(list)) {
        if (once) list.removeIf { it.first === cb }
        invokeHandler(cb, args)
    }
}

/** Drops every listener (a new app start). */
internal fun clearEventBus() = listeners.clear()
