/*
 * Shows a role's loading image over a progress bar driven by the countDown extension, then opens
 * MainActivity's "home" destination and closes. Callers start it through startNavigate, which
 * stores the image under the same "data" key that initView reads. Progress callbacks run from
 * initView, so the bar fills while the image loads.
 */
package com.galdalio.heroinestrategymanual.ui.launch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityRoleLoadingBinding
import com.elvishew.xlog.XLog
import com.gyf.immersionbar.ImmersionBar
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.ext.countDown

class RoleLoadingActivity : BaseBindingActivity<ActivityRoleLoadingBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        intent.extras?.run {
            val img = getString("data")
            // Memory caching stays enabled, and the disk cache keeps the resource form of the
            // image.
            Glide.with(mContext)
                .load(img)
                .placeholder(R.mipmap.img_bg_identify_blur)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(mBinding.ivLoading)
        }
        // Progress starts at 0. The next callback sets it to 38 minus the value it receives, so a
        // value of 38 shows 0 and a value of 0 shows 38.
        mBinding.progress.setProgress(0)
        countDown(38, start = {
            XLog.i("start")
        }, next = {
            mBinding.progress.setProgress(38 - this)
        }, end = {
            MainActivity.startNavigate(mContext, "home")
            finish()
        }, delayValue = 120)
    }

    override fun configImmersionBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .transparentNavigationBar()
            .statusBarDarkFont(false)
            .init()
    }

    companion object {
        fun startNavigate(context: Context, img: String?) {
            val intent = Intent(context, RoleLoadingActivity::class.java)
            // img may be null, and bundleOf then stores null under "data".
            intent.putExtras(bundleOf("data" to img))
            context.startActivity(intent)
        }
    }
}
