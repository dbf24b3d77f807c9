/*
 * Shows a time string such as "12:30" as a row of images, one per character, by laying image spans
 * over a placeholder of spaces and using that as the view's text. setImageText records the string,
 * builds the placeholder and passes each digit or colon to setSpanForDrawable, which sizes the
 * drawable and attaches the span.
 */
package com.galdalio.heroinestrategymanual.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.galdalio.heroinestrategymanual.R

class ImageTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): AppCompatTextView(context, attrs, defStyleAttr) {

    var time = ""
    
    /**
     * Indexed by the digit's numeric value, so the order must stay zero through nine.
     */
    private val numberDrawables = listOf(
        R.mipmap.digit_zero, R.mipmap.digit_one, R.mipmap.digit_two,
        R.mipmap.digit_three, R.mipmap.digit_four, R.mipmap.digit_five,
        R.mipmap.digit_six, R.mipmap.digit_seven, R.mipmap.digit_eight,
        R.mipmap.digit_nine)
    private val colonDrawable = R.mipmap.digit_symbol
    private val marginDp = 2

    fun setImageText(time: String) {
        this.time = time
        // One slot per character plus one gap between neighbours, so n characters give 2n-1
        // spaces; "12:30" gives 9.
        val stringBuilder = SpannableString(" ".repeat(time.length + (time.length - 1)))

        // 设置每个数字或冒号的图像
        var index = 0
        time.forEach { char ->
            if (char.isDigit()) {
                // 设置数字对应的图像
                setSpanForDrawable(stringBuilder, ContextCompat.getDrawable(context, numberDrawables[char.toString().toInt()]), index)
            } else if (char == ':') {
                // 设置冒号对应的图像
                setSpanForDrawable(stringBuilder, ContextCompat.getDrawable(context, colonDrawable), index)
            }
            // Characters land on even slots 0, 2, 4, 6, 8 and the odd slots stay as plain spaces
            // between images; a character that is neither digit nor colon still takes its slot but
            // shows as a blank.
            index += 2
        }

        this.text = stringBuilder
    }

    // dp 转换为像素单位
    private fun dpToPx(dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale).toInt()
    }

    private fun buildSpacedString(original: String): String {
        val builder = StringBuilder()
        for (i in original.indices) {
            builder.append(original[i])
            if (i != original.lastIndex) {  // 不在最后一个字符后添加空格
                builder.append("\u00A0")  // 使用 Unicode 不换行空格符
            }
        }
        return builder.toString()
    }

    private fun setSpanForDrawable(spannableString: SpannableString, drawable: Drawable?, index: Int) {
        // Uses the intrinsic size so each image keeps its natural dimensions inside the text.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        val imageSpan = CenteredImageSpan(drawable!!)
        spannableString.setSpan(imageSpan, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
