/*
 * Defines a data-binding "click" attribute that routes the view's onClick extension callback to a
 * listener supplied from layout XML.
 */
package com.garvirix.framework.bindlite.view

import android.view.View
import androidx.databinding.BindingAdapter
import com.garvirix.framework.ext.onClick
import kotlin.jvm.JvmStatic

object ViewBindingAdapter {
    @JvmStatic
    @BindingAdapter("click")
    fun click(view: View, action: View.OnClickListener) {
        view.onClick() {
            action.onClick(view)
        }
    }
}
