/*
 * Binds each RewardDto row into a prop view, showing its title and a signed value.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ItemPropsBinding
import com.galdalio.lib_framework.network.model.RewardDto
import com.garvirix.framework.adapter.BaseBindingAdapter

class CAdapter : BaseBindingAdapter<RewardDto, ItemPropsBinding>(R.layout.item_props) {
    override fun setItem(binding: ItemPropsBinding, position: Int, item: RewardDto) {
        // Negative values already carry a minus sign and the others get a plus, so -3 shows as -3,
        // 5 as +5 and 0 as +0.
        if (item.value < 0) {
            binding.propView.setData(item.title, item.value.toString())
        } else {
            binding.propView.setData(item.title, "+${item.value}")
        }
    }
}
