/*
 * Shows a row of progress marks where every position up to and including progress gets the filled
 * image, e.g. progress 2 fills positions 0, 1 and 2 and the rest show the empty one.
 */
package com.galdalio.heroinestrategymanual.widget

import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ItemProgressBinding
import com.garvirix.framework.adapter.BaseBindingAdapter

class ProgressAdapter: BaseBindingAdapter<@JvmSuppressWildcards Int, ItemProgressBinding>(R.layout.item_progress) {

    var progress : Int = 0

    override fun setItem(binding: ItemProgressBinding, position: Int, item: Int) {
        binding.iv.setImageResource(if(progress >=position)R.mipmap.ic_progress_1 else R.mipmap.ic_progress_0)
    }

}
