/*
 * download returns a cold flow: each collection opens a new HTTP call on the IO dispatcher, copies
 * the body into the file in chunks of up to 8192 bytes, and emits the percentage after every
 * chunk. Any exception, including a non-2xx status, becomes a single Err emission through catch
 * instead of reaching the collector.
 */
package com.garvirix.framework.manager

import com.garvirix.framework.model.conf.DownloadStatus
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request

class DownloadManager {

    /** Streams [url] into [file]: Progress in percent while it runs, then Done, or Err on failure. */
    fun download(url: String, file: File): Flow<DownloadStatus> = flow {
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val body = response.body!!
            val total = body.contentLength()
            var done = 0L
            val buffer = ByteArray(8192)
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        // Skipped when the length is unknown (-1) or zero, so those downloads emit
                        // only Done. For example, 4096 of 16384 bytes emits 25.
                        if (total > 0) emit(DownloadStatus.Progress((done * 100 / total).toInt()))
                    }
                }
            }
        }
        emit(DownloadStatus.Done(file))
    }.catch { emit(DownloadStatus.Err(it)) }.flowOn(Dispatchers.IO)
}
