/*
 * Renders RoleMission rows through a task view: icon, title, "desc X valueUnit" line, switch state
 * and a "new" marker. Row taps and switch taps are sent to the two optional callbacks with the
 * bound position and item. A level lock label appears depending on the account's current
 * periodInfo.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import android.view.View
import com.bumptech.glide.Glide
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ItemIdentifyTaskBinding
import com.galdalio.lib_framework.network.model.RoleMission
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.manager.AccountManager

class TaskItemAdapter : BaseBindingAdapter<RoleMission, ItemIdentifyTaskBinding>(R.layout.item_identify_task) {

    var onItemTapped: ((Int, RoleMission) -> Unit)? = null

    var onSwitchTapped: ((Int, RoleMission) -> Unit)? = null


    override fun setItem(binding: ItemIdentifyTaskBinding, position: Int, item: RoleMission) {

        // Only the first row gets needTip, so the tip follows whichever item is at position 0.
        binding.taskView.needTip = position == 0
        binding.taskView.switchSelected = item.localSelection
        binding.taskView.binding.tv1.text = item.title
        binding.taskView.binding.tv2.text = "${item.desc} X ${item.value}${item.valueUnit}"
        binding.taskView.binding.tvTip.visibility = View.GONE
        Glide.with(binding.root.context).load(item.icon).into(binding.taskView.binding.iv)

        // The position and item are captured at bind time. A tap reports them as they were when
        // the row was last bound.
        binding.taskView.onItemTapped = {
            onItemTapped?.invoke(position, item)
        }

        binding.taskView.onSwitchTapped = {
            onSwitchTapped?.invoke(position, item)
        }
        binding.taskView.binding.ivGoalNew.visibility = if (item.unlockNew == 1) View.VISIBLE else View.GONE
        val curEntity = AccountManager.shared.periodInfo
        val curLevel = curEntity?.level ?: 0
        val unlockLevel = item.unlockLevel ?: 0
        // A null periodInfo or null levels count as 0. With level 3, unlockLevel 5 and isV21 == 1
        // the label reads "5级解锁". If periodInfo is null, isV21 is not 1 and the label stays
        // hidden.
        if (curLevel < unlockLevel && curEntity?.isV21 == 1) {
            binding.taskView.binding.tvUnlockLevel.text = "${item.unlockLevel}级解锁"
            binding.taskView.binding.tvUnlockLevel.visibility = View.VISIBLE
        } else {
            binding.taskView.binding.tvUnlockLevel.visibility = View.GONE
        }
    }
}
