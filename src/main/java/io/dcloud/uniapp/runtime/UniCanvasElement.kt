package io.dcloud.uniapp.runtime

/**
 * The _2 suffix keeps these names apart from width and height declared elsewhere, and they change
 * through setWidth and setHeight.
 */
interface UniCanvasElement : UniElement {
    val width_2: Number;
    val height_2: Number;
    fun setWidth(width: Number): Unit;
    fun setHeight(height: Number): Unit;
    fun getContext(contentType: String): CanvasRenderingContext2D;
    /**
     * Both arguments default to null, so a bare call is valid.
     */
    fun toDataURL(type: String? = null, encoderOptions: Any? = null): String;
}
