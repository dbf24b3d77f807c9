/*
 * Binds SignDayInfo items to item_sign_reward rows through BaseBindingAdapter, and keeps a
 * RecyclerView reference that setParentView stores.
 */
package com.galdalio.heroinestrategymanual.ui.dialog.adapter

import androidx.recyclerview.widget.RecyclerView
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ItemSignRewardBinding
import com.galdalio.lib_framework.network.model.SignDayInfo
import com.garvirix.framework.adapter.BaseBindingAdapter

/**
 * The sign-in welfare dialog's row of seven sign days.
 */
class SignRewardAdapter : BaseBindingAdapter<SignDayInfo, ItemSignRewardBinding>(R.layout.item_sign_reward) {
    /**
     * Null until setParentView is called; each call replaces the previous view.
     */
    private var parentView: RecyclerView? = null

    fun setParentView(view: RecyclerView) {
        parentView = view
    }

    override fun setItem(binding: ItemSignRewardBinding, position: Int, item: SignDayInfo) {
    }
}
