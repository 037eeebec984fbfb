/*
 * Pixel block returned by getImageData and taken by putImageData, with its dimensions.
 */
package io.dcloud.uniapp.runtime

import io.dcloud.uts.Uint8ClampedArray

interface ImageData {
    val data: Uint8ClampedArray;
    val width: Number;
    val height: Number;
}
