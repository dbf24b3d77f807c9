package com.garvirix.framework.model.conf

import java.io.File

/**
 * 下载状态
 */
sealed class DownloadStatus {
    /**
     * 下载进度
     *
     * @property progress 进度
     */
    data class Progress(val progress: Int) : DownloadStatus()

    /**
     * 下载完成
     *
     * @property file 文件链接
     */
    data class Done(val file: File) : DownloadStatus()

    /**
     * 下载异常
     *
     * @property t 异常，能接口回到的错误
     */
    data class Err(val t: Throwable) : DownloadStatus()
}
