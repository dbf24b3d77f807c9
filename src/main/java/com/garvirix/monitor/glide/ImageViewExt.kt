/*
 * Glide extensions that bind each load to the view through Glide.with, which also ties the request
 * to the view's lifecycle; the circle variant sets no placeholder.
 */
package com.garvirix.monitor.glide

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** Loads [url] into this view through Glide, showing [placeholder] (a drawable or colour resource) until it arrives. */
fun ImageView.setUrl(url: String?, placeholder: Int = 0) {
    Glide.with(this).load(url).placeholder(placeholder).into(this)
}

/** Loads [url] cropped to a circle (avatars). */
fun ImageView.setUrlCircle(url: String?) {
    Glide.with(this).load(url).apply(RequestOptions.circleCropTransform()).into(this)
}
