/*
 * Holds an image element and its repetition string as a CanvasPattern value, with no drawing
 * logic.
 */
package io.dcloud.canvas

import io.dcloud.uniapp.runtime.CanvasPattern
import io.dcloud.uniapp.runtime.UniImageElementImpl

class FillStyleImagePattern(
    var image: UniImageElementImpl,
    var repetition: String,
) : CanvasPattern {
}
