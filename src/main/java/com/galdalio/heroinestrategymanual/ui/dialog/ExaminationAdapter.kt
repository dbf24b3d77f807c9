/*
 * Binds each exam option to a row: a background that shows whether it is selected, its title text
 * and a letter image.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ItemExaminationBinding
import com.galdalio.lib_framework.network.model.OptionsDto
import com.garvirix.framework.adapter.BaseBindingAdapter

class ExaminationAdapter : BaseBindingAdapter<OptionsDto, ItemExaminationBinding>(R.layout.item_examination) {

    override fun setItem(binding: ItemExaminationBinding, position: Int, item: OptionsDto) {
        binding.container.setBackgroundResource(
            if (item.isSelect == true) {
                R.mipmap.bg_item_oppo_selected
            } else {
                R.mipmap.bg_frame_c1
            }
        )
        binding.tvOption.text = item.title ?: ""
        item.label?.let {
            // Only "A", "B" and "C" set an image; any other label, or a null label, leaves the
            // image as it was.
            when(it) {
                "A" -> binding.letter.setImageResource(R.mipmap.letter_a)
                "B" -> binding.letter.setImageResource(R.mipmap.letter_b)
                "C" -> binding.letter.setImageResource(R.mipmap.letter_c)
            }
        }
    }

}
