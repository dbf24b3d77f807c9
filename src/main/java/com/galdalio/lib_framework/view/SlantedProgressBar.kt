package com.galdalio.lib_framework.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The home screen's reward progress bar: a horizontal bar from 0 to max.
 */
class SlantedProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
