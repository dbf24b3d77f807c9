/*
 * Shows one image full screen, loaded from the "url" extra with a light placeholder colour, and
 * closes when the image is tapped; startNavigate writes that same extra key.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityPictureBinding
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.monitor.glide.setUrl

class PictureActivity : BaseBindingActivity<ActivityPictureBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // Without extras, nothing is loaded and the image gets no tap listener, so the screen can
        // only be left with back.
        intent.extras?.let {
            val url = it.getString("url")
            mBinding.ivPicture.setUrl(url, R.color.color_d9d9d9)
            mBinding.ivPicture.setOnClickListener {
                finish()
            }
        }
    }

    companion object {
        fun startNavigate(context: Context, url: String?) {
            var i = Intent(context, PictureActivity::class.java)
            i.putExtras(bundleOf("url" to url))
            context.startActivity(i)
        }
    }


}
