/*
 * Lets the user rename a final reward and give it a new image. The reward arrives serialized in
 * the "data" extra. Its name fills the text field, and a non-empty image address is shown and also
 * stored in the view model's imageUrl. Picking an image compresses it, uploads it through the view
 * model and shows the returned address. Confirm sends the reward id with the trimmed name through
 * setReward. On success it posts RefreshRewardListEvent so reward lists can reload, then closes.
 */
package com.galdalio.heroinestrategymanual.ui.home

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.model.event.RefreshRewardListEvent
import com.galdalio.heroinestrategymanual.ui.launch.IdentifyViewModel
import com.galdalio.heroinestrategymanual.util.ImageFileCompressEngine
import com.galdalio.lib_framework.network.model.AddCustomRewardBody
import com.garvirix.monitor.glide.setUrl
import com.hjq.toast.Toaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * 重新设定最终奖励：名称与图片，extra "data" 为最终奖励（id 为角色id）
 */
class ModifyRewardActivity : AppCompatActivity() {
    val mVm: IdentifyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_reward)
        // body is null when the extra is missing. The field then starts empty and setReward gets
        // an empty id.
        val body = intent.extras?.getSerializable("data") as AddCustomRewardBody?
        val et = findViewById<EditText>(R.id.et)
        val iv = findViewById<ImageView>(R.id.iv_reward)
        et.setText(body?.name)
        // An empty or missing image leaves both imageUrl and the image view untouched.
        body?.image?.takeIf { it.isNotEmpty() }?.let {
            mVm.imageUrl = it
            iv.setUrl(it)
        }
        findViewById<android.view.View>(R.id.btn_back).setOnClickListener { finish() }
        iv.setOnClickListener { showGallery(iv) }
        findViewById<android.view.View>(R.id.btn_confirm).setOnClickListener {
            // Trimming first means a name made only of spaces counts as empty and is rejected.
            val name = et.text.trim().toString()
            if (name.isEmpty()) {
                Toaster.show("请填写名称")
                return@setOnClickListener
            }
            mVm.setReward(body?.id.orEmpty(), name, {
                Toaster.show("设置成功")
                EventBus.getDefault().post(RefreshRewardListEvent())
                finish()
            }, { Toaster.show(it) })
        }
    }

    private fun showGallery(iv: ImageView) {
        PictureSelector.create(this).openSystemGallery(SelectMimeType.ofImage()).setSelectionMode(SelectModeConfig.SINGLE)
            .setCompressEngine(ImageFileCompressEngine()).forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val media = result.firstOrNull() ?: return
                    // A compressPath of "/" is treated as having no compressed file, so realPath
                    // is uploaded instead. A null or empty path returns without uploading.
                    val path = if ("/" == media.compressPath) media.realPath else media.compressPath
                    if (path.isNullOrEmpty()) return
                    mVm.upload(File(path), { iv.setUrl(it) }, { Toaster.show(it) })
                }

                override fun onCancel() {}
            })
    }
}
