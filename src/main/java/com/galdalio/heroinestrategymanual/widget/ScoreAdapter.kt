/*
 * Binds each RoleInfoProp to an item_score row, showing its title and numeric value with one of
 * six score icons chosen by row position.
 */
package com.galdalio.heroinestrategymanual.widget

import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ItemScoreBinding
import com.galdalio.lib_framework.network.model.RoleInfoProp
import com.garvirix.framework.adapter.BaseBindingAdapter

class ScoreAdapter : BaseBindingAdapter<RoleInfoProp, ItemScoreBinding>(R.layout.item_score) {

    val iconList= arrayListOf(R.mipmap.ic_score_1,R.mipmap.ic_score_2,R.mipmap.ic_score_3,R.mipmap.ic_score_4,R.mipmap.ic_score_5,R.mipmap.ic_score_6)


    override fun setItem(binding: ItemScoreBinding, position: Int, item: RoleInfoProp) {

        binding.tv.text=item.title
        binding.tvScore.text=item.value.toString()


        // The icon wraps by position modulo 6, so row 6 reuses the first icon and row 7 the
        // second.
        binding.iv.setImageResource(iconList.get(position%iconList.size));



    }

}
