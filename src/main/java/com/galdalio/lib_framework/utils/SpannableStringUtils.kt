/*
 * Builds styled text piece by piece. The setters queue spans for the current piece, and append or
 * create flushes that piece into the result with every queued span covering exactly its range. The
 * typeface span changes the paint for both measuring and drawing. create returns the builder's own
 * result, so further calls on the Builder afterwards modify the object already returned.
 */
package com.galdalio.lib_framework.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.MetricAffectingSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import com.garvirix.framework.helper.AppHelper

object SpannableStringUtils {

    fun getBuilder(text: CharSequence) = Builder(text)

    /** Each set* styles the text last given to getBuilder or append. */
    class Builder(private var text: CharSequence) {
        private val result = SpannableStringBuilder()
        private val spans = mutableListOf<Any>()

        // Flushing happens first, so styles set before append apply to the previous text:
        // getBuilder("a").setBold().append("b") bolds only "a".
        fun append(text: CharSequence) = apply { flush(); this.text = text }

        fun setForegroundColor(color: Int) = span(ForegroundColorSpan(color))

        fun setBackgroundColor(color: Int) = span(BackgroundColorSpan(color))

        fun setBold() = span(StyleSpan(Typeface.BOLD))

        fun setUnderline() = span(UnderlineSpan())

        /** Size in dp. */
        fun setSize(size: Int) = span(AbsoluteSizeSpan(size, true))

        fun setRelativeSize(proportion: Float) = span(RelativeSizeSpan(proportion))

        fun setClickSpan(clickSpan: ClickableSpan) = span(clickSpan)

        /** Shows the drawable [resId] in place of the text. */
        fun setResourceId(resId: Int) = span(ImageSpan(AppHelper.getApplication(), resId))

        fun setTypeface(typeface: Typeface?) = span(object : MetricAffectingSpan() {
            override fun updateDrawState(paint: TextPaint) = updateMeasureState(paint)
            override fun updateMeasureState(paint: TextPaint) {
                paint.typeface = typeface
            }
        })

        fun create(): SpannableStringBuilder {
            flush()
            return result
        }

        private fun span(span: Any) = apply { spans += span }

        private fun flush() {
            val start = result.length
            result.append(text)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later outside these spans.
            spans.forEach { result.setSpan(it, start, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            spans.clear()
            // Reset so that calling create twice does not add the last piece a second time.
            text = ""
        }
    }
}
