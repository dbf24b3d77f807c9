/*
 * Binds each RoleMission into a row's taskView. It sets the title, description, value, icon and
 * switch state, which comes from localSelection. Row and switch taps are forwarded to the
 * adapter's nullable callbacks with the bound position and item, and nothing happens when no
 * callback is set.
 */
package com.galdalio.heroinestrategymanual.ui.launch

import android.view.View
import com.bumptech.glide.Glide
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ItemIdentifyTaskBinding
import com.galdalio.lib_framework.network.model.RoleMission
import com.garvirix.framework.adapter.BaseBindingAdapter

class TaskItemAdapter : BaseBindingAdapter<RoleMission, ItemIdentifyTaskBinding>(R.layout.item_identify_task) {
    var onItemTapped: ((pos: Int, item: RoleMission)->Unit)? = null
    var onSwitchTapped: ((pos: Int, item: RoleMission)->Unit)? = null
    override fun setItem(binding: ItemIdentifyTaskBinding, position: Int, item: RoleMission) {
        // Only the first row gets the tip.
        binding.taskView.needTip = position == 0
        binding.taskView.switchSelected = item.localSelection
        binding.taskView.binding.tv1.text = item.title
        // For example, desc "Run", value 5 and valueUnit "km" render as "Run X 5km".
        binding.taskView.binding.tv2.text = "${item.desc} X ${item.value}${item.valueUnit}"
        binding.taskView.binding.tvTip.visibility = View.GONE
        Glide.with(binding.root.context)
            .load(item.icon)
            .into(binding.taskView.binding.iv)
        // Position and item are captured at bind time, so the callbacks report the values from the
        // last bind.
        binding.taskView.onItemTapped = {
            onItemTapped?.invoke(position, item)
        }
        binding.taskView.onSwitchTapped = {
            onSwitchTapped?.invoke(position, item)
        }
    }
}
