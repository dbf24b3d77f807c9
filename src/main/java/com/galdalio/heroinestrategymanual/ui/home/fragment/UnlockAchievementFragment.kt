/*
 * Shows a list of achievements passed in through the fragment arguments as one horizontal row.
 * initView reads the list stored under the "data" key and hands a mutable copy to the adapter.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.FragmentAchievementResultBinding
import com.galdalio.heroinestrategymanual.databinding.ItemUnlockAchievementBinding
import com.galdalio.lib_framework.network.model.ChallengeAchievementEntity
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.base.BaseBindingFragment
import com.garvirix.monitor.glide.setUrl

class UnlockAchievementFragment : BaseBindingFragment<FragmentAchievementResultBinding>() {
    /**
     * The first read of this property also attaches the adapter and its horizontal layout manager
     * to the recycler view, so mBinding must already be set by then.
     */
    val theAdapter: UnlockAchievementAdapter by lazy {
        UnlockAchievementAdapter().apply {
            mBinding.recyclerView.adapter = this
            mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            val data = it.getSerializable("data") as List<ChallengeAchievementEntity>
            theAdapter.setNewInstance(data.toMutableList())
        }
    }

    class UnlockAchievementAdapter : BaseBindingAdapter<ChallengeAchievementEntity, ItemUnlockAchievementBinding>(R.layout.item_unlock_achievement) {
        override fun setItem(binding: ItemUnlockAchievementBinding, position: Int, item: ChallengeAchievementEntity) = binding.run {
            tvAchievementTitle.text = item.title
            ivAchievementImg.setUrl(item.iconBadge)
            // Builds the unlock condition text. For example, threshold name "Level" and value 10
            // give "Level≥10" followed by the unlock suffix.
            tvAchievementDesc.text = item.thresholdPropertyName + "\u2265" + item.thresholdValue + "可解锁"
        }

    }
}
