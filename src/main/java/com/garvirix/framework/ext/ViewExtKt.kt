package com.garvirix.framework.ext

import android.view.View

/**
 * Click listener for layouts' `click` binding adapter (bindlite.view.ViewBindingAdapter).
 */
fun View.onClick(action: () -> Unit) {
    setOnClickListener { action() }
}
