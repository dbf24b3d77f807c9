/*
 * Shows each photo URL in an item with a delete button that passes that URL to onDeletePic. The
 * nested ItemDecoration adds a right-hand gap after each item.
 */
package com.galdalio.heroinestrategymanual.ui.home.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ItemAddPhotoBinding
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.monitor.glide.setUrl

class PhotoAdapter : BaseBindingAdapter<String, ItemAddPhotoBinding>(R.layout.item_add_photo) {
    //点击删除照片
    var onDeletePic: ((url: String) -> Unit)? = null
    override fun setItem(binding: ItemAddPhotoBinding, position: Int, item: String) {
        binding.ivPhoto.setUrl(item)
        binding.ivDeletePic.setOnClickListener {
            // The callback receives the URL rather than the position, so the caller must find the
            // photo to remove by its value.
            onDeletePic?.invoke(item)
        }
    }

    class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Only the right offset is set to 10dp converted to pixels; the other sides keep the
            // values set by super.
            outRect.right = DensityUtil.dip2px(view.context, 10f)
        }
    }
}
