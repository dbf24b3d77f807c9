/*
 * A dropdown popup listing countries or regions with their dialling codes, shown under an anchor
 * view. Callers set data, optional background, width mode and a selection callback, then call
 * showPopupWindow. A tap on a row hands that row's CountryData to the callback.
 */
package com.galdalio.heroinestrategymanual.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ItemCodeBinding
import com.galdalio.heroinestrategymanual.databinding.PopupCodeBinding
import com.galdalio.heroinestrategymanual.model.event.CountryData
import com.garvirix.framework.adapter.BaseBindingAdapter

/**
 * 区号选择弹窗：列出国家/地区及区号，点选一行回调 onCodeSelected
 */
class AreaCodePopup(context: Context) : PopupWindow(context) {
    private val binding = PopupCodeBinding.inflate(LayoutInflater.from(context))
    /**
     * Read only inside showPopupWindow, so changing it affects the next show, not a popup already
     * open.
     */
    private var widthAsAnchor = false
    /**
     * Stays null until setOnCodeSelected is called; clicks made before then are ignored.
     */
    private var onCodeSelected: ((CountryData) -> Unit)? = null

    private val adapter = object : BaseBindingAdapter<CountryData, ItemCodeBinding>(R.layout.item_code) {
        override fun setItem(binding: ItemCodeBinding, position: Int, item: CountryData) {
            binding.tvCountry.text = item.countryNameCn
            // The code is stored without the plus sign, so it is prefixed here; for example, 86 is
            // shown as +86.
            binding.tvCode.text = "+${item.countryCode}"
        }
    }

    init {
        contentView = binding.root
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        binding.rvCode.adapter = adapter
        // The callback is looked up at click time, so setOnCodeSelected may be called after init.
        // Selecting a row does not dismiss the popup.
        adapter.setOnItemClickListener { _, _, position -> onCodeSelected?.invoke(adapter.getItem(position)) }
    }

    fun setBackground(color: Int) = setBackgroundDrawable(ColorDrawable(color))

    fun setWidthAsAnchorView(asAnchor: Boolean) {
        widthAsAnchor = asAnchor
    }

    /**
     * The list is copied, so later changes to the caller's list are not shown until setData is
     * called again.
     */
    fun setData(list: List<CountryData>) = adapter.setNewInstance(list.toMutableList())

    fun setOnCodeSelected(block: (CountryData) -> Unit) {
        onCodeSelected = block
    }

    fun showPopupWindow(anchor: View) {
        // The width is worked out again on each show, taking the anchor's current measured width
        // when anchor mode is on.
        width = if (widthAsAnchor) anchor.width else ViewGroup.LayoutParams.WRAP_CONTENT
        showAsDropDown(anchor)
    }
}
