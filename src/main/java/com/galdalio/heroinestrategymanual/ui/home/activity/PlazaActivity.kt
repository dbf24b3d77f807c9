/*
 * Shows the topic plaza as three tabbed, paged lists (hot, newest, the user's own), with
 * pull-to-refresh and load-more driven by refreshLayout. Tab clicks, refresh and first launch all
 * fetch page 1 as a REFRESH, and load-more fetches the page after the last response's page. Every
 * fetch result goes through fullData, which stores the response, rebuilds or extends the adapter's
 * rows and sets the no-more-data flag. Star, publish and hide actions call PlazaViewModel and
 * patch the tapped row in place on success. The two EventBus handlers replace or remove rows by
 * id.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityPlazaBinding
import com.galdalio.heroinestrategymanual.model.event.DeleteTopicItemEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshTopicItemEvent
import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.heroinestrategymanual.ui.dialog.UserAchievementDialog
import com.galdalio.heroinestrategymanual.ui.home.adapter.PlazaAdapter
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.PlazaViewModel
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.TopicDetailViewModel
import com.galdalio.heroinestrategymanual.ui.launch.BindPhoneActivity
import com.galdalio.lib_framework.network.model.TopicBody
import com.galdalio.lib_framework.network.model.TopicDto
import com.galdalio.lib_framework.network.model.TopicEntity
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.manager.AccountManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlazaActivity : BaseBindingActivity<ActivityPlazaBinding>() {

    companion object {
        /**
         * Stores the tab as a Serializable extra under "itemType"; initView reads it back under
         * the same key, so the two must match.
         */
        fun startNavigate(context: Context, itemType: Type = Type.HOT) {
            val intent = Intent(context, PlazaActivity::class.java)
            intent.putExtras(
                bundleOf("itemType" to itemType)
            )
            context.startActivity(intent)
        }
    }

    /**
     * Picks which refresh indicator to finish and whether fullData clears the rows before adding
     * the new page.
     */
    enum class Request {
        LOADMORE, REFRESH
    }

    enum class Type {
        HOT, NEW, MY
    }

    val mVm: PlazaViewModel by viewModels()

    val topicDetailViewModel: TopicDetailViewModel by viewModels()

    /**
     * Holds whichever list response arrived last; load-more reads its page to compute the next
     * one.
     */
    var topicDto: TopicDto? = null
    /**
     * Used both as the request's pageSize and in fullData's no-more-data check, so changing it
     * affects both.
     */
    var pageSize = 10
    var itemType = Type.HOT
    /**
     * Filled in initView and walked by setItemStatus; before initView fills it, setItemStatus
     * styles no tab.
     */
    val map: HashMap<Type, TextView> = hashMapOf()

    /**
     * Bound to the layout through mBinding.call. Each tab branch sets itemType before
     * setItemStatus, so the adapter and tab styling see the new tab before page 1 is fetched.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_back -> {
                onBackPressed()
            }
            R.id.tv_most_hot -> {
                itemType = Type.HOT
                setItemStatus()
                showLoading()
                getHotTopicList(1, Request.REFRESH)
            }
            R.id.tv_most_new -> {
                itemType = Type.NEW
                setItemStatus()
                showLoading()
                getNewTopicList(1, Request.REFRESH)
            }
            R.id.tv_my_post -> {
                itemType = Type.MY
                setItemStatus()
                showLoading()
                getMyTopicList(1, Request.REFRESH)
            }
            R.id.tv_my_experience -> {
                MainActivity.startNavigate(mContext, "experience")
            }
        }
    }

    /**
     * Created on first access, which attaches it to the RecyclerView and wires every row callback;
     * in initView that first access is setItemStatus.
     */
    val theAdapter: PlazaAdapter by lazy {
        val adapter = PlazaAdapter(this)
        mBinding.recyclerView.adapter = adapter
        // isStar == 1 means the row is already starred, so a tap removes the star; any other value
        // adds one.
        adapter.onStar = { topicEntity, position ->
            if (topicEntity.isStar == 1) {
                //  取消喜欢
                cancelStar(topicEntity, position)
            } else {
                //  喜欢
                addStar(topicEntity, position)
            }
        }
        // Publishing or hiding needs a non-empty mobile on the current account; otherwise the user
        // is sent to bind a phone first.
        adapter.onPublish = { topicEntity, position ->
            // 未绑定手机号时先去绑定
            val mobile = AccountManager.shared.userInfoDto?.mobile
            if (mobile != null && mobile.isNotEmpty()) {
                showConfirmDialog(topicEntity, position)
            } else {
                BindPhoneActivity.startNavigate(mContext)
            }
        }
        adapter.onUserInfo = {
            showUserAchievementDialog(it)
        }
        adapter.onTopicDetail = {
            goTopicDetail(it)
        }
        adapter.onShare = { _, _ ->
        }
        // A tap anywhere on a row opens the detail for that row's id, the same as onTopicDetail.
        adapter.setOnItemClickListener { _, _, position ->
            goTopicDetail(adapter.getItem(position).id)
        }
        adapter
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        // Read only when extras exist; otherwise itemType keeps its HOT default.
        intent.extras?.let {
            itemType = it.getSerializable("itemType") as Type
        }

        mBinding.refreshLayout.setHeaderTriggerRate(0.6f)
        mBinding.refreshLayout.setOnRefreshListener {
            when (itemType) {
                Type.HOT -> {
                    getHotTopicList(1, Request.REFRESH)
                }
                Type.NEW -> {
                    getNewTopicList(1, Request.REFRESH)
                }
                Type.MY -> {
                    getMyTopicList(1, Request.REFRESH)
                }
            }
        }
        // Next page is the stored response's page plus one, e.g. page 2 requests page 3. If no
        // response or page is stored yet, nothing is requested.
        mBinding.refreshLayout.setOnLoadMoreListener {
            if (topicDto != null) {
                topicDto?.let {
                    it.page?.let { page ->
                        when (itemType) {
                            Type.HOT -> {
                                getHotTopicList(page.plus(1), Request.LOADMORE)
                            }
                            Type.NEW -> {
                                getNewTopicList(page.plus(1), Request.LOADMORE)
                            }
                            Type.MY -> {
                                getMyTopicList(page.plus(1), Request.LOADMORE)
                            }
                        }
                    }
                }
            }
        }

        map[Type.HOT] = mBinding.tvMostHot
        map[Type.NEW] = mBinding.tvMostNew
        map[Type.MY] = mBinding.tvMyPost

        // Runs before the first fetch so the tab styling, yellow strip and adapter.itemType match
        // the tab passed in the intent.
        setItemStatus()

        showLoading()
        when (itemType) {
            Type.HOT -> {
                getHotTopicList(1, Request.REFRESH)
            }
            Type.NEW -> {
                getNewTopicList(1, Request.REFRESH)
            }
            Type.MY -> {
                getMyTopicList(1, Request.REFRESH)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 最热帖子列表
     */
    private fun getHotTopicList(page: Int, request: Request) {
        val topicBody = TopicBody(page = page, pageSize = pageSize)
        // Success goes to fullData. Failure shows the message and stops only the indicator
        // matching the request, leaving the current rows untouched. The third callback toggles the
        // loading view.
        mVm.getHotTopicList(topicBody, {
            fullData(it, request, page)
        }, {
            Toaster.show(it)
            if (request == Request.REFRESH) mBinding.refreshLayout.finishRefresh() else mBinding.refreshLayout.finishLoadMore()
        }, {
            if (it) showLoading() else hideLoading()
        })
    }

    /**
     * 最新帖子列表
     */
    private fun getNewTopicList(page: Int, request: Request) {
        val topicBody = TopicBody(page = page, pageSize = pageSize)

        // Same flow as getHotTopicList, against the newest-topic list.
        mVm.getNewTopicList(topicBody, {
            fullData(it, request, page)
        }, {
            Toaster.show(it)
            if (request == Request.REFRESH) mBinding.refreshLayout.finishRefresh() else mBinding.refreshLayout.finishLoadMore()
        }, {
            if (it) showLoading() else hideLoading()
        })
    }

    /**
     * 我的帖子列表
     */
    private fun getMyTopicList(page: Int, request: Request) {
        val topicBody = TopicBody(page = page, pageSize = pageSize)

        // Same flow as getHotTopicList, against the user's own topics.
        mVm.getMyTopicList(topicBody, {
            fullData(it, request, page)
        }, {
            Toaster.show(it)
            if (request == Request.REFRESH) mBinding.refreshLayout.finishRefresh() else mBinding.refreshLayout.finishLoadMore()
        }, {
            if (it) showLoading() else hideLoading()
        })
    }

    /**
     * 内容填充
     */
    private fun fullData(topic: TopicDto?, request: Request, page: Int) {
        // Stored even when null; load-more then requests nothing until a later response sets a
        // page. A REFRESH clears the old rows before the new page is added. If the response or its
        // items are null, the no-more-data flag keeps its previous state.
        this.topicDto = topic
        if (request == Request.REFRESH) {
            mBinding.refreshLayout.finishRefresh()
            theAdapter.data.clear()
        } else {
            mBinding.refreshLayout.finishLoadMore()
        }
        topic?.let {
            it.items?.let { items ->
                theAdapter.addData(items)
                // The server-reported total decides whether more pages exist: with pageSize 10,
                // total 25 on page 2 gives 25 > 20, so loading continues; on page 3, 25 <= 30
                // stops it. A response with items but no total counts as no more data.
                val total = it.total ?: 0
                if (total <= page * pageSize) {
                    mBinding.refreshLayout.setNoMoreData(true)
                } else {
                    mBinding.refreshLayout.setNoMoreData(false)
                }
            }
        }
        // Checks all rows, not just this page, so an empty load-more page keeps the earlier rows
        // visible. Only a REFRESH scrolls back to the top.
        if (theAdapter.data.size > 0) {
            mBinding.tvRecordEmpty.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE
            theAdapter.notifyDataSetChanged()
            if (request == Request.REFRESH) {
                (mBinding.recyclerView.layoutManager as LinearLayoutManager).smoothScrollToPosition(
                    mBinding.recyclerView,
                    null,
                    0
                )
            }
        } else {
            mBinding.tvRecordEmpty.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
        }
    }

    /**
     * 状态栏: 标题栏适配, 深色字体
     */
    override fun configImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mBinding.containerToolbar)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * The detail is fetched before navigating, and both the id and the fetched result go to
     * TopicDetailActivity. Error code 3 shows an offline notice and reloads the current tab.
     * autoRefresh is posted, so it runs after this callback returns.
     */
    fun goTopicDetail(id: String?) {
        showLoading()
        topicDetailViewModel.getTopicDetail(id, {
            TopicDetailActivity.startNavigate(mContext, id, it)
        }, { code, message ->
            if (code == 3) {
                Toaster.show("本帖已下线，请继续浏览其他内容吧")
                mBinding.refreshLayout.post { mBinding.refreshLayout.autoRefresh() }
            } else {
                Toaster.show(message)
            }
        }, {
            if (it) showLoading() else hideLoading()
        })
    }

    fun showConfirmDialog(topicEntity: TopicEntity, position: Int) {
        // State 1 makes the dialog offer hiding and any other state offers publishing. btnConfirm
        // checks the same condition, so the action always matches the title shown.
        val title = if (topicEntity.state == 1) "确定隐藏心得吗?" else "确定发布心得吗?"
        val dialog = CommonDialog()
        dialog.arguments = bundleOf(
            "id" to topicEntity.id, "title" to title, "type" to "delete"
        )
        dialog.btnConfirm = {
            if (topicEntity.state == 1) {
                hideTopic(topicEntity, position)
            } else {
                publishTopic(topicEntity, position)
            }
            dialog.dismiss()
        }
        dialog.show(this)
    }

    /**
     * On success the row is marked state 0 and written back at the position captured when its
     * button was tapped.
     */
    fun publishTopic(topicEntity: TopicEntity, position: Int) {
        showLoading()
        mVm.publishTopic(topicEntity.id, {
            Toaster.show(it)
            topicEntity.state = 0
            theAdapter.setData(position, topicEntity)
        }, {
            Toaster.show(it)
        }, {
            if (it) showLoading() else hideLoading()
        })
    }

    /**
     * On success the row is marked state 2 and written back at the captured position.
     */
    fun hideTopic(topicEntity: TopicEntity, position: Int) {
        showLoading()
        mVm.hideTopic(topicEntity.id, {
            Toaster.show(it)
            topicEntity.state = 2
            theAdapter.setData(position, topicEntity)
        }, {
            Toaster.show(it)
        }, {
            if (it) showLoading() else hideLoading()
        })
    }

    /**
     * On success the local count drops by one (a null count stays null) and isStar becomes 0,
     * without refetching.
     */
    fun cancelStar(topicEntity: TopicEntity, position: Int) {
        showLoading()
        mVm.cancelStar(topicEntity.id, {
            Toaster.show(it)
            topicEntity.stars = topicEntity.stars?.minus(1)
            topicEntity.isStar = 0
            theAdapter.setData(position, topicEntity)
        }, {
            Toaster.show(it)
        }, {
            if (it) showLoading() else hideLoading()
        })
    }

    /**
     * Mirror of cancelStar: the count rises by one and isStar becomes 1.
     */
    fun addStar(topicEntity: TopicEntity, position: Int) {
        showLoading()
        mVm.addStar(topicEntity.id, {
            Toaster.show(it)
            topicEntity.stars = topicEntity.stars?.plus(1)
            topicEntity.isStar = 1
            theAdapter.setData(position, topicEntity)
        }, {
            Toaster.show(it)
        }, {
            if (it) showLoading() else hideLoading()
        })
    }

    /**
     * The selected tab gets bold 16sp text and the others normal 14sp. The yellow strip's left and
     * right edges are tied to the selected tab, which centres it under that tab. Only one key
     * matches, so applyTo runs once per call.
     */
    private fun setItemStatus() {
        theAdapter.itemType = itemType
        val constraintSet = ConstraintSet()
        constraintSet.clone(mBinding.clContent)
        for (map in map) {
            if (map.key == itemType) {
                map.value.setTypeface(
                    map.value.typeface, Typeface.BOLD
                )
                map.value.textSize = 16f
                var t = R.id.tv_most_hot
                when (itemType) {
                    Type.HOT -> {
                        t = R.id.tv_most_hot
                    }
                    Type.NEW -> {
                        t = R.id.tv_most_new
                    }
                    Type.MY -> {
                        t = R.id.tv_my_post
                    }
                }
                constraintSet.connect(R.id.iv_yellow_strip, ConstraintSet.LEFT, t, ConstraintSet.LEFT)
                constraintSet.connect(R.id.iv_yellow_strip, ConstraintSet.RIGHT, t, ConstraintSet.RIGHT)
                constraintSet.applyTo(mBinding.clContent)
            } else {
                map.value.setTypeface(map.value.typeface, Typeface.NORMAL)
                map.value.textSize = 14f
            }
        }
    }

    /**
     * Replaces the first row whose id matches the event's topic and redraws only that row; if no
     * row matches, nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshTopicItemEvent) {
        event.topicEntity?.let {
            for ((index, value) in theAdapter.data.withIndex()) {
                if (value.id == it.id) {
                    theAdapter.data[index] = it
                    theAdapter.notifyItemChanged(index)
                    break
                }
            }
        }
    }

    /**
     * Removes at most one row, the first with a matching id. The break stops iterating over the
     * list right after it is modified.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DeleteTopicItemEvent) {
        event.topicEntity?.let {
            for ((index, value) in theAdapter.data.withIndex()) {
                if (value.id == it.id) {
                    theAdapter.data.removeAt(index)
                    theAdapter.notifyItemRemoved(index)
                    break
                }
            }
        }
    }

    /**
     * Passes the id under "userId" even when it is null; the dialog reads its arguments.
     */
    private fun showUserAchievementDialog(userId: String?) {
        val userAchievement = UserAchievementDialog()
        userAchievement.arguments = bundleOf("userId" to userId)
        userAchievement.show(this)
    }
}
