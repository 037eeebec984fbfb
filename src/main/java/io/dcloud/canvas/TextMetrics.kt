/*
 * Carries only a measured text width as the runtime's TextMetrics.
 */
package io.dcloud.canvas

class TextMetrics(override val width: Number) : io.dcloud.uniapp.runtime.TextMetrics {

}
