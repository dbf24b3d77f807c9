/*
 * Binds each end-condition item to one row. When isFinish is 0, the button shows the unselected
 * background and no image. For any other value, it shows a checked image over a normal background.
 * The label always shows the title.
 */
package com.galdalio.heroinestrategymanual.ui.home.adapter

import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ItemAbilityListBinding
import com.galdalio.lib_framework.network.model.EndConditionsDto
import com.garvirix.framework.adapter.BaseBindingAdapter

class AbilityListAdapter : BaseBindingAdapter<EndConditionsDto, ItemAbilityListBinding>(R.layout.item_ability_list) {
    override fun setItem(binding: ItemAbilityListBinding, position: Int, item: EndConditionsDto) {
        if (item.isFinish == 0) {
            // Image resource 0 clears any check image left over from a recycled row that last
            // showed a finished item.
            binding.btnAbility.setImageResource(0)
            binding.btnAbility.setBackgroundResource(R.mipmap.icon_no_select)
        } else {
            binding.btnAbility.setImageResource(R.mipmap.ic_login_check_checked)
            binding.btnAbility.setBackgroundResource(R.mipmap.ic_login_check_normal)
        }
        binding.tvAbility.text = item.title
    }
}
