/*
 * Binds each RoleInfoProp to a small score item showing its title, its value as text, and an icon
 * taken from a fixed list.
 */
package com.galdalio.heroinestrategymanual.ui.launch

import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ItemScoreSmallBinding
import com.galdalio.lib_framework.network.model.RoleInfoProp
import com.garvirix.framework.adapter.BaseBindingAdapter

class ScoreAdapter : BaseBindingAdapter<RoleInfoProp, ItemScoreSmallBinding>(R.layout.item_score_small) {
    val iconList = arrayListOf(
        R.mipmap.ic_score_1,
        R.mipmap.ic_score_2,
        R.mipmap.ic_score_3,
        R.mipmap.ic_score_4,
        R.mipmap.ic_score_5,
        R.mipmap.ic_score_6,
    )

    override fun setItem(binding: ItemScoreSmallBinding, position: Int, item: RoleInfoProp) {
        binding.tv.text = item.title
        binding.tvScore.text = item.value.toString()
        // Icons cycle by position modulo the six entries, so position 7 uses index 1, ic_score_2.
        binding.iv.setImageResource(iconList[position % iconList.size])
    }
}
