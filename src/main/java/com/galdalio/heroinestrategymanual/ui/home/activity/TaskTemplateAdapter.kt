/*
 * Shows each task template as a list row that can be swiped to reveal edit and delete buttons.
 * onCreateViewHolder wraps the row layout in a SmartSwipe sliding consumer whose right drawer
 * holds those buttons, and all rows share one exclusive group. onBindViewHolder fills the tag,
 * title and reward text and wires the clicks. Row taps go to onclick; edit and confirmed deletes
 * go to onActionClick with an action string, the bound position and the entity.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.billy.android.swipe.SmartSwipe
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.SwipeConsumer
import com.billy.android.swipe.SwipeConsumerExclusiveGroup
import com.billy.android.swipe.consumer.SlidingConsumer
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.lib_framework.network.model.TaskTemplateEntity
import com.yalantis.ucrop.util.DensityUtil

class TaskTemplateAdapter(
    val list: ArrayList<TaskTemplateEntity>,
    val context: Context
) :
    RecyclerView.Adapter<TaskTemplateAdapter.TaskViewholder>() {

    /**
     * Both callbacks are lateinit, so they must be assigned before any row or button is tapped, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var onclick: (TaskTemplateEntity) -> Unit
    lateinit var onActionClick: (String, Int, TaskTemplateEntity) -> Unit
    var exclusiveGroup = SwipeConsumerExclusiveGroup()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewholder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_task_template, parent, false)
        val viewFront: View = LayoutInflater.from(context).inflate(R.layout.item_task_left_swipe, parent, false)

        val ivTaskEdit: ImageView? = viewFront.findViewById(R.id.iv_task_edit);
        val ivTaskDelete: ImageView? = viewFront.findViewById(R.id.iv_task_delete)
        // The holder's itemView becomes this wrapper, not the inflated row, so the ViewHolder
        // finds its child views through the wrapper.
        val consumer = SmartSwipe.wrap(view)
            .addConsumer(SlidingConsumer())
            .setRightDrawerView(viewFront)
            .setScrimColor(0x2F000000)
            .addToExclusiveGroup(exclusiveGroup)
        val wrapper: SmartSwipeWrapper = consumer.wrapper
        return TaskViewholder(wrapper, consumer!!, ivTaskEdit, ivTaskDelete, view);
    }

    override fun getItemCount(): Int {
        return list.size;
    }

    override fun onBindViewHolder(holder: TaskViewholder, position: Int) {
        if (holder.consumer is SlidingConsumer) {
            // The factor cycles by position: 0, 0.25, 0.5, 0.75, 1. Position 7 gives 7 % 5 = 2, so
            // 2 / 4 = 0.5.
            holder.consumer.setRelativeMoveFactor((position % 5) / 4.0f)
        }
        holder.consumer.setInterpolator(LinearInterpolator())

        val itemdata: TaskTemplateEntity = list[position]
        // Only an explicit 0 marks a branch task; null or any other value is treated as main.
        val isMainTag = itemdata.isMain == null || itemdata.isMain != 0

        // The tag shows at most the first four characters of the task's title.
        holder.tvMain.setText(itemdata.task?.title?.take(4))
        holder.tvMain.setBackgroundResource(if (isMainTag) R.mipmap.bg_tag_main else R.mipmap.bg_tag_branch)
        holder.tvMain.setTextColor(
            if (isMainTag) ContextCompat.getColor(
            context,
            R.color.white
        ) else ContextCompat.getColor(context, R.color.primary_black)
        )

        // This runs after layout so the widths are measured. On a 1080 px row with a 200 px tag at
        // density 3, the maximum title width is 1080 - 200 - 222 = 658 px.
        holder.tvTitle.post {
            holder.tvTitle.maxWidth =
                holder.view.width - holder.tvMain.width - DensityUtil.dip2px(context, 74f)
            if (itemdata.isNew == 1) {
                val drawable = ContextCompat.getDrawable(context, R.mipmap.icon_new_self_task)
                if (drawable != null) {
                    // setCompoundDrawables draws with the bounds it is given, so the bounds are
                    // set to the intrinsic size first.
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    holder.tvTitle.setCompoundDrawables(null, null, drawable, null);
                }
            } else {
                // Holders are recycled, so the icon is cleared here or a stale one would stay.
                holder.tvTitle.setCompoundDrawables(null, null, null, null)
            }
            holder.tvTitle.text = itemdata.title.toString()
        }

        holder.tvReward.setTextColor(if (isMainTag) ContextCompat.getColor(
            context,
            R.color.primary_black
        ) else ContextCompat.getColor(context, R.color.secondary_normal))


        // Only checked rewards with a positive value appear. For example, a checked reward titled
        // "Gold" with value 5 gives "Gold+5 ", and each entry keeps a trailing space.
        val sbReward = StringBuilder()
        itemdata.rewards?.run {
            forEach { it ->
                if (it.value > 0 && it.checked == true) {
                    sbReward.append("${it.title}+${it.value} ")
                }
            }
        }
        holder.tvReward.text = sbReward.toString()

        holder.bg.setOnClickListener {
            onclick(itemdata)
        }

        holder.ivTaskEdit?.setOnClickListener {
            // The position is captured at bind time, so it stays stale if the list changes without
            // a rebind.
            onActionClick("edit", position, itemdata);
        };
        holder.ivTaskDelete?.setOnClickListener {
            val dialog =
                CommonDialog();
            dialog.setArguments(
                bundleOf(
                    "id" to itemdata.id,
                    "title" to "确定删除“${itemdata.title}”吗?",
                    "type" to "delete"
                )
            )
            // Delete is reported only after the dialog is confirmed, then the dialog closes.
            dialog.btnConfirm = {
                onActionClick("delete", position, itemdata);
                dialog.dismiss();
            };
            // The adapter's context must be an AppCompatActivity, or this cast throws.
            dialog.show(context as AppCompatActivity)
        }
    }

    class TaskViewholder(
        val wrapper: SmartSwipeWrapper,
        val consumer: SwipeConsumer,
        val ivTaskEdit: ImageView?,
        val ivTaskDelete: ImageView?,
        val view: View
    ) :
        RecyclerView.ViewHolder(wrapper) {
        /**
         * The child views are looked up once per holder and reused on each bind.
         */
        var bg: FrameLayout = wrapper.findViewById(R.id.bg)
        var tvMain: TextView = wrapper.findViewById(R.id.tv_main)
        var tvTitle: TextView = wrapper.findViewById(R.id.tv_title)
        var tvReward: TextView = wrapper.findViewById(R.id.tv_reward)
    }
}
