/*
 * Shows a single topic with its paginated comment list, and handles starring, commenting, deleting
 * and sharing it. initView reads the intent extras and either renders the header from a passed
 * TopicEntity or fetches it by id. A posted auto-refresh then loads the first comment page, and
 * load-more pages forward using the last comment id as a cursor. Each action changes the shared
 * topicEntity in place, re-renders the affected views and posts an EventBus event so other screens
 * can update their copies. The nested adapter renders comment rows and reports delete, avatar and
 * buy-member taps back through callbacks that theAdapter wires up.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityTopicDetailBinding
import com.galdalio.heroinestrategymanual.databinding.ItemTopicDetailBinding
import com.galdalio.heroinestrategymanual.model.event.DeleteTopicItemEvent
import com.galdalio.heroinestrategymanual.model.event.OrderQuerySuccessEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshTopicItemEvent
import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.heroinestrategymanual.ui.dialog.ExperienceEllipsisPopupWindow
import com.galdalio.heroinestrategymanual.ui.dialog.ExperienceShareDialog
import com.galdalio.heroinestrategymanual.ui.dialog.InputDialog
import com.galdalio.heroinestrategymanual.ui.dialog.QrDialog
import com.galdalio.heroinestrategymanual.ui.dialog.UserAchievementDialog
import com.galdalio.heroinestrategymanual.ui.home.SettingsViewModel
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.PlazaViewModel
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.TopicDetailViewModel
import com.galdalio.heroinestrategymanual.ui.launch.BindPhoneActivity
import com.galdalio.lib_framework.network.model.AddCommentBody
import com.galdalio.lib_framework.network.model.DayTasksDto
import com.galdalio.lib_framework.network.model.TopicCommentListBody
import com.galdalio.lib_framework.network.model.TopicCommentListEntity
import com.galdalio.lib_framework.network.model.TopicEntity
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.ext.divider
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrl
import com.garvirix.monitor.glide.setUrlCircle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TopicDetailActivity : BaseBindingActivity<ActivityTopicDetailBinding>() {

    /**
     * Each view model is scoped to this activity by the viewModels delegate. mVm serves topic,
     * comment and delete requests, settingViewModel only the feedback QR code, and plazaViewModel
     * only star and unstar.
     */
    val mVm by viewModels<TopicDetailViewModel>()
    val settingViewModel by viewModels<SettingsViewModel>()
    val plazaViewModel by viewModels<PlazaViewModel>()
    /**
     * The one mutable copy of the topic. The star, comment and delete handlers change its counters
     * in place, and the same object is then posted in RefreshTopicItemEvent and
     * DeleteTopicItemEvent.
     */
    var topicEntity: TopicEntity? = null
    /**
     * Read from the intent and used for every request, even after topicEntity has loaded.
     */
    var topicId: String? = null
    /**
     * Paging cursor sent with each comment request. Null asks for the first page.
     */
    var lastId: String? = null
    /**
     * Holds the most recently received page, not the whole list. Load-more reads its last comment
     * as the next cursor, and deleteComment replaces its comments with the adapter's list.
     */
    var topicCommentListEntity: TopicCommentListEntity? = null

    companion object {
        /**
         * initView reads "data" back with getSerializable, so the entity travels as a
         * Serializable. Passing no entity makes the screen fetch the topic by id.
         */
        fun startNavigate(context: Context, topicId: String?, topicEntity: TopicEntity? = null) {
            context.startActivity(Intent(context, TopicDetailActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "topicId" to topicId,
                        "data" to topicEntity
                    )
                )
            })
        }
    }

    /**
     * 适配器
     */
    val theAdapter by lazy {
        // The first access attaches the adapter to recyclerView and adds a 1px divider, so the
        // binding must already exist. The adapter keeps the topicEntity reference held at that
        // moment, and a later reassignment of the field in getTopicDetail does not reach it.
        TopicDetailAdapter(topicEntity).apply {
            mBinding.recyclerView.adapter = this
            mBinding.recyclerView.divider(Color.parseColor("#DEDEDE"), 1, false)
            onDelete = { id: String?, position: Int -> showDeleteDialog(id, position) }
            onUserInfo = { id: String? -> showUserAchievementDialog(id) }
            onBuyVip = {
                MemberEquitesActivity.startNavigate(mContext)
            }
        }
    }

    /**
     * Bound to the layout through mBinding.call, so every clickable view that passes this listener
     * is dispatched here by its id.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_back -> onBackPressed()
            R.id.iv_comment_content,
            R.id.tv_comment_content -> {
                // A user whose mobile is an empty string is sent to bind a phone first. A null
                // account or null mobile makes the `== true` test false, so those users reach the
                // keyboard instead.
                val userInfoDto = AccountManager.shared.userInfoDto
                if (userInfoDto?.mobile?.isEmpty() == true) {
                    BindPhoneActivity.startNavigate(mContext)
                } else {
                    showKeyBoard()
                }
            }
            R.id.iv_like_content,
            R.id.tv_like_content -> {
                // isStar of 1 means already starred, so the tap unstars. Null or any other value
                // is treated as not starred, and the tap adds a star.
                if (topicEntity?.isStar != 1) {
                    addStar()
                } else {
                    cancelStar()
                }
            }
            // Tapping the input only redirects users with an empty mobile. Everyone else simply
            // gets focus in the field.
            R.id.et_publish_comment -> {
                val userInfoDto = AccountManager.shared.userInfoDto
                if (userInfoDto?.mobile?.isEmpty() == true) {
                    BindPhoneActivity.startNavigate(mContext)
                }
            }
            R.id.tv_report -> {
                showFeedback()
            }
            R.id.btn_edit -> {
                showEllipsisPopup(mBinding.btnEdit)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call

        intent.extras?.let {
            topicId = it.getString("topicId")
            // A passed entity renders the header at once without a request. Without one, the topic
            // is fetched by topicId and the header is rendered when it arrives.
            val data = it.getSerializable("data") as TopicEntity?
            if (data != null) {
                topicEntity = data
                fullData()
            } else {
                getTopicDetail(topicId)
            }

        }

        mBinding.refreshLayout.setHeaderTriggerRate(0.6f)

        // Clearing the cursor makes this request return page one, which fullList then uses to
        // replace the list.
        mBinding.refreshLayout.setOnRefreshListener {
            lastId = null
            getTopicCommentList(Request.REFRESH)
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            // Paging moves forward by sending the id of the last comment on the current page as
            // the cursor. Refresh uses the same field, so it clears lastId first to ask for page
            // one.
            lastId = topicCommentListEntity?.comments?.lastOrNull()?.id
            getTopicCommentList(Request.LOADMORE)
        }

        // Posting defers the refresh until the layout is attached. This refresh is what issues the
        // first comment request, so no other call loads the initial page.
        mBinding.refreshLayout.post {
            mBinding.refreshLayout.autoRefresh()
        }

        // The hint is set once, from the account state at creation.
        setHint()

        //点击软键盘发送按钮
        mBinding.etPublishComment.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val text = mBinding.etPublishComment.text.toString().trim()
                // The text is trimmed first, so whitespace-only input is rejected with a toast and
                // no request is sent.
                if (text.isEmpty()) {
                    Toaster.show("评论内容不能为空")
                } else {
                    addComment(topicId, text)
                    // The keyboard closes as soon as the request starts. The field itself is
                    // cleared only in addComment's success callback.
                    hideKeyBoard()
                }

                true
            } else {
                false
            }
        }
    }

    /**
     * 评论列表请求类型
     */
    enum class Request {
        /**
         * Tells fullList and the second request callback which indicator to stop, and whether to
         * replace the list or append to it.
         */
        LOADMORE, REFRESH
    }

    /**
     * 获取评论列表
     */
    private fun getTopicCommentList(request: Request) {
        // The first callback receives the page. The second only stops whichever indicator this
        // request started, and the third is empty.
        mVm.getTopicCommentList(
            TopicCommentListBody(topicID = topicId, lastId = lastId),
            {
                fullList(it, request)
            },
            {
                if (request == Request.REFRESH) {
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                }
            },
            {
            }

        )
    }

    /**
     * 填充数据
     */
    private fun fullList(topicCommentListEntity: TopicCommentListEntity?, request: Request) {
        // Storing the page here is what lets the next load-more take its cursor from this page's
        // last comment.
        this.topicCommentListEntity = topicCommentListEntity
        if (request == Request.REFRESH) {
            mBinding.refreshLayout.finishRefresh()
            // Page one replaces the list, so the old rows are cleared before the new ones are
            // added.
            theAdapter.data.clear()
        } else {
            mBinding.refreshLayout.finishLoadMore()
        }
        // Only hasMoreComments == 1 keeps load-more enabled. Any other value, including a null
        // page, marks the end of the list.
        if (topicCommentListEntity?.hasMoreComments == 1) {
            mBinding.refreshLayout.setNoMoreData(false)
        } else {
            mBinding.refreshLayout.setNoMoreData(true)
        }
        // Null comments add nothing, but the empty view and counters below are still recomputed.
        topicCommentListEntity?.comments?.let { theAdapter.addData(it) }
        if (request == Request.REFRESH) {
            // After a refresh the list scrolls back to its first row.
            val layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager
            layoutManager.smoothScrollToPosition(mBinding.recyclerView, null, 0)
        }

        refreshCommentList()
    }

    /**
     * 用户成就详情
     */
    fun showUserAchievementDialog(userId: String?) {
        // The dialog receives only the user id and loads the rest on its own.
        UserAchievementDialog().apply {
            arguments = bundleOf(
                "userId" to userId
            )
        }.show(this)
    }

    /**
     * 刷新心得列表项
     */
    private fun refreshTopicItem() {
        // Posts the same topicEntity object, which is null if the topic has not loaded yet.
        EventBus.getDefault().post(RefreshTopicItemEvent(topicEntity))
    }

    /**
     * 删除心得列表项
     */
    private fun deleteTopicItem() {
        EventBus.getDefault().post(DeleteTopicItemEvent(topicEntity))
    }

    /**
     * 显示反馈弹框
     */
    private fun showFeedback() {
        // The first callback opens a QR dialog with customerServiceQrCode from the response. The
        // third callback shows or hides the loading indicator according to its boolean.
        settingViewModel.requestQr({
            QrDialog().apply {
                arguments = bundleOf(
                    "data" to it.customerServiceQrCode
                )
            }.show(this)
        }, {
        }, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    /**
     * 点赞
     */
    fun addStar() {
        // Loading is shown before the call, and the third callback shows or hides it again as the
        // request reports its state.
        showLoading()
        plazaViewModel.addStar(topicId, {
            Toaster.show(it)
            // The count is changed locally after the server confirms, and a null count stays null.
            // For example, 4 becomes 5, refreshStar shows "5", and the icon switches to the liked
            // image.
            topicEntity?.stars = if (topicEntity?.stars == null) null else topicEntity?.stars?.plus(1)
            topicEntity?.isStar = 1
            refreshStar()
            refreshTopicItem()
        }, {
        }, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    /**
     * 取消点赞
     */
    fun cancelStar() {
        showLoading()
        plazaViewModel.cancelStar(topicId, {
            Toaster.show(it)
            // For example, 1 becomes 0, and refreshStar then shows the label text instead of the
            // number.
            topicEntity?.stars = if (topicEntity?.stars == null) null else topicEntity?.stars?.minus(1)
            topicEntity?.isStar = 0
            refreshStar()
            refreshTopicItem()
        }, {
        }, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    private fun getTopicDetail(topicId: String?) {
        showLoading()
        // The fetched entity replaces the field, the header is rebuilt, and the fresh copy is
        // posted so other lists can update their counters.
        mVm.getTopicDetail(topicId, {
            topicEntity = it
            fullData()

            refreshTopicItem()
        }, { _, _ ->
        }, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    /**
     * 成功查询订单结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderQuerySuccessEvent) {
        // Reloads both the topic header and the first page of comments.
        getTopicDetail(topicId)
        mBinding.refreshLayout.autoRefresh()
    }

    /**
     * 删除弹框
     */
    fun showDeleteDialog(id: String?, position : Int) {
        // The dialog gets the comment id. btnConfirm's argument is passed on as the id, and
        // position is the row index captured when the row was bound.
        CommonDialog().apply {
            arguments = bundleOf(
                "id" to id,
                "title" to "确定删除评论吗?",
                "type" to "delete"
            )
            btnConfirm = {
                deleteComment(it, position)
                dismiss()
            }
        }.show(this)
    }

    /**
     * 删除评论
     */
    fun deleteComment(id: String?, position: Int) {
        showLoading()
        mVm.deleteComment(id, {
            Toaster.show(it)
            // The row is removed by position only after the server confirms, and the stored page
            // and the comment count are kept in step. For example, with 3 comments, removing one
            // leaves 2 rows and a count of 2.
            theAdapter.data.removeAt(position)
            topicCommentListEntity?.comments = theAdapter.data
            topicEntity?.comments = if (topicEntity?.comments == null) null else topicEntity?.comments?.minus(1)
            // notifyItemRangeChanged makes the following rows rebind, so their click listeners
            // capture their new, shifted positions. When the last row goes, refreshCommentList
            // shows the empty view instead.
            if (theAdapter.data.size > 0) {
                theAdapter.notifyItemRemoved(position)
                theAdapter.notifyItemRangeChanged(position, theAdapter.data.size)
            } else {
                refreshCommentList()
            }
            // A count of 0 falls back to the plain label. Otherwise both the toolbar number and
            // the counter text show the new count.
            if (topicEntity?.comments == 0) {
                mBinding.tvCommentContent.text = "评论"
            } else {
                mBinding.tvCommentContent.text = topicEntity?.comments.toString()
                mBinding.tvCommentCount.text = "评论" + topicEntity?.comments.toString()
            }

            refreshTopicItem()
        }, {
        }, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    /**
     * 添加评论
     */
    private fun addComment(topicId: String?, comment: String) {
        showLoading()
        // On success the input is cleared, the topic is re-fetched for its new comment count, and
        // auto-refresh reloads comments from page one so the new comment appears.
        mVm.addComment(AddCommentBody(topicID = topicId, content = comment), {
            Toaster.show(it)
            mBinding.etPublishComment.setText("")
            getTopicDetail(topicId)
            mBinding.refreshLayout.autoRefresh()
        }, {
        }, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    /**
     * 设置hint
     */
    private fun setHint() {
        val userInfoDto = AccountManager.shared.userInfoDto
        // Here a null account or a null mobile both count as unbound and get the bind-phone hint.
        if (!userInfoDto?.mobile.isNullOrEmpty()) {
            mBinding.etPublishComment.hint = "期待你的精彩评论"
        } else {
            mBinding.etPublishComment.hint = "点击绑定手机号后即可评论"
        }
    }

    /**
     * 配置数据
     */
    private fun fullData() {
        // Rebuilds the whole header from topicEntity. It runs again when the content is tapped to
        // unfold, so every step here must be safe to repeat.
        mBinding.run {
            refreshStar()
            clTopicDetail.tvUserName.text = topicEntity?.userInfo?.nickname
            clTopicDetail.tvPublishTime.text = topicEntity?.createdAt

            publishPicture(clTopicDetail.llPublishPicture, topicEntity)

            // 延迟调用truncateTextView方法
            // 因为视图的宽度可能还没有初始化完成，所以需要延迟一下再进行计算。
            clTopicDetail.tvPublishContent.post {
                // maxLines is read from the entity each time. Unfolding sets it to Int.MAX_VALUE,
                // so the next pass shows the full text and hides the unfold marker.
                topicEntity?.content?.let {
                    truncateTextView(
                        clTopicDetail.tvPublishContent,
                        it, topicEntity?.maxLines!!, clTopicDetail.tvUnfoldContent
                    )
                }
            }

            clTopicDetail.tvPublishContent.setOnClickListener {
                // The content unfolds only when the unfold marker is showing, which means the text
                // was actually truncated.
                if (mBinding.clTopicDetail.tvUnfoldContent.visibility == View.VISIBLE) {
                    topicEntity?.maxLines = Int.MAX_VALUE
                    fullData()
                }
            }

            clTopicDetail.ivUserProfile.setOnClickListener {
                showUserAchievementDialog(topicEntity?.userId)
            }

            clTopicDetail.ivShareContent.setOnClickListener {
                showExperienceShareDialog(topicEntity)
            }

            clTopicDetail.tvShareContent.setOnClickListener {
                showExperienceShareDialog(topicEntity)
            }

            // The author's worn badge appears only when its icon URL is non-empty.
            if (TextUtils.isEmpty(topicEntity?.userInfo?.achievement?.iconBadge)) {
                clTopicDetail.ivWearAchievement.visibility = View.GONE
            } else {
                clTopicDetail.ivWearAchievement.visibility = View.VISIBLE
                clTopicDetail.ivWearAchievement.setUrl(
                    topicEntity?.userInfo?.achievement?.iconBadge
                )
            }

            if (topicEntity?.userInfo?.isMember == 1) {
                clTopicDetail.ivVipProfileBg.visibility = View.VISIBLE
            } else {
                clTopicDetail.ivVipProfileBg.visibility = View.GONE
            }
            clTopicDetail.ivUserProfile.setUrl(
                topicEntity?.userInfo?.avatar
            )
            // Renders "signDays/totalDays" with the first number larger and bold, for example 3/7.
            // A null or zero totalDays hides the progress.
            if ((topicEntity?.totalDays ?: 0) > 0) {
                // 设置已打卡天数和总天数的文本样式
                val textBuilder = SpannableStringUtils.getBuilder(topicEntity?.signDays.toString())
                    .setSize(15)
                    .setBold()
                    .setForegroundColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.primary_black
                        )
                    )
                    .append("/${topicEntity?.totalDays}")
                clTopicDetail.tvAchievementProgress.text = textBuilder.create()
                clTopicDetail.tvAchievementProgress.visibility = View.VISIBLE
            } else {
                clTopicDetail.tvAchievementProgress.visibility = View.GONE
            }
            // The course line shows only when periodName is non-empty.
            if (!TextUtils.isEmpty(topicEntity?.periodName)) {
                clTopicDetail.tvCourseName.text = "来自于历程【${topicEntity?.periodName}】"
                clTopicDetail.tvCourseName.visibility = View.VISIBLE
            } else {
                clTopicDetail.tvCourseName.visibility = View.GONE
            }
            if (TextUtils.isEmpty(topicEntity?.achievement?.iconBadge)) {
                clTopicDetail.ivAchievementImg.setImageResource(R.mipmap.default_task_icon)
            } else {
                clTopicDetail.ivAchievementImg.setUrl(
                    topicEntity?.achievement?.iconBadge
                )
            }
            // An achievement with on == 1 is drawn in grayscale. Any other value clears the
            // filter, so a re-render can undo an earlier gray.
            if (topicEntity?.achievement?.on == 1) {
                clTopicDetail.ivAchievementImg.colorFilterGray()
            } else {
                clTopicDetail.ivAchievementImg.colorFilter = null
            }
            val userInfoDto = AccountManager.shared.userInfoDto
            val userID = userInfoDto?.id
            // Report shows only when state is 1 and the viewer is not the author.
            if (topicEntity?.state == 1) {
                if (userID != topicEntity?.userId) {
                    tvReport.visibility = View.VISIBLE
                } else {
                    tvReport.visibility = View.GONE
                }
            } else {
                tvReport.visibility = View.GONE
            }
            // Edit shows for the author. If both ids are null they compare equal, and the button
            // shows.
            if (userID == topicEntity?.userId) {
                btnEdit.visibility = View.VISIBLE
            } else {
                btnEdit.visibility = View.GONE
            }
            // The like and comment controls inside the header card are always hidden. The
            // toolbar's tvLikeContent and tvCommentContent show those counts instead.
            clTopicDetail.tvLikeContent.visibility = View.GONE
            clTopicDetail.ivLikeContent.visibility = View.GONE
            clTopicDetail.tvCommentContent.visibility = View.GONE
            clTopicDetail.ivCommentContent.visibility = View.GONE

        }
    }

    /**
     * 心得分享弹框
     */
    private fun showExperienceShareDialog(topicEntity: TopicEntity?) {
        // The user name and avatar come from the signed-in account, not from the topic's author.
        // The content, task title and date come from the topic.
        ExperienceShareDialog().apply {
            activity = this@TopicDetailActivity
            arguments =
                bundleOf(
                    "content" to topicEntity?.content,
                    "taskName" to topicEntity?.achievement?.title,
                    "userName" to AccountManager.shared.userInfoDto?.nickname,
                    "avatar" to AccountManager.shared.userInfoDto?.avatar,
                    "date" to topicEntity?.createdAt
                )
        }.show(this)
    }

    /**
     * ImageView的图片设置成灰色
     */
    private fun ImageView.colorFilterGray() {
        // A saturation of 0 maps each pixel to its gray level while keeping alpha.
        val saturation = ColorMatrix()
        saturation.setSaturation(0f)
        this.setColorFilter(ColorMatrixColorFilter(saturation))
    }

    /**
     * 刷新点赞
     */
    private fun refreshStar() {
        // A star count of exactly 0 shows the label. Any other value is shown as its number.
        if (topicEntity?.stars == 0) {
            mBinding.tvLikeContent.text = "鼓励"
        } else {
            mBinding.tvLikeContent.text = topicEntity?.stars.toString()
        }

        // The icon follows isStar == 1, the same test the like click handler uses to choose
        // between adding and removing a star.
        if (topicEntity?.isStar == 1) {
            mBinding.ivLikeContent.setImageResource(R.mipmap.icon_already_like_content)
        } else {
            mBinding.ivLikeContent.setImageResource(R.mipmap.icon_like_content)
        }
    }

    /**
     * 发布心得图片
     */
    private fun publishPicture(llPublishPicture: LinearLayout, item: TopicEntity?) {
        // Old thumbnails are removed first, so repeated fullData calls, such as after unfolding,
        // do not duplicate them.
        llPublishPicture.removeAllViews()
        val images = item?.images
        // Only a non-null empty list hides the row. A null images list leaves the row visible with
        // no children.
        if (images != null && images.isEmpty()) {
            llPublishPicture.visibility = View.GONE
        } else {
            llPublishPicture.visibility = View.VISIBLE
            item?.images?.toMutableList()?.forEachIndexed { index, url ->
                val imageView = ImageView(mContext)
                imageView.setUrl(url)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                // Each thumbnail is a 50dp square, and every one after the first gets a 10dp left
                // gap.
                val layoutParams = LinearLayout.LayoutParams(
                    DensityUtil.dip2px(mContext, 50f),
                    DensityUtil.dip2px(mContext, 50f)
                )

                // 只有第一个图片之后的图片设置左边距
                if (index > 0) {
                    layoutParams.leftMargin = DensityUtil.dip2px(mContext, 10f)
                }

                imageView.layoutParams = layoutParams
                // Tapping a thumbnail opens the picture screen with that image's URL.
                imageView.setOnClickListener {
                    PictureActivity.startNavigate(mContext, url)
                }
                llPublishPicture.addView(imageView)
            }
        }
    }

    /**
     * 当文本行数大于指定的最多显示行数时，截断文本
     */
    private fun truncateTextView(
        textView: TextView,
        text: String,
        maxLines: Int,
        unfoldView: TextView
    ) {
        // 获取TextView的画笔
        val paint: TextPaint = textView.paint
        // 获取TextView宽度减去左右边距后得到实际可绘制文本的宽度
        val width =
            textView.width - textView.paddingLeft - textView.paddingRight

        // 创建StaticLayout对象，用于计算文本的行数
        val staticLayout: StaticLayout = StaticLayout.Builder
            .obtain(text, 0, text.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0f, 1F)
            .setIncludePad(false)
            .build()

        // 判断文本的行数是否大于最多显示行数
        if (staticLayout.lineCount > maxLines) {
            // 如果大于最多显示行数，找到第maxLines行的结束位置
            val endOfLastLine = staticLayout.getLineEnd(maxLines - 1)
            // 截取第1行到第maxLines行的文本，并在末尾添加省略号
            val truncatedText: String = text.substring(0, endOfLastLine - 3) + "..."
            // 设置截断后的文本
            textView.text = truncatedText
            unfoldView.visibility = View.VISIBLE
        } else {
            // 如果不大于最多显示行数，显示原始文本
            textView.text = text
            // Text with at most maxLines lines is shown whole. A maxLines of Int.MAX_VALUE always
            // lands here, which is how unfolding works.
            unfoldView.visibility = View.GONE
        }
    }

    /**
     * 刷新评论列表
     */
    private fun refreshCommentList() {
        // The list and the empty-state text are exclusive: exactly one of them is visible.
        if (!theAdapter.data.isEmpty()) {
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.tvRecordEmpty.visibility = View.GONE
        } else {
            mBinding.tvRecordEmpty.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
        }
        // Both counter views are derived from topicEntity.comments, not from the number of loaded
        // rows, since the list may hold only some of the pages.
        if (topicEntity?.comments == 0) {
            mBinding.tvCommentContent.text = "评论"
            mBinding.tvCommentCount.text = "评论 0"
        } else {
            mBinding.tvCommentContent.text = topicEntity?.comments.toString()
            mBinding.tvCommentCount.text = "评论 " + topicEntity?.comments.toString()
        }
    }

    override fun configImmersionBar() {
        // The toolbar is used as the title bar under the status bar, and the status bar uses dark
        // icons for a light background.
        ImmersionBar.with(this).titleBar(mBinding.containerToolbar).statusBarDarkFont(true).init()
    }

    /**
     * 打开软件盘
     */
    fun showKeyBoard() {
        // The field is focused before showSoftInput, since the input method attaches to the
        // focused view.
        val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        //显示软件盘
        mBinding.etPublishComment.requestFocus()
        imm.showSoftInput(mBinding.etPublishComment, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * 关闭软件盘
     */
    fun hideKeyBoard() {
        val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding uses the input field's window token, so it works whichever view currently holds
        // focus in this window.
        imm.hideSoftInputFromWindow(mBinding.etPublishComment.windowToken, 0)
    }

    /**
     * 展示心得省略菜单
     */
    private fun showEllipsisPopup(anchorView: View) {
        // The menu opens only once the topic has loaded. Its delete entry leads to
        // showDeleteTopicDialog with the entity the menu was built with.
        topicEntity?.let {
            ExperienceEllipsisPopupWindow(this, TopicEllipsisTaskAction(topicEntity!!, this)) {
                //删除心得点击事件
                showDeleteTopicDialog(it)
            }.showAtLeftBottom(anchorView)
        }
    }

    /**
     * 弹框删除心得
     */
    private fun showDeleteTopicDialog(item: TopicEntity) {
        // On confirm, a ConfirmDeleteTopic is built from the dialog, this activity and the topic,
        // then invoked with the dialog's argument.
        CommonDialog().apply {
            arguments =
                bundleOf("id" to item.id, "title" to "您是否删除此心得", "content" to "每个心得都是当时的心情,删除无法恢复", "type" to "delete")
            btnConfirm = {
                //确定删除心得
                ConfirmDeleteTopic(this, this@TopicDetailActivity, item)(it)
            }
        }.show(this)
    }

    /**
     * 删除心得接口
     */
    fun deleteExperience(topicId: String?) {
        // On success the topic's removal is posted, period info is asked to refresh, and the
        // screen closes.
        mVm.deleteTopic(topicId, {
            Toaster.show(it)
            deleteTopicItem()
            EventBus.getDefault().post(RefreshPeriodInfoEvent())

            finish()
        }, {
        }, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    /**
     * 任务列表项点击
     */
    fun onTaskItemTapped(item: DayTasksDto, isAchievement: Boolean) {
        // The dialog receives the task and the achievement flag. Saving an edit re-fetches the
        // topic so the header reflects it.
        InputDialog().apply {
            activity = this@TopicDetailActivity
            arguments =
                bundleOf("data" to item, "isAchievement" to isAchievement)
            onEditTask = {
                getTopicDetail(topicId)
            }
        }.show(this)
    }


    /**
     * Renders comment rows. topicEntity is used only to let the topic's author delete any comment.
     */
    class TopicDetailAdapter(val topicEntity: TopicEntity?) :
        BaseBindingAdapter<TopicEntity, ItemTopicDetailBinding>(R.layout.item_topic_detail) {

        // 删除评论回调，参数为评论id和位置
        var onDelete: ((String?, Int) -> Unit)? = null

        // 点击用户头像回调，参数为用户id
        var onUserInfo: ((String?) -> Unit)? = null

        // 点击购买会员回调
        var onBuyVip: (() -> Unit)? = null

        /**
         * Binds one comment. The author fields depend on isAiReply: 1 is the AI reply, 3 a plot
         * role, and any other value a real user.
         */
        override fun setItem(binding: ItemTopicDetailBinding, position: Int, item: TopicEntity) {
            binding.tvUserName.text = item.userInfo?.nickname
            binding.tvPublishTime.text = item.createdAt

            // 判断是否是 AI 回复
            if (item.isAiReply == 1) {
                // 如果是 AI 回复，设置用户头像为默认的 AI 头像
                binding.ivUserProfile.setImageResource(R.mipmap.img_butler_profile)

                // 隐藏 VIP 头像框
                binding.ivVipProfileBg.visibility = View.GONE
            } else if (item.isAiReply == 3) {
                // 如果是剧情回复，设置用户昵称和头像为剧情角色的昵称和头像
                binding.tvUserName.text = item.plotRole?.nickname
                binding.ivUserProfile.setUrlCircle(item.plotRole?.avatar)

                // 隐藏 VIP 头像框
                binding.ivVipProfileBg.visibility = View.GONE
            } else {
                // 否则，设置用户头像为实际用户的头像
                binding.ivUserProfile.setUrlCircle(item.userInfo?.avatar)

                // 判断是否是 VIP 用户
                if (item.userInfo?.isMember == 1) {
                    // 如果是 VIP 用户，设置 VIP 用户对应的标识可见
                    binding.ivVipProfileBg.visibility = View.VISIBLE
                } else {
                    // 如果不是 VIP 用户，设置 VIP 用户对应的标识不可见
                    binding.ivVipProfileBg.visibility = View.GONE
                }
            }

            // 设置用户头像点击事件监听器
            binding.ivUserProfile.setOnClickListener {
                // 调用 onUserInfo 回调函数处理用户头像点击事件
                onUserInfo?.invoke(item.userId)
            }

            // 设置发布内容文本的点击事件监听器
            binding.tvPublishContent.setOnClickListener {
                // 检查展开文本控件是否可见
                if (binding.tvUnfoldContent.visibility == View.VISIBLE) {
                    // 如果可见，则将发布内容的最大行数设为整数的最大值，表示不限制行数
                    item.maxLines = Int.MAX_VALUE

                    // 通知适配器更新该位置的项
                    notifyItemChanged(position)
                }
            }

            // 获取用户成就的图标，并显示或隐藏成就图标的 ImageView
            val iconBadge = item.userInfo?.achievement?.iconBadge
            if (!TextUtils.isEmpty(iconBadge)) {
                // 如果不是 AI 回复或剧情回复，并且图标不为空，显示用户成就图标，并设置图标的 URL
                if (item.isAiReply != 1 && item.isAiReply != 3) {
                    binding.ivWearAchievement.visibility = View.VISIBLE
                    binding.ivWearAchievement.setUrl(
                        item.userInfo?.achievement?.iconBadge
                    )
                } else {
                    // 如果是 AI 回复或剧情回复，不显示用户成就图标
                    binding.ivWearAchievement.visibility = View.GONE
                }
            } else {
                // 如果图标为空，不显示用户成就图标
                binding.ivWearAchievement.visibility = View.GONE
            }

            // 获取当前用户的信息，并判断是否是评论的作者或者心得的作者
            val userInfoDto = AccountManager.shared.userInfoDto
            val userID = userInfoDto?.id

            // For example, when a viewer whose id matches the topic's author opens the topic,
            // every row shows delete. Any other viewer sees it only on their own comments.
            if (userID == item.userId || userID == topicEntity?.userId) {
                // 如果当前用户是评论的作者或者心得的作者，显示删除按钮，并设置点击事件
                binding.btnDeleteTopic.visibility = View.VISIBLE
                // position is captured at bind time. It stays correct after a deletion only
                // because deleteComment asks later rows to rebind.
                binding.btnDeleteTopic.setOnClickListener {
                    // 调用 onDelete 回调函数来处理删除操作
                    onDelete?.invoke(item.id, position)
                }
            } else {
                // 否则隐藏删除按钮
                binding.btnDeleteTopic.visibility = View.GONE
            }

            // 判断是否是 AI 回复或剧情回复
            if (item.isAiReply == 1 || item.isAiReply == 3) {
                // AI and plot replies carry the only-you-see marker.
                binding.ivOnlyYouSee.visibility = View.VISIBLE

                // 检查 AI 回复状态是否为 1
                if (item.aiReplyState == 1) {
                    // With aiReplyState 1, a fixed teaser string replaces item.content and the
                    // buy-member button is shown.
                    binding.tvBuyVip.visibility = View.VISIBLE

                    binding.tvBuyVip.setOnClickListener {
                        // 处理购买剧情会员的逻辑
                        onBuyVip?.invoke()
                    }

                    // 截断并显示剧情内容
                    binding.tvPublishContent.post {
                        // Posting waits for layout, so the text view's width is known before the
                        // lines are measured.
                        truncateTextView(
                            binding.tvPublishContent,
                            "主人...你离自己的人生目标又更近一步，成……",
                            item.maxLines,
                            binding.tvUnfoldContent
                        )
                    }
                } else {
                    binding.tvPublishContent.post {
                        item.content?.let {
                            truncateTextView(
                                binding.tvPublishContent,
                                it,
                                item.maxLines,
                                binding.tvUnfoldContent
                            )
                        }
                    }
                    binding.tvBuyVip.visibility = View.GONE
                }
            } else {
                binding.ivOnlyYouSee.visibility = View.GONE
                binding.tvBuyVip.visibility = View.GONE
                // Normal comments show their own content, truncated to the row's maxLines.
                binding.tvPublishContent.post {
                    item.content?.let {
                        truncateTextView(
                            binding.tvPublishContent,
                            it, item.maxLines, binding.tvUnfoldContent
                        )
                    }
                }
            }
        }




        // 当文本行数大于指定的最多显示行数时，截断文本
        private fun truncateTextView(
            textView: TextView,
            text: String,
            maxLines: Int,
            unfoldView: TextView
        ) {
            // 获取TextView的画笔
            val paint: TextPaint = textView.paint
            // 获取TextView宽度减去左右边距后得到实际可绘制文本的宽度
            val width =
                textView.width - textView.paddingLeft - textView.paddingRight

            // 创建StaticLayout对象，用于计算文本的行数
            val staticLayout: StaticLayout = StaticLayout.Builder
                .obtain(text, 0, text.length, paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, 1F)
                .setIncludePad(false)
                .build()

            // 判断文本的行数是否大于最多显示行数
            if (staticLayout.lineCount > maxLines) {
                // 如果大于最多显示行数，找到第maxLines行的结束位置
                val endOfLastLine = staticLayout.getLineEnd(maxLines - 1)
                // 截取第1行到第maxLines行的文本，并在末尾添加省略号
                val truncatedText: String = text.substring(0, endOfLastLine - 3) + "..."
                // 设置截断后的文本
                textView.text = truncatedText
                // Same truncation as the activity's. Because maxLines is stored on the item, an
                // unfolded row stays unfolded when it is rebound while scrolling.
                unfoldView.visibility = View.VISIBLE
            } else {
                // 如果不大于最多显示行数，显示原始文本
                textView.text = text
                // With at most maxLines lines, the whole text is shown and the unfold marker is
                // hidden, so tapping the content does nothing.
                unfoldView.visibility = View.GONE
            }
        }
    }

}
