package com.galdalio.heroinestrategymanual.util

import android.text.Spannable
import android.text.SpannableString

/**
 * 波浪线样式
 */
fun CharSequence.toWaveLineSpan(start: Int, end: Int, waveSize: Float = 11f): SpannableString =
    (this as? SpannableString ?: SpannableString(this)).apply {
        // An existing SpannableString is reused, so the span is added to the caller's object and
        // is not set on a copy.
        setSpan(
            WaveLineSpan(waveSize),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
