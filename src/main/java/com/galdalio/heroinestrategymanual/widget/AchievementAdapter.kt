/*
 * Shows a role's achievement challenges as a list of rows, each showing a badge image and a title.
 * The rows are built by the shared binding-adapter base from the item_home_role_achievement
 * layout.
 */
package com.galdalio.heroinestrategymanual.widget

import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ItemHomeRoleAchievementBinding
import com.galdalio.lib_framework.network.model.ChallengeAchievementEntity
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.monitor.glide.setUrl

/**
 * The role's achievement challenges, each as its badge and title.
 */
class AchievementAdapter :
    BaseBindingAdapter<ChallengeAchievementEntity, ItemHomeRoleAchievementBinding>(R.layout.item_home_role_achievement) {
    /**
     * Fills one row: the badge URL goes to the image view through setUrl, and the title is shown
     * unchanged.
     */
    override fun setItem(binding: ItemHomeRoleAchievementBinding, position: Int, item: ChallengeAchievementEntity) {
        binding.ivAchievementImg.setUrl(item.iconBadge)
        binding.tvAchievementName.text = item.title
    }
}
