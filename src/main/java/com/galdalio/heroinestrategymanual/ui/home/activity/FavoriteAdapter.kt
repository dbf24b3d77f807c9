/*
 * Adapts a list of MaterialEntity into swipeable rows. SmartSwipe wraps each row with a right
 * drawer that shows only a delete icon. Binding colors every literal occurrence of searchContent
 * in the title red. Taps on the delete icon and the title go to the onDelete and onclick lambdas.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.billy.android.swipe.SmartSwipe
import com.billy.android.swipe.SwipeConsumer
import com.billy.android.swipe.SwipeConsumerExclusiveGroup
import com.billy.android.swipe.consumer.SlidingConsumer
import com.galdalio.heroinestrategymanual.R
import com.galdalio.lib_framework.network.model.MaterialEntity
import com.yalantis.ucrop.util.DensityUtil

class FavoriteAdapter(val list: ArrayList<MaterialEntity>, val context: Context) : RecyclerView.Adapter<FavoriteViewHolder>() {
    /**
     * Must be assigned before any delete icon is tapped, or the lateinit access throws. It
     * receives the item and its position at bind time.
     */
    lateinit var onDelete : (MaterialEntity, Int)-> Unit
    lateinit var onclick : (MaterialEntity)-> Unit
    /**
     * Null disables highlighting. A new value only shows on rows that are bound again.
     */
    var searchContent : String? = null
    /**
     * A single group is shared by the swipe consumers of all rows.
     */
    var exclusiveGroup: SwipeConsumerExclusiveGroup = SwipeConsumerExclusiveGroup()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_favorite, parent,false)
        // Reuses the item_task_left_swipe drawer: the edit icon is hidden and the delete icon is
        // resized to 54dp wide by 52dp tall.
        val leftSwipeView = LayoutInflater.from(context).inflate(R.layout.item_task_left_swipe, parent,false)
        val editIv = leftSwipeView.findViewById<ImageView>(R.id.iv_task_edit)
        val deleteIv = leftSwipeView.findViewById<ImageView>(R.id.iv_task_delete)
        val layoutParam = deleteIv.layoutParams
        layoutParam.height = DensityUtil.dip2px(context, 52f)
        layoutParam.width = DensityUtil.dip2px(context, 54f)
        deleteIv.layoutParams = layoutParam
        editIv.visibility = View.GONE
        val consumer: SwipeConsumer = SmartSwipe.wrap(view)
            .addConsumer(SlidingConsumer())
            .setRightDrawerView(leftSwipeView)
            .setScrimColor(0x2F000000)
            .addToExclusiveGroup(exclusiveGroup)
        // The wrapper view, not the raw row, becomes the holder's item view.
        return FavoriteViewHolder(consumer.getWrapper(), consumer, deleteIv)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        val consumer_ = holder.consumer
        if (consumer_ is SlidingConsumer) {
            val consumer = consumer_
            // The factor cycles 0, 0.25, 0.5, 0.75, 1 over positions 0 to 4. For example, position
            // 7 gives 7 % 5 = 2, so 0.5.
            consumer.setRelativeMoveFactor((position % 5) * 1f / 4)
        }
        holder.consumer.setInterpolator(LinearInterpolator())

        val item = list[position]
        val title = SpannableString(item.title)
        searchContent?.let {
            // match the search text literally, not as a pattern
            val regex = Regex(Regex.escape(it))
            // endInclusive + 1 turns the inclusive match range into the exclusive span end. For
            // example, "ab" in "cabab" matches 1..2 and 3..4, which become spans [1,3) and [3,5).
            val matches: Sequence<MatchResult> = regex.findAll(item.title.toString())
            for (result in matches) {
                title.setSpan(ForegroundColorSpan(Color.RED), result.range.start, result.range.endInclusive + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        holder.tvMaterialTitle?.text = title

        holder.ivDelete?.setOnClickListener {
            onDelete(item, position)
        }
        // Only the title text triggers onclick, not the whole row.
        holder.tvMaterialTitle?.setOnClickListener {
            onclick(item)
        }
    }
}
