package com.galdalio.heroinestrategymanual.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View

/**
 * Draws a view into a bitmap and saves such a picture to the photo album.
 */
object ScreenshotUtil {

    fun createBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Returns the saved picture's address, or null when there is no activity or the album refused it.
     */
    fun saveScreenshotFromView(view: View, activity: Activity?): String? {
        activity ?: return null
        val name = "screenshot_${System.currentTimeMillis()}"
        return MediaStore.Images.Media.insertImage(activity.contentResolver, createBitmap(view), name, null)
    }
}
