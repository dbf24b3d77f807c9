/*
 * Shows challenge achievement badges from the fragment arguments in a horizontal list. initView
 * passes the list to the adapter, whose first access attaches it to the RecyclerView, and each
 * bound row loads its badge and greys it when on is 1.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.FragmentAchievementResultBinding
import com.galdalio.heroinestrategymanual.databinding.ItemAchievementChallengeResultBinding
import com.galdalio.lib_framework.network.model.ChallengeAchievementEntity
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.base.BaseBindingFragment
import com.garvirix.monitor.glide.setUrl

class AchievementResultFragment : BaseBindingFragment<FragmentAchievementResultBinding>() {

    /**
     * Created on first access, which also sets this adapter and a horizontal layout manager on
     * recyclerView, so it must not be touched before the binding exists.
     */
    val theAdapter: AchievementChallengeResultAdapter by lazy {
        AchievementChallengeResultAdapter().also {
            mBinding.recyclerView.adapter = it
            mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    class AchievementChallengeResultAdapter :
        BaseBindingAdapter<ChallengeAchievementEntity, ItemAchievementChallengeResultBinding>(R.layout.item_achievement_challenge_result) {

        override fun setItem(
            binding: ItemAchievementChallengeResultBinding,
            position: Int,
            item: ChallengeAchievementEntity
        ) {
            binding.ivAchievementImg.setUrl(item.iconBadge)

            // 灰色处理
            if (item.on == 1) {
                colorFilterGray(binding.ivAchievementImg)
            } else {
                // Clearing is needed because recycled item views would otherwise keep a grey
                // filter from an earlier badge.
                binding.ivAchievementImg.colorFilter = null
            }
        }

        /**
         * 图片置灰处理
         */
        private fun colorFilterGray(view: ImageView) {
            view.colorFilter = ColorMatrix().run {
                // Saturation 0 drops all colour, leaving a grayscale image.
                setSaturation(0F)
                ColorMatrixColorFilter(this)
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // Expects a List of ChallengeAchievementEntity under "data", and with no arguments
            // nothing is shown.
            theAdapter.setNewInstance((it.getSerializable("data") as List<ChallengeAchievementEntity>).toMutableList())
        }
    }

}
