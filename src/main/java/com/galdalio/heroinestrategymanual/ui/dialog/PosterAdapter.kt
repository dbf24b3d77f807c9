/*
 * Binds each day-task item to an item_task_poster row by showing only its title in the tv text.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ItemTaskPosterBinding
import com.galdalio.lib_framework.network.model.DayTasksDto
import com.garvirix.framework.adapter.BaseBindingAdapter

class PosterAdapter:BaseBindingAdapter<DayTasksDto,ItemTaskPosterBinding>(R.layout.item_task_poster) {

    override fun setItem(binding: ItemTaskPosterBinding, position: Int, item: DayTasksDto) {
        binding.tv.text = item.title
    }
}
