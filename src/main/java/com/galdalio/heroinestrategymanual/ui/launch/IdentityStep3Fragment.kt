/*
 * Runs the last identity step, where the user picks a reward image, names the reward and submits
 * it through the activity-scoped IdentifyViewModel. The single click listener handles three taps:
 * confirm, back, and the reward container. Tapping the reward container checks storage, camera and
 * media permissions, explains them in a dialog when any is missing, requests them, and then opens
 * the system gallery. The chosen file is uploaded, and the value returned on success is loaded
 * into ivReward. Submitting sends the role id and the name, then opens RewardActivity, and
 * initData fetches the required coin amount until one fetch succeeds.
 */
package com.galdalio.heroinestrategymanual.ui.launch

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.FragmentIdentity3Binding
import com.galdalio.heroinestrategymanual.ui.dialog.PermissionDialog
import com.galdalio.heroinestrategymanual.util.ImageFileCompressEngine
import com.galdalio.lib_framework.network.model.RewardCombineModel
import com.galdalio.lib_framework.network.model.RoleChooseRes
import com.galdalio.lib_framework.utils.SpannableStringUtils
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
import com.garvirix.framework.base.BaseBindingFragment
import java.io.File

class IdentityStep3Fragment : BaseBindingFragment<FragmentIdentity3Binding>() {

    /**
     * Set to true only inside calcCoin's onSuccess, so a failed fetch leaves it false and the next
     * initData call tries again.
     */
    var hasLoad = false

    /**
     * Shared with the host activity, so values such as roleInfoLiveData, imageUrl and chooseRes
     * are read from the same instance the other steps use.
     */
    val mVm by activityViewModels<IdentifyViewModel>()

    /**
     * Attached to the layout through mBinding.call in initView, and it branches on the tapped
     * view's id.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_confirm -> {
                submitConfirm()
            }

            R.id.btn_back -> {
                (requireActivity() as? IdentityActivity)?.apply {
                    // Runs only when the host is an IdentityActivity, and inside apply it switches
                    // that activity's pager to index 2.
                    mBinding.viewPager.setCurrentItem(2)
                }
            }

            R.id.containerReward -> {
                showPermissionDialog()
            }
        }
    }

    private fun showPermissionDialog() {
        context?.apply {
            // The gallery opens at once only when all three permissions are already granted; if
            // even one is missing, the explanation dialog is shown instead.
            if (XXPermissions.isGranted(
                    this,
                    Permission.WRITE_EXTERNAL_STORAGE,
                    Permission.CAMERA,
                    Permission.READ_MEDIA_IMAGES
                )
            ) {
                showGallery()
                return@apply
            }
            val dialog = PermissionDialog()
            dialog.arguments = bundleOf(
                "content" to """
                    |亲爱的用户，
                    |
                    |为了提供更完善的服务和更优质的用户体验，我们需要您授权以下权限：
                    |
                    |相机权限,存储权限：启用我们访问您设备上的存储空间，这样您就可以保存图片或视频到您的设备中，同时也能够从您的图库中上传已有的照片或视频到应用中。
                    |
                    |我们承诺，获取这些权限纯为增强应用功能和改善用户体验，我们会确保您的个人隐私安全不受侵犯。您可以在设置中随时更改权限设置。
                    |
                    |感谢您的信任与支持！
                """.trimMargin()
            )
            // The permission request starts only from the dialog's confirm callback.
            dialog.onConfirm = {
                requestPermissionThenShowGallery()
            }
            (requireActivity() as? IdentityActivity)?.let {
                // The dialog is shown only when the host is an IdentityActivity.
                dialog.show(it as AppCompatActivity)
            }
        }
    }

    private fun requestPermissionThenShowGallery() {
        XXPermissions.with(this)
            .permission(
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.CAMERA,
                Permission.READ_MEDIA_IMAGES
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant is handled like a denial: the same toast appears and the
                    // gallery stays closed.
                    if (!allGranted) {
                        ToastUtils.showShort("权限未授权,将影响部分功能使用")
                        return
                    }
                    XLog.i("权限授予成功!")
                    showGallery()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    ToastUtils.showShort("权限未授权,将影响部分功能使用")
                }
            })
    }

    private fun showGallery() {
        // Opens the system picker for a single image and attaches ImageFileCompressEngine, so the
        // result may carry a compressed path.
        PictureSelector.create(this)
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCompressEngine(ImageFileCompressEngine())
            .forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first entry is read, which fits single selection mode.
                    result[0]?.also {
                        XLog.i("select image:${it.realPath}")
                        // A compressPath equal to "/" falls back to realPath; for example,
                        // compressPath "/" with realPath "/sdcard/a.jpg" uploads "/sdcard/a.jpg".
                        val path = if ("/" == it.compressPath) {
                            it.realPath
                        } else {
                            it.compressPath
                        }
                        // A null or empty path shows a toast and stops, so only a non-empty path
                        // is turned into a File and uploaded.
                        if (TextUtils.isEmpty(path)) {
                            Toaster.show("奖品图片为空,请更换奖品图片")
                        } else if (path != null) {
                            val file = File(path)
                            XLog.i("file:${file.length()}")
                            uploadFile(file)
                        }
                    }
                }

                override fun onCancel() {

                }

            })
    }

    private fun uploadFile(desFile: File) {
        // The showLoading callback shows or hides the fragment's loading indicator with its
        // boolean, and onFail shows the received message as a toast.
        mVm.upload(desFile, onSuccess = {
            Toaster.show("操作成功")
            Glide.with(requireContext()).load(it).into(mBinding.ivReward)
        }, onFail = {
            Toaster.show(it)
        }, showLoading = {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    private fun submitConfirm() {
        val name = mBinding.et.text.toString()
        // An empty name shows a toast and returns before any request is made.
        if (StringUtils.isEmpty(name)) {
            Toaster.show("请填写名称")
            return
        }
        // The LiveData value is cast to RoleChooseRes?, so when it is null the roleId passed to
        // setReward becomes the string "null".
        val selectedRoleIntroduction = mVm.roleInfoLiveData.value
            .let {
                it as RoleChooseRes?
            }
        mVm.setReward(
            selectedRoleIntroduction?.roleId.toString(),
            name,
            onSuccess = {
                requireContext().apply {
                    // The activity is started from the fragment, and its extras carry the reward
                    // model as "data" and mVm.chooseRes as "extra".
                    this@IdentityStep3Fragment.startActivity(
                        Intent(this, RewardActivity::class.java).apply {
                            putExtras(
                                bundleOf(
                                    "data" to RewardCombineModel(
                                        imageUrl = (it?.rewardImage ?: mVm.imageUrl),
                                        coin = it?.rewardNeedCoin,
                                        name = name
                                    ),
                                    "extra" to mVm.chooseRes
                                )
                            )
                        }
                    )
                }
            },
            onFail = {
                Toaster.show(it)
            },
            showLoading = {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        )
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.call = call
    }

    override fun initData() {
        super.initData()
        XLog.i("测试Step3initData")
        // Once a fetch has succeeded, later calls return early, so returning to this step does not
        // request the coin amount again.
        if (hasLoad) return
        mVm.calcCoin(
            onSuccess = {
                mBinding.tvTip.text = SpannableStringUtils.getBuilder("目标兑换所需金币:")
                    .append(it.toString())
                    .setForegroundColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.primary_yellow
                        )
                    )
                    .create()
                hasLoad = true
            },
            onFail = {
                Toaster.show(it)
            },
            showLoading = {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            })
    }
}
