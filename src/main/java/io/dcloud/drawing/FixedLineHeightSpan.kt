/*
 * Forces each line to a height equal to the rounded font size. Only the tallest such span on a
 * line rewrites the font metrics.
 */
package io.dcloud.drawing

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.style.LineHeightSpan
import kotlin.math.roundToInt

class FixedLineHeightSpan(originFontSize: Float) : LineHeightSpan {
    val lineHeight: Int

    init {
        this.lineHeight = originFontSize.roundToInt()
    }

    override fun chooseHeight(text: CharSequence?, start: Int, end: Int, spanstartv: Int, v: Int, fm: Paint.FontMetricsInt?) {
        if (text == null || fm == null) {
            return
        }
        // The cast requires a SpannableStringBuilder, and the spans are looked up only within this
        // line's range.
        val sequence = text.subSequence(start, end) as SpannableStringBuilder
        val spans = sequence.getSpans(0, sequence.length, FixedLineHeightSpan::class.java)
        val maxSpan = getMaxSpan(spans)
        //只取这段文本内最大字体的fm
        if (maxSpan == this) {
            // A height below the descent puts the whole line under the baseline. A height below
            // the current one keeps the descent and raises the ascent. Otherwise the extra is
            // split floor-half above and ceiling-half below, so ascent -20, descent 5 and height
            // 30 give -22 and 8.
            if (lineHeight < fm.descent) {
                fm.ascent = 0
                fm.descent = lineHeight
                fm.top = fm.ascent
                fm.bottom = lineHeight
                return
            }
            val oldHeight = fm.descent - fm.ascent
            if (lineHeight < oldHeight) {
                fm.ascent = fm.descent - lineHeight
                fm.top = fm.ascent
                fm.bottom = fm.descent
                return
            }
            val more = lineHeight - oldHeight
            fm.ascent = fm.ascent - (more / 2)
            fm.descent = fm.descent + (Math.ceil(more / 2f.toDouble())).toInt()
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
    }

    private fun getMaxSpan(spans: Array<out FixedLineHeightSpan>): FixedLineHeightSpan? {
        var max: FixedLineHeightSpan? = null
        if (spans.isNotEmpty()) {
            // get first
            var maxFixedLineHeightSpan = spans[0]
            for (i in 1..<spans.size) {
                // The strict comparison keeps the first span among equal heights, so exactly one
                // span acts.
                if (maxFixedLineHeightSpan.lineHeight < spans[i].lineHeight) {
                    maxFixedLineHeightSpan = spans[i]
                }
            }
            max = maxFixedLineHeightSpan
        }
        return max
    }
}
