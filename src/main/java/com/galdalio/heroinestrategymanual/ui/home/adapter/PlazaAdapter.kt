/*
 * Binds each topic post into a list row: author header, source period, sign-in progress,
 * achievement badge, like and comment counts, an image strip and content text that is truncated
 * after layout. Publish status, hide, share and ellipsis controls appear only when itemType is MY.
 * Clicks go out through nullable callback properties that the host sets. The adapter handles only
 * local actions itself: expanding text by raising item.maxLines and rebinding, throttling likes,
 * and opening the edit and delete dialogs. Those dialogs need the passed activity, and itemType
 * and searchContent are read at bind time, so changes affect only rows bound afterwards.
 */
package com.galdalio.heroinestrategymanual.ui.home.adapter

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ItemPlazaBinding
import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.heroinestrategymanual.ui.dialog.ExperienceEllipsisPopupWindow
import com.galdalio.heroinestrategymanual.ui.dialog.InputDialog
import com.galdalio.heroinestrategymanual.ui.home.activity.PictureActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.PlazaActivity
import com.galdalio.lib_framework.network.model.DayTasksDto
import com.galdalio.lib_framework.network.model.TaskDto
import com.galdalio.lib_framework.network.model.TopicEntity
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.hjq.toast.Toaster
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrl
import com.garvirix.monitor.glide.setUrlCircle

/**
 * activity is only used to show InputDialog and CommonDialog; when it is null, the edit and delete
 * menu actions do nothing.
 */
class PlazaAdapter(val activity: AppCompatActivity?) :
    BaseBindingAdapter<TopicEntity, ItemPlazaBinding>(R.layout.item_plaza) {
    /**
     * 单击事件临时变量
     */
    private var lastBackPressedTime: Long = 0
    /**
     * setItem and its helpers compare this only with PlazaActivity.Type.MY; null and every other
     * type get the same hidden controls.
     */
    var itemType: PlazaActivity.Type? = null

    /**
     * 时间间隔
     */
    private val DOUBLE_PRESS_INTERVAL: Long = 3000

    /**
     * 个人主页
     */
    var onUserInfo: ((String?) -> Unit)? = null

    /**
     * 话题详情
     */
    var onTopicDetail: ((String?) -> Unit)? = null

    /**
     * Fired when the InputDialog opened from the ellipsis menu reports an edited task; what to
     * reload is left to the host.
     */
    var onEdit: (() -> Unit)? = null


    /**
     * When set, every literal, case-sensitive occurrence in the displayed content is colored red.
     * Regex characters in it are escaped, so "a.b" matches only "a.b".
     */
    var searchContent: String? = null

    /**
     * Most views are set in both branches of each check because rows are recycled and would
     * otherwise keep the previous topic's state.
     */
    override fun setItem(binding: ItemPlazaBinding, position: Int, item: TopicEntity) {
        val dto = item.userInfo
        dto?.let { userInfo ->
            //用户昵称
            binding.tvUserName.text = userInfo.nickname
            //头像框
            val achievementPhoto = userInfo.achievement
            if (TextUtils.isEmpty(achievementPhoto?.iconBadge)) {
                binding.ivWearAchievement.visibility = View.GONE
            } else {
                binding.ivWearAchievement.setUrl(userInfo.achievement?.iconBadge)
                binding.ivWearAchievement.visibility = View.VISIBLE
            }
            //用户VIP
            if (item.userInfo?.isMember == 1) {
                binding.ivVipProfileBg.visibility = View.VISIBLE
            } else {
                binding.ivVipProfileBg.visibility = View.GONE
            }
            //用户头像
            binding.ivUserProfile.setUrlCircle(userInfo.avatar)
            // The avatar click reports the topic's userId field, not a field of userInfo.
            binding.ivUserProfile.setOnClickListener {
                onUserInfo?.let { listener ->
                    listener.invoke(item.userId)
                }
            }
        }
        //来源历程
        if (!TextUtils.isEmpty(item.periodName)) {
            binding.tvCourseName.text = "来自于历程【" + item.periodName + "】"
            binding.tvCourseName.visibility = View.VISIBLE
        } else {
            binding.tvCourseName.visibility = View.GONE
        }
        //成就进度
        if (item.totalDays ?: 0 > 0) {
            val spannableStringBuilder =
                SpannableStringUtils.getBuilder(item.signDays.toString()).setSize(15)
                    .setBold()
                    .setForegroundColor(
                        ContextCompat.getColor(
                            context, R.color.primary_black
                        )
                    )
                    .append("/" + item.totalDays.toString()).create()
            binding.tvAchievementProgress.text = spannableStringBuilder
            binding.tvAchievementProgress.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE, so the row keeps the same layout space when there is no
            // progress.
            binding.tvAchievementProgress.visibility = View.INVISIBLE
        }
        //成就图标
        val achievement = item.achievement
        // Falls back to the default icon when either the achievement or its badge URL is null or
        // empty.
        if (TextUtils.isEmpty(achievement?.iconBadge)) {
            binding.ivAchievementImg.setImageResource(R.mipmap.default_task_icon)
        } else {
            binding.ivAchievementImg.setUrl(item.achievement?.iconBadge)
        }
        // on == 1 turns the badge grayscale; otherwise the filter is cleared so a recycled gray
        // badge does not stay gray.
        if (item.achievement?.on == 1) {
            binding.ivAchievementImg.colorFilterGray()
        } else {
            binding.ivAchievementImg.colorFilter = null
        }
        //点赞数量
        if (item.stars != 0) {
            binding.tvLikeContent.text = item.stars.toString()
        } else {
            binding.tvLikeContent.text = "鼓励"
        }
        //点赞状态
        if (item.isStar == 1) {
            binding.ivLikeContent.setImageResource(R.mipmap.icon_already_like_content)
        } else {
            binding.ivLikeContent.setImageResource(R.mipmap.icon_like_content)
        }
        //评论数量
        if (item.comments != 0) {
            binding.tvCommentContent.text = item.comments.toString()
        } else {
            binding.tvCommentContent.text = "评论"
        }
        //发布广场时间
        binding.tvPublishTime.text = item.createdAt
        //图片
        val llPublishPicture = binding.llPublishPicture
        publishPicture(llPublishPicture, item)

        // Deferred with post so the text view has been measured. truncateTextView needs its real
        // width to break lines.
        binding.tvPublishContent.post {
            //发布广场文案
            item.content?.let { data ->
                truncateTextView(
                    binding.tvPublishContent, data, item.maxLines, binding.tvUnfoldContent
                )
            }
        }

        // The status row needs both the MY list and the account-level switch equal to 1; otherwise
        // both it and the hide icon are hidden.
        val androidVerifySwitch = AccountManager.shared.qrRes?.androidVerifySwitch
        if (itemType == PlazaActivity.Type.MY && androidVerifySwitch == 1) {
            binding.tvPublishStatus.visibility = View.VISIBLE
            // State 1 is published and offers the hide icon. State 2 is ready to publish, and its
            // status text is clickable. States 3 (rejected) and 0 (under review) are display only.
            when (item.state) {
                1 -> {
                    //OK可见
                    binding.ivHideTopic.visibility = View.VISIBLE
                    binding.tvPublishStatus.text = "已发布"
                    binding.tvPublishStatus.background =
                        context.getDrawable(R.drawable.bg_f2f2f2_0)
                    binding.tvPublishStatus.setTextColor(context.getColor(R.color.color_7f7f7f))
                }

                2 -> {
                    //OK不可见
                    binding.ivHideTopic.visibility = View.GONE
                    //判断手机号
                    val userInfoDto = AccountManager.shared.userInfoDto
                    val mobile = userInfoDto?.mobile
                    // Only the wording changes with whether a mobile number is bound; the click
                    // still goes to onPublish, and the host decides what to do.
                    if (mobile.isNullOrEmpty()) {
                        binding.tvPublishStatus.text = "点此绑定手机号立即发布"
                    } else {
                        binding.tvPublishStatus.text = "发布"
                    }
                    binding.tvPublishStatus.background =
                        context.getDrawable(R.drawable.bg_yellow_0)
                    binding.tvPublishStatus.setTextColor(context.getColor(R.color.primary_black))

                }

                3 -> {
                    //OK不可见
                    binding.ivHideTopic.visibility = View.GONE
                    binding.tvPublishStatus.text = "审核未通过"
                    binding.tvPublishStatus.background =
                        context.getDrawable(R.drawable.bg_f2f2f2_0)
                    binding.tvPublishStatus.setTextColor(context.getColor(R.color.color_7f7f7f))
                }

                0 -> {
                    //OK不可见
                    binding.ivHideTopic.visibility = View.GONE
                    binding.tvPublishStatus.text = "审核中"
                    binding.tvPublishStatus.background =
                        context.getDrawable(R.drawable.bg_f2f2f2_0)
                    binding.tvPublishStatus.setTextColor(context.getColor(R.color.color_7f7f7f))
                }
            }
        } else {
            binding.ivHideTopic.visibility = View.GONE
            binding.tvPublishStatus.visibility = View.GONE
        }
        // Share and ellipsis depend only on itemType, not on the verify switch.
        if (itemType == PlazaActivity.Type.MY) {
            binding.ivShareContent.visibility = View.VISIBLE
            binding.tvShareContent.visibility = View.VISIBLE
            binding.ivEllipsis.visibility = View.VISIBLE
        } else {
            binding.ivShareContent.visibility = View.GONE
            binding.tvShareContent.visibility = View.GONE
            binding.ivEllipsis.visibility = View.GONE
        }
        // Listeners are reattached on every bind so they capture this row's current item and
        // position.
        pointClick(binding, item, position)
    }

    /**
     * Called only after the user confirms in the delete dialog; removing the row is left to the
     * host.
     */
    var onDelete: ((TopicEntity) -> Unit)? = null


    private fun pointClick(
        binding: ItemPlazaBinding, item: TopicEntity, position: Int
    ) {
        //更多
        binding.ivEllipsis.setOnClickListener {
            showEllipsisPopup(it, item, position)
        }


        //文案
        binding.tvPublishContent.setOnClickListener {
            // The unfold label is visible only when the text was truncated. Setting maxLines to
            // Int.MAX_VALUE and rebinding lets truncateTextView show everything and hide the
            // label. Otherwise a tap opens the topic detail.
            if (binding.tvUnfoldContent.visibility == View.VISIBLE) {
                item.maxLines = Int.MAX_VALUE
                notifyItemChanged(position)
            } else {
                onTopicDetail?.invoke(item.id)
            }
        }
        //隐藏
        binding.ivHideTopic.setOnClickListener {
            // The hide icon and the state-2 status both call onPublish, so the host tells them
            // apart by item.state.
            onPublish?.invoke(item, position)
        }
        //审核通过
        binding.tvPublishStatus.setOnClickListener {
            // The status text acts only in state 2; taps in other states are ignored.
            if (item.state == 2) {
                onPublish?.invoke(item, position)
            }
        }
        //评论
        binding.tvCommentContent.setOnClickListener {
            onTopicDetail?.invoke(item.id)
        }
        //评论
        binding.ivCommentContent.setOnClickListener {
            onTopicDetail?.invoke(item.id)
        }
        //点赞
        binding.tvLikeContent.setOnClickListener {
            like(item, position)
        }
        //点赞
        binding.ivLikeContent.setOnClickListener {
            like(item, position)
        }
        //分享
        binding.tvShareContent.setOnClickListener {
            onShare?.invoke(item, position)
        }
        //分享
        binding.ivShareContent.setOnClickListener {
            onShare?.invoke(item, position)
        }
    }

    private fun showEllipsisPopup(
        anchorView: View, item: TopicEntity, position: Int
    ) {
        // The edit action reuses the topic's userDayTask and changes it in place. If there is
        // none, it builds one from the achievement with state 2 and the topic id, and marks it as
        // an achievement. Both paths then copy the title, content and images into it.
        ExperienceEllipsisPopupWindow(context, onEditClick = {
            val dto = TaskDto()
            dto.title = item.achievement?.title
            var isAchievement = false
            var dayTask = item.userDayTask
            if (dayTask == null) {
                isAchievement = true
                dayTask = DayTasksDto()
                dayTask?.state = 2
                dayTask?.taskTip = item.achievement?.desc
                dayTask?.title = item.achievement?.title
                dayTask?.id = item.id
            }
            dayTask?.task = dto
            dayTask?.gainedKnowledge = item.content
            dayTask?.images = item.images
            dayTask?.let {
                onTaskItemTapped(it, isAchievement)
            }
        }, onDeleteClick = {
            showCommonDialog(item)
        }).showAtLeftTop(anchorView)

    }


    /**
     * Receives the topic and its adapter position so the host can update and refresh that row.
     */
    var onPublish: ((TopicEntity, Int) -> Unit)? = null

    /**
     * Reached only through like, after the throttle check.
     */
    var onStar: ((TopicEntity, Int) -> Unit)? = null

    var onShare: ((TopicEntity, Int) -> Unit)? = null

    /**
     * Rebuilds the image strip from scratch on each bind; removeAllViews drops images left from a
     * recycled row.
     */
    private fun publishPicture(
        llPublishPicture: LinearLayout, item: TopicEntity
    ) {
        llPublishPicture.removeAllViews()
        val urls = item.images
        if (urls?.isEmpty() == true) {
            llPublishPicture.visibility = View.GONE
        } else {
            llPublishPicture.visibility = View.VISIBLE
            item.images?.toMutableList()?.forEachIndexed { index, url ->
                val imageView = ImageView(context)
                imageView.setUrl(url)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                // Each image is a 50dp square with a 10dp left margin after the first. For
                // example, three images take 50+10+50+10+50 = 170dp.
                val params = LinearLayout.LayoutParams(
                    DensityUtil.dip2px(context, 50f), DensityUtil.dip2px(context, 50f)
                )
                if (index > 0) {
                    params.leftMargin = DensityUtil.dip2px(context, 10f)
                }
                imageView.layoutParams = params
                llPublishPicture.addView(imageView)
                // Each thumbnail opens its own URL in PictureActivity.
                imageView.setOnClickListener {
                    PictureActivity.startNavigate(context, url)
                }
            }
        }
    }

    /**
     * 点赞
     */
    private fun like(item: TopicEntity, position: Int) {
        // One timestamp serves all rows, so a like on any row blocks likes everywhere for 3000 ms.
        // For example, an accepted like at t=1000 rejects one at t=3500, and the rejected tap does
        // not reset the timer, so a like at t=4001 passes.
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastBackPressedTime <= DOUBLE_PRESS_INTERVAL) {
            Toaster.show("您操作太快了")
            return
        }
        lastBackPressedTime = currentTimeMillis
        onStar?.invoke(item, position)
    }

    private fun truncateTextView(
        textView: TextView, text: String, maxLines: Int, unfoldTextView: TextView
    ) {
        val textPaint: TextPaint = textView.paint
        // Line breaking uses the content width inside the padding, matching what the view can
        // draw.
        val availableWidth = textView.width - textView.paddingLeft - textView.paddingRight
        val staticLayout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, availableWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0f, 1f).setIncludePad(false)
            .build()
        var displayText = text
        // The cut point is the end of the last allowed line minus 3 characters, which leaves room
        // for "...". For example, with maxLines 3 and the third line ending at offset 120, 117
        // characters plus "..." remain.
        if (staticLayout.lineCount > maxLines) {
            displayText = text.substring(
                0, staticLayout.getLineEnd(maxLines - 1) - 3
            ) + "..."
            unfoldTextView.visibility = View.VISIBLE
        } else {
            unfoldTextView.visibility = View.GONE
        }
        // 创建 SpannableString
        val spannableString = SpannableString(displayText)
        // 检查非空的 searchContent
        searchContent?.let { search ->
            // 按字面文本匹配搜索内容
            val regex = Regex.escape(search).toRegex()
            // Matching runs on the displayed, possibly truncated text, so spans stay in bounds.
            // range.last + 1 turns the inclusive end into setSpan's exclusive end.
            regex.findAll(displayText).forEach { matchResult ->
                val start = matchResult.range.first
                val end = matchResult.range.last + 1
                spannableString.setSpan(
                    ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        textView.text = spannableString
    }

    /**
     * 灰色
     */
    private fun ImageView.colorFilterGray() {
        val saturationMatrix = ColorMatrix()
        // Saturation 0 maps every color to its gray level, which gives the dimmed badge look.
        saturationMatrix.setSaturation(0f)
        colorFilter = ColorMatrixColorFilter(saturationMatrix)
    }

    /**
     * 成就、每日任务
     */
    internal fun onTaskItemTapped(item: DayTasksDto, isAchievement: Boolean) {
        activity?.let {
            val inputDialog = InputDialog()
            inputDialog.activity = it
            inputDialog.arguments = bundleOf("data" to item, "isAchievement" to isAchievement)
            inputDialog.onEditTask = {
                onEdit?.invoke()
            }
            inputDialog.show(it)
        }
    }

    /**
     * Shows a confirm dialog tagged as a delete for this topic id. Confirm dismisses the dialog
     * first, then hands the topic to onDelete.
     */
    private fun showCommonDialog(item: TopicEntity) {
        val commonDialog = CommonDialog()
        commonDialog.arguments = bundleOf(
            "id" to item.id,
            "title" to "您是否删除此心得",
            "content" to "每个心得都是当时的心情,删除无法恢复",
            "type" to "delete"
        )
        commonDialog.btnConfirm = {
            commonDialog.dismiss()
            onDelete?.invoke(item)
        }
        activity?.let {
            commonDialog.show(it)
        }
    }
}
