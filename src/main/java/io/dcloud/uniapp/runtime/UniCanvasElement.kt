package io.dcloud.uniapp.runtime

/**
 * width and height come from UniCanvasElementSize as Java getters and setters, so callers can
 * read and assign canvas.width and canvas.height.
 */
interface UniCanvasElement : UniElement, UniCanvasElementSize {
    fun getContext(contentType: String): CanvasRenderingContext2D?;
    /**
     * Both arguments default to null, so a bare call is valid.
     */
    fun toDataURL(type: String? = null, encoderOptions: Any? = null): String;
}
