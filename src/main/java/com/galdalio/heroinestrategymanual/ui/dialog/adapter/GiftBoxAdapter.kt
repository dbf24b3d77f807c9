/*
 * Shows gift boxes in rows and labels each one as locked, free to open or paid. The user level and
 * the two unlock levels must be set before the rows bind. Labels are computed per row in setItem,
 * and setting a level later does not redraw rows already shown. A tap on a row's button reports
 * its position through the optional confirm callback.
 */
package com.galdalio.heroinestrategymanual.ui.dialog.adapter

import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ItemGiftBoxBinding
import com.galdalio.lib_framework.network.model.GiftBoxEntity
import com.garvirix.framework.adapter.BaseBindingAdapter

/**
 * The sign-in welfare dialog's three treasure boxes. The middle and advanced boxes open only from
 * their unlock level; a tap reports the row's position.
 */
class GiftBoxAdapter : BaseBindingAdapter<GiftBoxEntity, ItemGiftBoxBinding>(R.layout.item_gift_box) {
    private var onConfirm: ((Int) -> Unit)? = null
    /**
     * All levels default to 0, so until the setters run every box passes hasEnoughLevel.
     */
    private var userLevel = 0
    private var middleBoxUnlockLevel = 0
    private var advancedBoxUnlockLevel = 0

    fun setOnConfirm(action: (Int) -> Unit) {
        onConfirm = action
    }

    fun setUserLevel(level: Int) {
        userLevel = level
    }

    fun setMiddleBoxUnlockLevel(level: Int) {
        middleBoxUnlockLevel = level
    }

    fun setAdvancedBoxUnlockLevel(level: Int) {
        advancedBoxUnlockLevel = level
    }

    /**
     * Example: with user level 5, middle unlock 3 and advanced unlock 8, a boxType 2 box passes
     * and a boxType 3 box does not; any other type always passes.
     */
    fun hasEnoughLevel(item: GiftBoxEntity): Boolean = when (item.boxType) {
        2 -> userLevel >= middleBoxUnlockLevel
        3 -> userLevel >= advancedBoxUnlockLevel
        else -> true
    }

    override fun setItem(binding: ItemGiftBoxBinding, position: Int, item: GiftBoxEntity) {
        binding.ivGiftBox.setImageResource(item.boxImg)
        binding.tvRewardTitle.text = item.boxTitle
        binding.tvDesc.text = item.desc
        binding.tvCount.text = "剩余${item.count}次"
        // The level check comes first, so a locked box shows 未解锁 even with count left; an unlocked
        // box with count 0 shows its boxPrice, for example 20沙漏开启.
        binding.tvStatus.text = if (!hasEnoughLevel(item)) "未解锁" else if (item.count > 0) "开启" else "${item.boxPrice}沙漏开启"
        // The captured position is the one used at bind time, so the callback reports the row as
        // it was when last bound.
        binding.btnBg.setOnClickListener { onConfirm?.invoke(position) }
    }
}
