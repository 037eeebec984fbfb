// Stand-in for the uni-app x runtime (io.dcloud.uts): UTSObject, the base of typed data classes. Its keys are the
// declared fields of its subclasses (read and written by reflection); JSON reads and writes the same fields.
package io.dcloud.uts

open class UTSObject {
    open operator fun get(key: String): Any? = UTSReflect.field(javaClass, key)?.get(this)

    open operator fun set(key: String, value: Any?) {
        val f = UTSReflect.field(javaClass, key) ?: return
        UTSReflect.trySet(this, f, value)
    }

    override fun toString(): String = JSON.stringify(this)
}
