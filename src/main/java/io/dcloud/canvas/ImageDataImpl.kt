/*
 * Exposes a ByteBuffer of pixels as ImageData by wrapping it in an ArrayBuffer-backed
 * Uint8ClampedArray.
 */
package io.dcloud.canvas

import io.dcloud.uniapp.runtime.ImageData
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.Uint8ClampedArray
import java.nio.ByteBuffer

class ImageDataImpl(
    data: ByteBuffer,
    override val width: Int,
    override val height: Int,
) : ImageData {

    override val data: Uint8ClampedArray = Uint8ClampedArray(ArrayBuffer(data))

    /**
     * Read on each access from data's buffer; null when that array has no backing buffer.
     */
    val byteBuffer: ByteBuffer?
        get() {
            return data.let {
                it.buffer?.byteBuffer
            }
        }
}
