/*
 * Reads a whole asset file into a string as UTF-8, closing the stream once read.
 */
package com.galdalio.heroinestrategymanual.util

import android.content.Context

object JsonFileUtil {
    /** The text of the asset [fileName]. */
    fun getJson(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
