/*
 * Holds a RecyclerView row whose item view is the swipe wrapper, keeping its swipe consumer and
 * optional delete icon; the title TextView is looked up once at construction.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.SwipeConsumer
import com.galdalio.heroinestrategymanual.R

class FavoriteViewHolder(
    val wrapper: SmartSwipeWrapper,
    val consumer: SwipeConsumer,
    val ivDelete: ImageView?
) : RecyclerView.ViewHolder(wrapper) {

    /**
     * Stays null if the wrapper's layout has no view with that id.
     */
    var tvMaterialTitle: TextView? = null

    init {
        tvMaterialTitle = wrapper.findViewById(R.id.tv_material_title)
    }

}
