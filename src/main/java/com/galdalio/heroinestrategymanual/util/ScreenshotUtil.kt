/*
 * Captures a view as an ARGB_8888 bitmap and writes it as a PNG into MediaStore's external images
 * collection. The save path is a chain of steps where any missing step returns null before bytes
 * are written.
 */
package com.galdalio.heroinestrategymanual.util

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View

/**
 * Draws a view into a bitmap and saves such a picture to the photo album.
 */
object ScreenshotUtil {

    fun createBitmap(view: View): Bitmap {
        // The view must already be laid out: a zero width or height makes Bitmap.createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Returns the saved picture's name, or null when there is no activity or the album refused it.
     */
    fun saveScreenshotFromView(view: View, activity: Activity?): String? {
        activity ?: return null
        // The millisecond timestamp keeps names distinct across saves.
        val name = "screenshot_${System.currentTimeMillis()}.png"
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val resolver = activity.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        val out = resolver.openOutputStream(uri) ?: return null
        // PNG is lossless, so the quality argument of 100 has no effect; use closes the stream
        // even when compress throws.
        out.use { createBitmap(view).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return name
    }
}
