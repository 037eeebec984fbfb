// Stand-in for the uni-app x runtime (io.dcloud.uts): UTSObject, the base of typed data classes. It has no
// members of its own; JSON reads and writes its subclasses' declared fields.
package io.dcloud.uts

open class UTSObject {
    override fun toString(): String = JSON.stringify(this)
}
