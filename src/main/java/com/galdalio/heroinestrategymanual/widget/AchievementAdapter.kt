package com.galdalio.heroinestrategymanual.widget

import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ItemHomeRoleAchievementBinding
import com.galdalio.lib_framework.network.model.ChallengeAchievementEntity
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.monitor.glide.setUrl

/**
 * The role's achievement challenges: each badge with its title and the days done of those needed.
 */
class AchievementAdapter :
    BaseBindingAdapter<ChallengeAchievementEntity, ItemHomeRoleAchievementBinding>(R.layout.item_home_role_achievement) {
    override fun setItem(binding: ItemHomeRoleAchievementBinding, position: Int, item: ChallengeAchievementEntity) {
        binding.ivAchievementImg.setUrl(item.iconBadge)
        binding.tvAchievementTitle.text = item.title
        binding.tvAchievementDays.text = "${item.currentDays ?: 0}/${item.signDays ?: 0}"
    }
}
