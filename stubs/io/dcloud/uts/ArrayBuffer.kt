// Stand-in for the uni-app x runtime (io.dcloud.uts): ArrayBuffer and Uint8ClampedArray over java.nio.ByteBuffer.
package io.dcloud.uts

import java.nio.ByteBuffer

class ArrayBuffer {
    val byteBuffer: ByteBuffer

    constructor(byteLength: Number) {
        byteBuffer = ByteBuffer.allocate(byteLength.toInt())
    }

    constructor(buffer: ByteBuffer) {
        byteBuffer = buffer
    }
}

/**
 * Only holds the buffer, with no length or element access, unlike the JavaScript
 * Uint8ClampedArray.
 */
class Uint8ClampedArray(buffer: ArrayBuffer) {
    val buffer: ArrayBuffer? = buffer
}
