/*
 * Paints a coloured band along two edges of a rectangle, clipped to rounded corners. The
 * constructor enlarges the drawn area by the absolute border offsets, and buildGeometry computes
 * an outer and an inner rectangle once. It then builds four trapezoid paths between them, each
 * with its own linear gradient running from the outer edge inward. draw only clips, shifts the
 * canvas according to the offset signs, and fills the four stored paths with one shared paint.
 */
package io.dcloud.drawing

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import kotlin.math.abs

/**
 * The signs of borderX and borderY choose which sides get the band. radii is passed to
 * Path.addRoundRect, which takes eight values: an x and a y radius for each corner.
 */
internal class BorderDrawable(width: Int, height: Int, private val borderX: Float, private val borderY: Float, private val cornerOffset: Float, private val edgeInset: Float, private val color: Int, private val radii: FloatArray) : android.graphics.drawable.Drawable() {

    private val shaders: Array<android.graphics.Shader?>
    private val paths: Array<android.graphics.Path?>
    private var paint: Paint? = null
    private val absBorderX: Float
    private val absBorderY: Float
    private val totalWidth: Float
    private val totalHeight: Float

    init {
        this.absBorderX = abs(this.borderX)
        this.absBorderY = abs(this.borderY)
        shaders = Array(4){ null}
        paths = Array(4){ null}
        // The geometry is larger than the bounds by the absolute offsets, and draw shifts it so
        // the surplus strip falls outside the clip.
        totalWidth = width + absBorderX
        totalHeight = height + absBorderY
        setBounds(0, 0, width, height)
        buildGeometry()
    }


    private fun buildGeometry() {
        val topLeft = PointF(0f, 0f)
        val topRight = PointF(totalWidth, 0f)
        val bottomRight = PointF(topRight.x, totalHeight)
        val bottomLeft = PointF(topLeft.x, bottomRight.y)
        // The inner rectangle's left side is inset by |borderX| when borderX is positive,
        // otherwise its right side is. Its top is inset by |borderY| when borderY is positive,
        // otherwise its bottom is, and edgeInset shrinks all four sides. For example, width 100,
        // height 50, borderX 10, borderY -4 and edgeInset 0 give a 110 by 54 outer box and an
        // inner box from (10,0) to (110,50).
        val innerTopLeft = if (borderX > 0)
            if (borderY > 0) // left>0 top>0
                PointF(topLeft.x + absBorderX + edgeInset, topLeft.y + absBorderY + edgeInset)
            else  // left>0 top<0
                PointF(topLeft.x + absBorderX + edgeInset, topLeft.y + edgeInset)
        else {
            if (borderY > 0) // left<0 top>0
                PointF(topLeft.x + edgeInset, topLeft.y + absBorderY + edgeInset)
            else  // left<0 top<0
                PointF(topLeft.x + edgeInset, topLeft.y + edgeInset)
        }

        val innerTopRight = if (borderX > 0) {
            if (borderY > 0) // left>0 top>0
                PointF(topRight.x - edgeInset, topRight.y + absBorderY + edgeInset)
            else  // left>0 top<0
                PointF(topRight.x - edgeInset, topRight.y + edgeInset)
        } else {
            if (borderY > 0) // left<0 top>0
                PointF(topRight.x - absBorderX - edgeInset, topRight.y + absBorderY + edgeInset)
            else  // left<0 top<0
                PointF(topRight.x - absBorderX - edgeInset, topRight.y + edgeInset)
        }
        val innerBottomRight = if (borderX > 0) {
            if (borderY > 0) // left>0 top>0
                PointF(bottomRight.x - edgeInset, bottomRight.y - edgeInset)
            else  // left>0 top<0
                PointF(bottomRight.x - edgeInset, bottomRight.y - absBorderY - edgeInset)
        } else {
            if (borderY > 0) // left<0 top>0
                PointF(bottomRight.x - absBorderX - edgeInset, bottomRight.y - edgeInset)
            else  // left<0 top<0
                PointF(bottomRight.x - absBorderX - edgeInset, bottomRight.y - absBorderY - edgeInset)
        }
        val innerBottomLeft = if (borderX > 0) {
            if (borderY > 0) // left>0 top>0
                PointF(bottomLeft.x + absBorderX + edgeInset, bottomLeft.y - edgeInset)
            else  // left>0 top<0
                PointF(bottomLeft.x + absBorderX + edgeInset, bottomLeft.y - absBorderY - edgeInset)
        } else {
            if (borderY > 0) // left<0 top>0
                PointF(bottomLeft.x + edgeInset, bottomLeft.y - edgeInset)
            else  // left<0 top<0
                PointF(bottomLeft.x + edgeInset, bottomLeft.y - absBorderY - edgeInset)
        }
        // With a positive cornerOffset the stops are 0 and 1, so the colour fades to transparent
        // across the band. Otherwise both stops sit at 1, and CLAMP keeps the colour solid over
        // the whole band.
        val colors = intArrayOf(
            color, Color.TRANSPARENT
        )
        val top = 0f
        val bottom = 1f
        val fractions = floatArrayOf(
            if (cornerOffset > 0) top
            else bottom, bottom
        )
        // Whatever the names say, index 0 runs horizontally over the left band and 1 vertically
        // over the top band. Index 2 runs horizontally from the right edge and 3 vertically from
        // the bottom edge, matching the path order below.
        val topRightToInnerTopRight = LinearGradient(
            0f, innerTopLeft.y, innerTopLeft.x, innerTopLeft.y, colors, fractions, Shader.TileMode.CLAMP
        )
        val leftTopToInnerTopLeft = LinearGradient(
            innerTopLeft.x, 0f, innerTopLeft.x, innerTopLeft.y, colors, fractions, Shader.TileMode.CLAMP
        )
        val topRightToInnerBottomRight = LinearGradient(
            totalWidth, innerBottomRight.y, innerBottomRight.x, innerBottomRight.y, colors, fractions, Shader.TileMode.CLAMP
        )
        val bottomLeftToInnerBottomRight = LinearGradient(
            innerBottomRight.x, totalHeight, innerBottomRight.x, innerBottomRight.y, colors, fractions, Shader.TileMode.CLAMP
        )
        shaders[0] = topRightToInnerTopRight
        shaders[1] = leftTopToInnerTopLeft
        shaders[2] = topRightToInnerBottomRight
        shaders[3] = bottomLeftToInnerBottomRight

        // left
        val path1 = Path()
        path1.moveTo(topLeft.x, topLeft.y)
        path1.lineTo(innerTopLeft.x, innerTopLeft.y)
        path1.lineTo(innerBottomLeft.x, innerBottomLeft.y)
        path1.lineTo(bottomLeft.x, bottomLeft.y)
        path1.close()
        // top
        val path2 = Path()
        path2.moveTo(topLeft.x, topLeft.y)
        path2.lineTo(topRight.x, topRight.y)
        path2.lineTo(innerTopRight.x, innerTopRight.y)
        path2.lineTo(innerTopLeft.x, innerTopLeft.y)
        path2.close()

        // right
        val path3 = Path()
        path3.moveTo(topRight.x, topRight.y)
        path3.lineTo(bottomRight.x, bottomRight.y)
        path3.lineTo(innerBottomRight.x, innerBottomRight.y)
        path3.lineTo(innerTopRight.x, innerTopRight.y)
        path3.close()
        // bottom
        val path4 = Path()
        path4.moveTo(bottomLeft.x, bottomLeft.y)
        path4.lineTo(bottomRight.x, bottomRight.y)
        path4.lineTo(innerBottomRight.x, innerBottomRight.y)
        path4.lineTo(innerBottomLeft.x, innerBottomLeft.y)
        path4.close()
        // paths and shaders share indexes (left, top, right, bottom), and draw pairs them by
        // index.
        paths[0] = path1
        paths[1] = path2
        paths[2] = path3
        paths[3] = path4
        val paint = Paint()
        this.paint = paint
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = color
    }


    override fun draw(canvas: Canvas) { // Build the Path to clip to rounded corners
        // Clips to the canvas clip bounds rather than getBounds, so the rounded shape follows the
        // area the caller has clipped to.
        val bounds = canvas.clipBounds
        val path = Path()
        path.addRoundRect(
            RectF(bounds), radii,
            Path.Direction.CCW
        )
        // Clip to the rounded path
        canvas.clipPath(path)

        // A negative offset shifts everything back by its size, so the band ends up at the right
        // or bottom and the extra outer strip falls outside the clip. For example, borderX -6
        // moves the drawing 6 px left. For zero the division gives NaN, the test is false and
        // nothing shifts.
        val translateLeft = if ((this.borderX / abs(this.borderX)) < 0F) -this.absBorderX else 0F
        val translateTop = if ((this.borderY / abs(this.borderY)) < 0F) -this.absBorderY else 0F
        canvas.translate(bounds.left + translateLeft, bounds.top + translateTop)

        for (i in 0..3) {
            val shader = shaders[i]
            val path = paths[i]
            // The one paint is reused: its colour is set once in buildGeometry and only its shader
            // changes per path.
            paint!!.setShader(shader)
            canvas.drawPath(path!!, paint!!)
        }
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(cf: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }
}
