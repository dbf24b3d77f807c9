/*
 * Shows a full-screen update dialog. initView reads the download URL and HTML release notes from
 * the arguments and binds the shared click listener. Tapping update downloads the package to a
 * fixed cache file inside the lifecycle scope and shows progress on the button label. When the
 * download finishes, the file is exposed through a FileProvider URI and passed to the system
 * installer. Cancelling dismisses the dialog and then runs onCancel, while getFileMD5 hashes any
 * file to lowercase hex on its own.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogVersionUpdateBinding
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.hjq.toast.Toaster
import com.garvirix.framework.manager.DownloadManager
import com.garvirix.framework.model.conf.DownloadStatus
import java.io.File
import java.io.FileInputStream
import java.math.BigInteger
import java.security.MessageDigest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VersionUpdateDialog : BaseBindingDialog<DialogVersionUpdateBinding>() {

    /**
     * This is the download source, and initView overwrites it from the "apkUrl" argument; a null
     * or empty value makes the update button do nothing.
     */
    var apkUrl: String? = ""

    /**
     * The running download is kept so that taps made while it is still active are ignored.
     */
    private var downloadJob: Job? = null

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Both buttons share this listener, which dispatches on the view id; initView assigns it to
     * the binding.
     */
    val call: View.OnClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.tv_cancel -> {
                dismiss()
                onCancel?.invoke()
            }
            R.id.tv_now_update -> {
                // Nothing starts without a URL or while an earlier download is still active.
                if (TextUtils.isEmpty(apkUrl) || downloadJob?.isActive == true) {
                    return@OnClickListener
                }
                // Any leftover file at the fixed cache path is deleted first, so each download
                // writes into an empty target.
                var imageFile = File(mContext.cacheDir.absolutePath + "/apk")
                if (imageFile.exists()) {
                    imageFile.delete()
                }
                imageFile = File(mContext.cacheDir.absolutePath + "/apk")
                Toaster.show("开始下载...")
                mBinding.tvCancel.text = "取消更新"
                val downloadManager = DownloadManager()
                // Collection stops when the lifecycle owner is destroyed, because the job lives in
                // lifecycleScope.
                downloadJob = lifecycleScope.launch {
                    downloadManager.download(apkUrl!!, imageFile)
                        .collect {
                            when (it) {
                                is DownloadStatus.Progress -> {
                                    mBinding.tvNowUpdate.text = "更新中" + it.progress + "%"
                                    println("progress==" + it.progress)
                                }
                                is DownloadStatus.Done -> {
                                    // Installation starts only when a Done status arrives.
                                    installApk(imageFile)
                                }
                                is DownloadStatus.Err -> {
                                    // Errors only show a toast, and the button keeps its last
                                    // progress label.
                                    Toaster.show(it.t.message)
                                }
                            }

                        }
                }

            }
        }
    }

    fun installApk(file: File) {
        val install = Intent()
        // The new-task flag and the read grant let the installer open the content URI that
        // fromFile returns.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        install.action = Intent.ACTION_VIEW
        // 设置intent的data和Type属性。
        install.setDataAndType(
            fromFile(file),
            "application/vnd.android.package-archive"
        )
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // 跳转
        startActivity(install)
    }

    /**
     * The authority is the package name plus ".fileprovider", and it must match a FileProvider
     * declared for the app that covers the cache file.
     */
    fun fromFile(file: File): Uri {
        return FileProvider.getUriForFile(
            mContext,
            mContext.packageName + ".fileprovider",
            file
        )!!
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        arguments?.let {
            apkUrl = it.getString("apkUrl")
            val updateContent = it.getString("updateContent")
                mBinding.tvUpdateContent.text = Html.fromHtml(updateContent)
            // Long release notes can scroll inside the text view.
            mBinding.tvUpdateContent.movementMethod = ScrollingMovementMethod()
        }
    }

    var onCancel: (() -> Unit)? = null

    /**
     * Returns null when the path is not a regular file or when hashing throws.
     */
    fun getFileMD5(filePath: String): String? {
        val file = File(filePath)
        if (!file.isFile) {
            return null
        }
        val digest: MessageDigest
        var fis: FileInputStream? = null
        val buffer = ByteArray(1024)
        var len: Int
        try {
            digest = MessageDigest.getInstance("MD5")
            fis = FileInputStream(file)
            // Reads in 1024-byte chunks and feeds only the len bytes actually read into the digest
            // until read returns -1.
            while (fis.read(buffer, 0, 1024).also { len = it } != -1) {
                digest.update(buffer, 0, len)
            }
            fis.close()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        // Signum 1 keeps the digest positive, and %032x pads with leading zeros, so a digest
        // starting with 0x0a still gives 32 characters.
        val bigInt = BigInteger(1, digest.digest())
        return String.format("%032x", bigInt)
    }


}
