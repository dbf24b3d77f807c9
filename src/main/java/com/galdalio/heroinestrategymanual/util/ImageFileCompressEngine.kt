/*
 * Plugs Luban compression into the picture selector's CompressFileEngine. Selected Uris are
 * compressed into renamed copies, and each source is reported back with either the new file path
 * or null.
 */
package com.galdalio.heroinestrategymanual.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * Luban 图片压缩引擎
 */
class ImageFileCompressEngine : CompressFileEngine {
    /**
     * Luban runs the work and reports per file; this method only configures it and returns after
     * launch().
     */
    @SuppressLint("CheckResult")
    override fun onStartCompress(
        context: Context?, source: ArrayList<Uri>?,
        call: OnKeyValueResultCallbackListener?,
    ) {
        // ignoreBy(100) leaves files at or under 100 KB uncompressed. Output names are
        // "CMP_"-prefixed and keep the source's extension, or ".jpg" if there is none. Because &&
        // binds tighter than ||, the filter admits every non-GIF path, and GIFs only when they are
        // images without an http prefix.
        Luban.with(context).load(source).ignoreBy(100).setRenameListener { filePath ->
            val indexOf = filePath.lastIndexOf(".")
            val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
            DateUtils.getCreateFileName("CMP_") + postfix
        }.filter { path ->
            PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path) ||
                    !PictureMimeType.isUrlHasGif(path)
        }.setCompressListener(object : OnNewCompressListener {
            override fun onStart() {}
            // Maps the original source key to the absolute path of the compressed file.
            override fun onSuccess(source: String, compressFile: File) {
                call?.onCallback(source, compressFile.absolutePath)
            }

            override fun onError(source: String, e: Throwable) {
                // A null value tells the selector that this source has no compressed result.
                call?.onCallback(source, null)
            }
        }).launch()
    }
}
