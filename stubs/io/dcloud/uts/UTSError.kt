// Stand-in for the uni-app x runtime (io.dcloud.uts): UTSError, the JavaScript Error.
package io.dcloud.uts

open class UTSError : Exception {
    constructor() : super()
    constructor(message: String) : super(message)
}
