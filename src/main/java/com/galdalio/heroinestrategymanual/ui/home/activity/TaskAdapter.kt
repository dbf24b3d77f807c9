/*
 * Shows a mixed list in a RecyclerView: day tasks, date headers, a "receive more tasks" row and
 * achievement challenges, each with its own layout. getItemViewType picks a type from the entry's
 * runtime class and, for DayTasksDto, from its finish state, isSelf() and the account's
 * systemTaskReceivedState. onCreateViewHolder builds the matching holder and wraps task rows in
 * SmartSwipe sliding containers that share one exclusive group. onBindViewHolder fills the row and
 * sends taps to three callback properties the host assigns. The nested CustomItemDecoration draws
 * a swipe-hint bubble above task rows, records it through AccountManager and calls back the host.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.galdalio.heroinestrategymanual.widget.LrpProgressBar1
import com.galdalio.lib_framework.network.model.ChallengeAchievementEntity
import com.galdalio.lib_framework.network.model.DayTaskReceiveMoreDto
import com.galdalio.lib_framework.network.model.DayTaskTitleDto
import com.galdalio.lib_framework.network.model.DayTasksDto
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.manager.AccountManager

/**
 * list holds entries of several classes, so every lookup checks the class at runtime; context must
 * be an AppCompatActivity for the cancel-finish dialog to be shown, and taskPageName only changes
 * mask visibility.
 */
class TaskAdapter(val list: ArrayList<Any>,val context:Context,val taskPageName:String? = null): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids returned by getItemViewType and checked again in onCreateViewHolder; the
     * values only need to be distinct.
     */
    val achievementChallenge = 0
    val finish = 1;
    val onlyDelete = 2;
    val all = 3;
    val normal = 4;
    val title = 5;
    val receive_more_task = 6;
    /**
     * Shared by every swipe consumer this adapter creates, so opening one row's drawer can close
     * the drawer of another row in the group.
     */
    var exclusiveGroup = SwipeConsumerExclusiveGroup()
    /**
     * Any class not matched below, including ChallengeAchievementEntity, falls through to
     * achievementChallenge.
     */
    override fun getItemViewType(position: Int): Int {
        val task = list[position]
        if (task is DayTasksDto) {
            // A task is swipe-editable when the account has systemTaskReceivedState 1 or the task
            // is the user's own (isSelf() == 1).
            var isJudgeAuth = AccountManager.shared.userInfoDto?.systemTaskReceivedState == 1
            if(isJudgeAuth || task.isSelf() == 1) {
                // For an editable task, finished gives finish, otherwise own gives all (edit and
                // delete) and the rest give onlyDelete. So a finished own task is finish, not all.
                return if (task.isFinish) finish else if (task.isSelf() == 1) all else onlyDelete
            }
            // Tasks that are neither authorised nor own get a swipe container with no drawer view.
            return normal
        } else if (task is DayTaskTitleDto) {
            return title
        } else if (task is DayTaskReceiveMoreDto) {
            return receive_more_task
        } else {
            return achievementChallenge
        }

    }

    /**
     * Header, receive-more and challenge rows are plain inflated layouts; every other type
     * inflates item_task and wraps it in a sliding consumer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == achievementChallenge) {
            return ChallengeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_challenge_achievement, parent, false))
        }else if (viewType == title) {
            return TaskTitleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_task_title, parent, false))
        }else if (viewType == receive_more_task) {
            return ReceiveMoretaskViewHolder(LayoutInflater.from(context).inflate(R.layout.item_task_receive_more_task, parent, false))
        } else {
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_task, parent, false)
            if (viewType == normal) {
                // SmartSwipe.wrap returns a wrapper view that becomes the holder's root, so the
                // holder is built from consumer.wrapper rather than from itemView.
                val consumer = SmartSwipe.wrap(itemView).addConsumer(SlidingConsumer())
                    .setScrimColor(0x2F000000)
                    .addToExclusiveGroup(exclusiveGroup)
                return TaskViewholder(consumer.wrapper, null, consumer, null, null,itemView)
            } else if (viewType == finish) {
                val imageView = ImageView(context)
                imageView.setImageResource(R.mipmap.bg_task_unfinish)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                // The left drawer is a 54 by 62 dp image that the holder exposes as
                // ivTaskUnFinish, and binding attaches the cancel-finish dialog to it.
                val width = DensityUtil.dip2px(context, 54F)
                val height = DensityUtil.dip2px(context, 62F)
                val layoutParams = ViewGroup.LayoutParams(width, height)
                imageView.layoutParams = layoutParams
                // The scrim is transparent here, while the other swipe types use a translucent
                // black scrim (0x2F000000).
                val consumer = SmartSwipe.wrap(itemView).addConsumer(SlidingConsumer())
                    .setLeftDrawerView(imageView)
                    .setScrimColor(ContextCompat.getColor(context, R.color.transparent))
                    .addToExclusiveGroup(exclusiveGroup)
                return TaskViewholder(consumer.wrapper,imageView, consumer, null, null,itemView)
            } else {
                // The right drawer holds the edit and delete buttons; onlyDelete hides edit with
                // GONE, so only delete stays visible.
                val view = LayoutInflater.from(context).inflate(R.layout.item_task_left_swipe, parent, false)
                val editView = view.findViewById<ImageView>(R.id.iv_task_edit);
                val deleteView = view.findViewById<ImageView>(R.id.iv_task_delete);
                if (viewType == onlyDelete) {
                    editView.setVisibility(View.GONE)
                } else {
                    editView.setVisibility(View.VISIBLE)
                }
                val consumer = SmartSwipe.wrap(itemView).addConsumer(SlidingConsumer())
                    .setRightDrawerView(view)
                    .setScrimColor(0x2F000000)
                    .addToExclusiveGroup(exclusiveGroup)
                return TaskViewholder(consumer.wrapper, null, consumer, editView, deleteView,itemView)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * Challenge entries are never movable, day tasks only when state is 1, and every other entry
     * is movable.
     */
    fun canMoveItem(index:Int): Boolean {
        val task = list[index]
        if (task is ChallengeAchievementEntity) {
            return false
        } else if (task is DayTasksDto) {
            return task.state == 1
        } else {
            return true
        }
    }
    /**
     * Applies the same rules as canMoveItem to the target index.
     */
    fun notCanMoveTarget(index:Int): Boolean {
        val task = list[index]
        if (task is ChallengeAchievementEntity) {
            return false
        } else if (task is DayTasksDto) {
            return task.state == 1
        } else {
            return true
        }
    }

    /**
     * Each branch binds only when both the holder class and the entry class match; other
     * combinations leave the recycled view unchanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val task = list[position]
        if (holder is TaskViewholder) {
            if (holder.consumer is SlidingConsumer) {
                // Staggers the drawer's relative move factor by position: position % 5 is an Int,
                // divided by 4F, so position 7 gives 0.5, position 4 gives 1.0 and position 5
                // gives 0.
                holder.consumer.setRelativeMoveFactor(position % 5 / 4F)
            }
            holder.consumer.setInterpolator(LinearInterpolator())
            if (task is DayTasksDto) {
                holder.bg.setBackgroundResource( if (task.isFinish) R.mipmap.bg_finish_task_bg else R.mipmap.bg_item_task_normal)
                // Main-line tasks are recognised by an exact label match against the literal;
                // everything else uses the branch tag background and colours.
                val isMainLine = task.label=="主线"
                // The tag shows at most four characters of the nested task title, and an empty
                // title shows a fixed default literal.
                holder.tvMain.setText( if (task.task?.title?.isNullOrEmpty() == true) "默认" else task.task?.title?.take(4))
                holder.tvMain.setBackgroundResource(if (isMainLine) R.mipmap.bg_tag_main else R.mipmap.bg_tag_branch)
                holder.tvMain.setTextColor(if (isMainLine) ContextCompat.getColor(context,R.color.white) else ContextCompat.getColor(context,R.color.primary_black))
                // State 6 gets a prefix before the title; read-type tasks with a non-empty
                // linkTitle append it after " - ".
                var titleName = if (task.state==6)"(补)" else ""
                titleName  = if (task.isReadType()) {
                    if (!task.linkTitle.isNullOrEmpty())titleName + task.title+" - "+task.linkTitle
                    else titleName + task.title
                } else {
                    titleName + task.title
                }
                holder.tv1.setText(titleName)
                holder.tv2.setTextColor(if (isMainLine) ContextCompat.getColor(context,R.color.primary_black) else ContextCompat.getColor(context,R.color.secondary_normal))
                val rewardList = StringBuilder()
                // Finished tasks list gainedReward, the rest list reward entries that are also
                // checked. Only positive values appear, e.g. a reward titled Gold with value 5
                // adds "Gold+5 " with a trailing space.
                if (task.isFinish) {
                    task.gainedReward?.let {
                        for (haveded in it) {
                            if (haveded.value>0) {
                                rewardList.append("${haveded.title}+${haveded.value} ")
                            }
                        }
                    }
                } else {
                    task.reward?.let {
                        for (need in it) {
                            if (need.value>0&&need.checked==true) {
                                rewardList.append("${need.title}+${need.value} ")
                            }
                        }
                    }
                }
                holder.tv2.setText(rewardList.toString())
                // The mask covers a task that is not the user's own when the account lacks
                // received state 1, and only on the page named today_task.
                var isAuth = task.isSelf()==0&&AccountManager.shared.userInfoDto?.systemTaskReceivedState!=1
                if (isAuth&&taskPageName=="today_task") {
                    holder.flMask.setVisibility(View.VISIBLE)
                }else {
                    holder.flMask.setVisibility(View.GONE)
                }
                holder.bg.setOnClickListener {
                    // Tells the host whether the mask was showing, so it can react differently to
                    // a tap on a masked task.
                    onclick?.invoke(task,holder.flMask.getVisibility()==View.VISIBLE)
                }
                // These drawer views exist only for some view types, hence the safe calls; each
                // tap reports an action string together with the task.
                holder.ivTaskEdit?.setOnClickListener {
                    onActionClick?.invoke("edit",task)
                }
                holder.ivTaskDelete?.setOnClickListener {
                    onActionClick?.invoke("delete",task)
                }
                // Opens a CommonDialog with the task id, a confirmation title and type "cancel";
                // only a confirm tap reports "cancel" to onActionClick and then dismisses the
                // dialog.
                holder.ivTaskUnFinish?.setOnClickListener {
                    val commonDialog = CommonDialog()
                    commonDialog.setArguments(
                        bundleOf(
                            "id" to task.id,
                            "title" to "确定取消完成“${task.title}”吗?",
                            "type" to "cancel",
                        )
                    )
                    commonDialog
                        .btnConfirm = {
                            onActionClick?.invoke("cancel",task)
                            commonDialog.dismiss()
                        }
                    // Casts context to AppCompatActivity.
                    commonDialog.show(context as AppCompatActivity)
                }
            }
        } else if (holder is ChallengeViewHolder) {
            if (task is ChallengeAchievementEntity) {
                // A tap opens the achievement list for this entry's achievementId.
                holder.itemView.setOnClickListener {
                    AchievementListActivity.startNavigate(context, task.achievementId)
                }
                holder.tvTitle?.text = task.title
                holder.tvDesc?.text = task.desc
                // Shows "days/signDays" with only the days part bold and primary black.
                val signDay = SpannableStringUtils.getBuilder("${task.days}")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.primary_black))
                    .setBold()
                    .append("/${task.signDays}")
                    .create()
                holder.tvSignDay?.text = signDay
                // Progress is a percentage: days 3 of signDays 10 gives 3 / 10 × 100 = 30. Zero
                // days sets 0 without dividing, and a null signDays leaves the bar untouched.
                task.signDays?.let { signDays ->
                    if (task.days==0) {
                        holder.progress?.progress = 0
                    }else {
                        task.days?.let {
                            val percent = (it.toFloat() / signDays)*100
                            holder.progress?.progress = percent.toInt()
                        }
                    }
                }
            }
        } else if (holder is TaskTitleViewHolder) {
            if (task is DayTaskTitleDto) {
                holder.tvDay?.text = formatDate(task.day)
            }
        } else if (holder is ReceiveMoretaskViewHolder) {
            if (task is DayTaskReceiveMoreDto) {
                holder.flMask?.setVisibility(if(task.isShowMask==true)View.VISIBLE else View.GONE)
                holder.tvReceiveMoreTask?.setOnClickListener {
                    // While the mask shows, taps are swallowed and onReceiveMoreTask is not
                    // called.
                    if ( task.isShowMask ==true) { return@setOnClickListener }
                    onReceiveMoreTask?.invoke()
                }
            }
        }

    }


    /**
     * Set by the host before taps occur; while null, the taps do nothing.
     */
    var onclick : ((DayTasksDto,Boolean)->Unit)? = null
    var onActionClick : ((action:String,task:DayTasksDto)->Unit)? = null
    var onReceiveMoreTask : (()->Unit)? = null
    /**
     * Zero-pads the month and day parts of a slash-separated string, e.g. "3/7" becomes "03/07"; a
     * null input returns an empty string.
     */
    fun formatDate(input: String?): String {
        val splite = input?.split("/")
        if (splite != null) {
            val month = splite[0].padStart(2, '0')
            val day = splite[1].padStart(2, '0')
            return "$month/$day"
        }
        return ""
    }

    /**
     * The root is the swipe wrapper, and child views are found through it because the wrapper
     * contains the inflated item_task; the drawer image views are null for types without them.
     */
    class TaskViewholder(
        val wrapper: SmartSwipeWrapper,
        val ivTaskUnFinish: ImageView?,
        val consumer: SwipeConsumer,
        val ivTaskEdit: ImageView?,
        val ivTaskDelete: ImageView?,
        itemView: View,
    ): RecyclerView.ViewHolder(wrapper) {
        var bg: FrameLayout = wrapper.findViewById<FrameLayout>(R.id.bg)
        var flMask: FrameLayout = wrapper.findViewById<FrameLayout>(R.id.fl_mask)
        var tvMain: TextView = wrapper.findViewById<TextView>(R.id.tv_main)
        var tv1: TextView = wrapper.findViewById<TextView>(R.id.tv_title)
        var tv2: TextView = wrapper.findViewById<TextView>(R.id.tv_reward)
    }
    class ChallengeViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
        var tvDesc = itemView.findViewById<TextView>(R.id.tv_desc)
        var tvSignDay = itemView.findViewById<TextView>(R.id.tv_sign_day)
        var progress = itemView.findViewById<LrpProgressBar1>(R.id.progress)
    }
    class TaskTitleViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var tvDay = itemView.findViewById<TextView>(R.id.tv_day)
    }
    class ReceiveMoretaskViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var tvReceiveMoreTask = itemView.findViewById<TextView>(R.id.tv_receive_more_task)
        var flMask = itemView.findViewById<FrameLayout>(R.id.fl_mask)
    }
    /**
     * isShow set to true suppresses all drawing; notify is called whenever a hint is recorded as
     * shown.
     */
    class CustomItemDecoration(
        val context: Context,
        val taskList: List<Any>,
        var isShow:Boolean,
        val notify:()->Unit
    ) : RecyclerView.ItemDecoration() {
        /**
         * taskLeftHint and taskRightHint are assigned from outside; a positive value stops the
         * draw loop when a task of that side is reached. The showCount fields count hints recorded
         * in this instance.
         */
        var taskLeftHint = 0
        var leftshowCount = 0
        var taskRightHint = 0
        var rightshowCount = 0
        private val textPaint = Paint().apply {
            color = Color.WHITE
            textSize = DensityUtil.dip2px(context, 12F).toFloat()
            textAlign = Paint.Align.LEFT
        }
        private val backgroundPaint = Paint().apply {
            color = Color.BLACK
        }

        /**
         * Decoded once per decoration and stretched into each hint rectangle.
         */
        private val image: Bitmap =
            BitmapFactory.decodeResource(context.resources, R.mipmap.bg_swipe_hint);

        /**
         * Runs on every redraw after the rows are drawn, so the bubble sits on top of them.
         */
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(c, parent, state)
            if (isShow)return
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)

                // Reads taskList by the child's index within the RecyclerView's current children.
                val task = taskList[i]
                if (task is DayTasksDto) {
                    val text = if (task.isFinish) {
                        // For a finished task, a positive taskRightHint ends the whole loop.
                        // Otherwise the first pass records "right", calls notify, bumps
                        // rightshowCount and draws; later passes skip the task via continue.
                        if (taskRightHint>0){
                            break
                        }else {
                            if (rightshowCount>0) continue
                            AccountManager.shared.cacheTaskHint("right")
                            notify.invoke()
                            rightshowCount++
                        }
                        "右滑可以取消完成~"
                    } else {
                        // Mirrors the finished branch for unfinished tasks, using the left
                        // counters and the "left" cache key.
                        if (taskLeftHint>0){
                            break
                        }else {
                            if (leftshowCount>0) continue
                            AccountManager.shared.cacheTaskHint("left")
                            notify.invoke()
                            leftshowCount++
                        }
                        "左滑可以删除任务~"
                    }

                    (parent.parent as ConstraintLayout).apply {
                        // The bubble starts above the child's top, so the RecyclerView's parent
                        // must be a ConstraintLayout with clipping off or the part above would be
                        // cut off.
                        clipChildren = false
                        clipToPadding = false
                    }
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val textWidth = textPaint.measureText(text)
                    val textHeight = textPaint.descent() - textPaint.ascent()
                    val h = DensityUtil.dip2px(context, 45F)
                    // The bubble is the text width plus 12 dp wide and 45 dp tall, right-aligned
                    // to the child and shifted up a third of its height; at density 2, h is 90 px,
                    // so it spans child.top - 30 to child.top + 60.
                    val rect = Rect(
                        (child.right - textWidth - DensityUtil.dip2px(context, 12F)).toInt(),
                        (child.top - h / 3f).toInt(),
                        child.right.toInt(),
                        (child.top - h / 3f + h).toInt(),
                    )
                    c.drawBitmap(
                        image,
                        null,rect,
                        backgroundPaint
                    )
                    // The text starts 6 dp in from the bubble's left edge, and its baseline sits a
                    // third of the text height below the child's top.
                    c.drawText(
                        text,
                        child.right - textWidth - DensityUtil.dip2px(context, 6F),
                        child.top + textHeight/3F,
                        textPaint
                    )
                }
            }
        }
    }



}
