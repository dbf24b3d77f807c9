/*
 * Shows the reward chosen for a role, read from the launching intent, and decides where confirm
 * leads. A RewardCombineModel under "data" fills the name, image and coin tip. An optional
 * RoleChooseRes under "extra" sets goHome and supplies the loading image parsed from its roleInfo
 * JSON. submitConfirm then either closes this screen or opens RoleLoadingActivity with that image.
 */
package com.galdalio.heroinestrategymanual.ui.launch

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityRewardBinding
import com.galdalio.lib_framework.network.model.RewardCombineModel
import com.galdalio.lib_framework.network.model.RoleChooseRes
import com.galdalio.lib_framework.network.model.RoleInfoModel
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.garvirix.framework.base.BaseBindingActivity

class RewardActivity : BaseBindingActivity<ActivityRewardBinding>() {
    /**
     * True when no "extra" was passed, and then confirm only finishes this screen.
     */
    private var goHome = false
    private var loadingImg: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        intent.extras?.run {
            // Non-null cast: "data" must be present, otherwise the cast throws.
            val res = getSerializable("data") as RewardCombineModel
            val extra = getSerializable("extra") as RoleChooseRes?
            goHome = extra == null
            if (extra != null) {
                // roleInfo holds a JSON string, and only its loadingPic is kept for the next
                // screen.
                val obj = Gson().fromJson(extra.roleInfo, RoleInfoModel::class.java)
                loadingImg = obj.loadingPic
            }
            mBinding.tvTip.text = "你的目标奖励是：【${res.name}】"
            Glide.with(mContext)
                .load(res.imageUrl)
                .placeholder(R.mipmap.img_reward)
                .into(mBinding.ivReward)
            // The coin tip is replaced only when coin is non-null. The amount is shown as an Int,
            // padded with spaces and coloured primary_yellow.
            res.coin?.let {
                val amount = it.toInt()
                val spannable = SpannableStringUtils.getBuilder("任务金币达到").append(" $amount ")
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.primary_yellow))
                    .append("可兑换").create()
                mBinding.tvTip1.text = spannable
            }
        }
    }

    override fun configImmersionBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .transparentNavigationBar()
            .statusBarDarkFont(false)
            .init()
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_confirm -> {
                submitConfirm()
            }

            R.id.btn_back -> onBackPressed()
        }
    }

    private fun submitConfirm() {
        if (goHome) {
            finish()
        } else {
            // This screen is not finished here, so it stays beneath the loading screen.
            RoleLoadingActivity.startNavigate(mContext, loadingImg)
        }
    }
}
