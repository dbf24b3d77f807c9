/*
 * Binds each OptionsDto as an option row that is either locked or selectable. A row is locked
 * unless trigger is 1, and then it shows a tip naming the threshold and its value with a matching
 * prop icon. Unlocked rows get the selected background when their position equals selectedIndex.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ItemOppoBinding
import com.galdalio.heroinestrategymanual.util.PropUtil
import com.galdalio.lib_framework.network.model.OptionsDto
import com.garvirix.framework.adapter.BaseBindingAdapter

class OppoAdapter :
    BaseBindingAdapter<OptionsDto, ItemOppoBinding>(R.layout.item_oppo) {
    /**
     * Read only in setItem, so rows reflect a new value only after they are rebound.
     */
    var selectedIndex:Int? = null

    @SuppressLint("SetTextI18n")
    override fun setItem(binding: ItemOppoBinding, position: Int, item: OptionsDto) {
        // Equivalent to trigger != 1: null, 0 or 2 all lock the row, and locked rows ignore
        // selectedIndex.
        val locked = item.trigger == null || item.trigger != 1
        val selected = selectedIndex == position
        if (locked) {
            binding.container.setBackgroundResource(R.mipmap.bg_frame_c1)
            binding.tv.setTextColor(ContextCompat.getColor(binding.root.context, R.color.secondary_light))
            binding.containerTip.visibility = View.VISIBLE
        } else {
            binding.container.setBackgroundResource(if(selected) R.mipmap.bg_item_oppo_selected else R.mipmap.bg_frame_c1)
            binding.tv.setTextColor(ContextCompat.getColor(binding.root.context, R.color.primary_black))
            binding.containerTip.visibility = View.INVISIBLE
        }

        binding.tv.text = item.title ?: ""
        // Labels other than A, B and C leave the letter image untouched.
        when(item.label) {
            "A" -> binding.letter.setImageResource(R.mipmap.letter_a)
            "B" -> binding.letter.setImageResource(R.mipmap.letter_b)
            "C" -> binding.letter.setImageResource(R.mipmap.letter_c)
        }
        // Filled for every row, but shown only through containerTip, which is visible only when
        // the row is locked.
        binding.tvLock.text = "【${item.thresholdName}】达到${item.thresholdValue}解锁"
        // The lock icon is set only when PropUtil maps thresholdName to a resource.
        PropUtil.getPropImageRes(item.thresholdName)?.let { binding.ivLock.setImageResource(it) }
    }
}
