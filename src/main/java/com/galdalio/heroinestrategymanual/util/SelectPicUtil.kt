/*
 * Lets a user pick one image from the system gallery and uploads it, reporting the outcome through
 * a callback. selectPic is the entry point: if the storage, camera and media-image permissions are
 * already granted, it opens the gallery directly. Otherwise it shows an explanatory dialog whose
 * confirm button requests permissions and then opens the gallery. The chosen file is posted as a
 * multipart form part from an IO coroutine. Each upload outcome, whether success, server error or
 * exception, is handed back as an UploadResult on the main thread.
 */
package com.galdalio.heroinestrategymanual.util

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.galdalio.heroinestrategymanual.ui.dialog.PermissionDialog
import com.elvishew.xlog.XLog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.garvirix.framework.network.manager.ApiManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SelectPicUtil {
    companion object {
        /**
         * Result holder passed to the caller; isSuccess is set on every upload path, path only on
         * success and msg only on failure, so the other field stays null.
         */
        class UploadResult {
            var isSuccess: Boolean? = null
            var msg: String? = null
            var path: String? = null
        }

        /**
         * A null activity returns without ever invoking onResult; savePath is passed through
         * unchanged to the upload call.
         */
        fun selectPic(context: AppCompatActivity?, savePath: String, onResult: (UploadResult) -> Unit,) {
            if (context == null) {
                return
            }
            // All three permissions must already be granted to skip the dialog; if any one is
            // missing, the dialog is shown instead.
            if (XXPermissions.isGranted(
                    context,
                    Permission.WRITE_EXTERNAL_STORAGE,
                    Permission.CAMERA,
                    Permission.READ_MEDIA_IMAGES
                )
            ) {
                showGallery(context, savePath, onResult)
            } else {
                showPermissionDialog(context,savePath, onResult)
            }
        }

        private fun showPermissionDialog(
            context: AppCompatActivity,
            savePath: String,
            onResult: (UploadResult) -> Unit
        ) {
            // The dialog text reaches the dialog through its arguments bundle under the "content"
            // key; only confirming continues the flow, so closing it any other way ends with no
            // callback.
            val dialog = PermissionDialog()
            dialog.arguments = bundleOf(
                "content" to "亲爱的用户，\n\n" +
                        "为了提供更完善的服务和更优质的用户体验，我们需要您授权以下权限：\n\n" +
                        "相机权限,存储权限：启用我们访问您设备上的存储空间，这样您就可以保存图片或视频到您的设备中，" +
                        "同时也能够从您的图库中上传已有的照片或视频到应用中。\n\n" +
                        "我们承诺，获取这些权限纯为增强应用功能和改善用户体验，我们会确保您的个人隐私安全不受侵犯。" +
                        "您可以在设置中随时更改权限设置。\n\n" +
                        "感谢您的信任与支持！"
            )
            dialog.onConfirm = {
                requestPermissionThenShowGallery(context, savePath, onResult)
            }
            dialog.show(context)
        }

        private fun showGallery(
            context: Context,
            savePath: String,
            onResult: (UploadResult) -> Unit
        ) {
            // Opens the system gallery for images in single-select mode, with the pick run through
            // ImageFileCompressEngine before onResult fires.
            PictureSelector.create(context)
                .openSystemGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCompressEngine(ImageFileCompressEngine())
                .forSystemResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: ArrayList<LocalMedia?>) {
                        // Single selection means only the first entry of the result list is read.
                        val media = result[0]
                        if (media != null) {
                            XLog.i("select image:" + media.realPath)
                            // A compressPath of exactly "/" falls back to realPath; any other
                            // value, including null or empty, is used as is and then screened by
                            // the emptiness check below.
                            val path = if ("/" == media.compressPath) media.realPath else media.compressPath
                            if (TextUtils.isEmpty(path)) {
                                Toaster.show("图片为空,请更换图片")
                            } else {
                                // Repeats the null check so the compiler accepts path as non-null
                                // when building the File.
                                if (path != null) {
                                    val file = File(path)
                                    XLog.i("file:" + file.length())
                                    uploadFile(file,savePath, onResult)
                                }
                            }
                        }
                    }

                    // Cancelling leaves onResult uninvoked, so callers cannot rely on getting a
                    // result for every selectPic call.
                    override fun onCancel() {

                    }
                })
        }

        private fun requestPermissionThenShowGallery(
            context: Context,
            savePath: String,
            onResult: (UploadResult) -> Unit
        ) {
            XXPermissions.with(context)
                .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA)
                .request(object : OnPermissionCallback {
                    // The gallery opens only when allGranted is true; a partial grant or a denial
                    // just shows a toast and never calls onResult.
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (allGranted) {
                            XLog.i("权限授予成功!")
                            showGallery(context, savePath,onResult)
                        } else {
                            ToastUtils.showShort("权限未授权,将影响部分功能使用")
                        }
                    }

                    override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
                        ToastUtils.showShort("权限未授权,将影响部分功能使用")
                    }
                })
        }

        private fun uploadFile(
            file: File,
            savePath: String,
            onResult: (UploadResult) -> Unit
        ) {
            // 创建一个协程作用域，使用IO线程调度器
            CoroutineScope(Dispatchers.IO).launch {
                // Any exception from building the body or from the API call is caught below, so
                // once a file reaches this point the caller always receives an UploadResult.
                try {
                    // 构建MultipartBody.Part实例，用于上传文件
                    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    val body = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
                    builder.addFormDataPart("file", file.name, body)
                    // The form is built only to obtain its single part, carrying field name
                    // "file", the file name and the image/jpg body, which uploadImage takes
                    // alongside savePath.
                    val part = builder.build().part(0)
                    val reply = ApiManager.api.uploadImage(part, savePath)
                    if (reply.isSuccess()) {
                        // Both branches switch to Dispatchers.Main before showing a toast or
                        // calling onResult, so the callback always runs on the main thread.
                        withContext(Dispatchers.Main) {
                            val result=UploadResult()
                            result.isSuccess = true
                            // imageUrl can still be null here even though isSuccess is true.
                            result.path = reply.data?.imageUrl
                            onResult.invoke(result)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            Toaster.show(reply.message)
                            val result = UploadResult()
                            result.isSuccess = false
                            result.msg = reply.message
                            onResult.invoke(result)
                        }
                    }
                } catch (e: Exception) {
                    // 处理上传或解析响应时的异常
                    withContext(Dispatchers.Main) {
                        // Exceptions are reported the same way as server failures; e.message can
                        // be null, which leaves msg null as well.
                        Toaster.show(e.message)
                        val result = UploadResult()
                        result.isSuccess = false
                        result.msg = e.message
                        onResult.invoke(result)
                    }
                }
            }
        }
    }
}
