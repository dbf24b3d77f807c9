/*
 * Shows the signed-in user's own topics in a paged list with pull-to-refresh and load-more, and
 * lets the user star, publish, hide, share, edit or delete each one. Refresh and load-more both
 * call getMyTopicList, which builds a TopicBody from the page and pageSize. fullData then replaces
 * or appends the adapter data and sets the no-more-data flag. topicDto keeps the last response,
 * and load-more reads its page. Row actions are wired in theAdapter's lazy initializer; their
 * success callbacks change the TopicEntity in place and write it back to its row.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.FragmentExperienceBinding
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.heroinestrategymanual.ui.dialog.ExperienceShareDialog
import com.galdalio.heroinestrategymanual.ui.dialog.UserAchievementDialog
import com.galdalio.heroinestrategymanual.ui.home.activity.PlazaActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.SearchExperienceActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.TopicDetailActivity
import com.galdalio.heroinestrategymanual.ui.home.adapter.PlazaAdapter
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.ExperienceViewModel
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.PlazaViewModel
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.TopicDetailViewModel
import com.galdalio.heroinestrategymanual.ui.launch.BindPhoneActivity
import com.galdalio.lib_framework.network.model.TopicBody
import com.galdalio.lib_framework.network.model.TopicDto
import com.galdalio.lib_framework.network.model.TopicEntity
import com.hjq.toast.Toaster
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.base.BaseBindingFragment
import com.garvirix.framework.manager.AccountManager
import org.greenrobot.eventbus.EventBus

class ExperienceFragment : BaseBindingFragment<FragmentExperienceBinding>() {
    /**
     * Null until the first successful load; load-more continues from this object's page number.
     */
    var topicDto: TopicDto? = null
    val mVm by viewModels<ExperienceViewModel>()
    val plazaViewModel by viewModels<PlazaViewModel>()
    val topicViewModel by viewModels<TopicDetailViewModel>()
    /**
     * Items per request, also used in fullData's no-more-data check, so both stay consistent
     * through this one value.
     */
    var pageSize = 10
    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.call = call
        mBinding.refreshLayout.setHeaderTriggerRate(0.6f)
        mBinding.refreshLayout.setOnRefreshListener {
            getMyTopicList(1, PlazaActivity.Request.REFRESH)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // With no earlier response there is no page to continue from, so the listener returns
            // without making a request.
            val page = topicDto?.page ?: return@setOnLoadMoreListener
            getMyTopicList(page + 1, PlazaActivity.Request.LOADMORE)
        }
        // Reading theAdapter here runs its lazy initializer, which attaches it to recyclerView and
        // wires every row callback before any data arrives.
        theAdapter.apply {
            itemType = PlazaActivity.Type.MY

        }

    }

    override fun initData() {
        super.initData()
        // The plaza entry is hidden only when the switch equals 0. INVISIBLE keeps its layout
        // space. A null qrRes gives null, which is not 0, so the entry shows.
        mBinding.tvPlaza.visibility = if(AccountManager.shared.qrRes?.androidVerifySwitch == 0) View.INVISIBLE else View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // autoRefresh starts the refresh listener, so every resume reloads the list from page 1.
        mBinding.refreshLayout.post {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    private fun deleteExperience(topicId: String?) {
        // On success the row is not removed locally. The code posts RefreshPeriodInfoEvent for
        // subscribers and reloads the whole list.
        topicViewModel.deleteTopic(topicId,{
            Toaster.show(it)
            EventBus.getDefault().post(RefreshPeriodInfoEvent())
            mBinding.refreshLayout.post {
                mBinding.refreshLayout.autoRefresh()
            }
        },{
            Toaster.show(it)
        },{
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    private fun showExperienceShareDialog(topicEntity: TopicEntity) {
        ExperienceShareDialog().apply {
            activity = this@ExperienceFragment.activity
            arguments = bundleOf(
                "content" to topicEntity.content,
                "taskName" to topicEntity.achievement?.title,
                "userName" to AccountManager.shared.userInfoDto?.nickname,
                "avatar" to AccountManager.shared.userInfoDto?.avatar,
                "date" to topicEntity.createdAt
            )
            // The cast throws ClassCastException unless the host activity is a
            // BaseBindingActivity.
            show(this@ExperienceFragment.activity as BaseBindingActivity<*>)
        }
    }

    private fun showUserAchievementDialog(userId: String?) {
        UserAchievementDialog().apply {
            arguments = bundleOf("userId" to userId)
            show(this@ExperienceFragment.activity as MainActivity)
        }
    }

    private fun getMyTopicList(page: Int, request: PlazaActivity.Request) {
        val topicBody = TopicBody(page, pageSize)
        plazaViewModel.getMyTopicList(topicBody,{
            fullData(it, request,page)
        },{
            Toaster.show(it)
            // A failed request must still stop the matching header or footer; otherwise the layout
            // stays in its loading state.
            if (request == PlazaActivity.Request.REFRESH) {
                mBinding.refreshLayout.finishRefresh()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
        },{
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    private fun fullData(dto: TopicDto?, request: PlazaActivity.Request, page: Int) {
        this.topicDto = dto
        if (request == PlazaActivity.Request.REFRESH) {
            mBinding.refreshLayout.finishRefresh()
            // Clearing only on refresh makes page 1 replace the old list, while load-more appends
            // to it.
            theAdapter.data.clear()
        } else {
            mBinding.refreshLayout.finishLoadMore()
        }
        // Append the loaded page and update the no-more-data state
        if (dto != null && dto.items != null) {
            theAdapter.addData(dto.items!!)
            // With total 25 and pageSize 10, page 2 gives 25 <= 20, which is false, so more pages
            // remain; page 3 gives 25 <= 30, so loading stops. A null total counts as 0 and also
            // stops loading.
            if ((dto.total ?: 0) <= page * pageSize) {
                mBinding.refreshLayout.setNoMoreData(true)
            } else {
                mBinding.refreshLayout.setNoMoreData(false)
            }
        }
        // The empty state depends on all accumulated rows, not just this page. An empty load-more
        // keeps the list visible, while a null refresh response after the clear shows the empty
        // view.
        if (theAdapter.data.size > 0) {
            mBinding.tvRecordEmpty.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE
            theAdapter.notifyDataSetChanged()
            if (request == PlazaActivity.Request.REFRESH) {
                // Scrolls back to the top only after a refresh. The !! throws if recyclerView has
                // no layout manager.
                val linearLayoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager?
                linearLayoutManager!!.smoothScrollToPosition(mBinding.recyclerView, null, 0)
            }
        } else {
            mBinding.tvRecordEmpty.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
        }
    }

    /**
     * Success lowers the count (a null count stays null), clears isStar and replaces the row at
     * the position captured when it was tapped. Loading is shown both here and through the loading
     * callback.
     */
    fun cancelStar(topicEntity: TopicEntity, position: Int) {
        showLoading()
        plazaViewModel.cancelStar(topicEntity.id,{
            Toaster.show(it)
            topicEntity.stars = topicEntity.stars?.minus(1)
            topicEntity.isStar = 0
            theAdapter.setData(position,topicEntity)
        },{
            Toaster.show(it)
        },{
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    /**
     * Mirrors cancelStar: success raises the count, sets isStar to 1 and rewrites the row.
     */
    fun addStar(topicEntity: TopicEntity, position: Int) {
        showLoading()
        plazaViewModel.addStar(topicEntity.id,{
            Toaster.show(it)
            topicEntity.stars = topicEntity.stars?.plus(1)
            topicEntity.isStar = 1
            theAdapter.setData(position,topicEntity)
        },{
            Toaster.show(it)
        },{
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    fun showConfirmDialog(topicEntity: TopicEntity, position: Int) {
        val state = topicEntity.state
        // State 1 asks to hide the topic; any other state, including null, asks to publish it.
        val confirmText = if(state != null && state == 1) "确定隐藏心得吗?" else "确定发布心得吗?"
        val dialog = CommonDialog().apply {
            val bundle = bundleOf(
                "id" to topicEntity.id,
                "title" to confirmText,
                "type" to "delete"
            )
            arguments = bundle
            // The branch uses the same state test as the prompt text, so the chosen action matches
            // what the dialog asked.
            btnConfirm = {
                if(topicEntity.state != 1){
                    publishTopic(topicEntity, position)
                }else{
                    hideTopic(topicEntity, position)
                }
                dismiss()
            }

        }
        dialog.show(activity as MainActivity)
    }

    fun publishTopic(topicEntity: TopicEntity, position: Int) {
        showLoading()
        plazaViewModel.publishTopic(topicEntity.id,{
             Toaster.show(it)
            // The new state is set only locally; the next refresh replaces it with the server's
            // data.
            topicEntity.state = 0
            theAdapter.setData(position,topicEntity)
        },{
            Toaster.show(it)
        },{
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }
    fun hideTopic(topicEntity: TopicEntity, position: Int) {
        showLoading()
        plazaViewModel.hideTopic(topicEntity.id,{
            Toaster.show(it)
            // A hidden topic is marked with state 2 locally until the list reloads.
            topicEntity.state = 2
            theAdapter.setData(position,topicEntity)
        },{
            Toaster.show(it)
        },{
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }
    /**
     * Bound to the layout through mBinding.call in initView; ids not listed here are ignored.
     */
    val call = View.OnClickListener {
        when(it.id){
            R.id.tv_plaza -> PlazaActivity.startNavigate(mContext)
            R.id.tv_search_content,R.id.iv_search_content -> SearchExperienceActivity.startNavigate(mContext)
        }
    }
    /**
     * Built on first access. The safe cast passes null when the host is not an AppCompatActivity.
     */
    val theAdapter: PlazaAdapter by lazy {
        PlazaAdapter(activity as? AppCompatActivity).also {
            mBinding.recyclerView.adapter = it
            // An isStar of 1 toggles the star off; any other value toggles it on.
            it.onStar = { topicEntity: TopicEntity, position: Int ->
                if(topicEntity.isStar == 1){
                    cancelStar(topicEntity,position)
                }else{
                    addStar(topicEntity,position)
                }
            }
            // Publishing or hiding needs a bound mobile number; without one the user is sent to
            // the bind-phone screen.
            it.onPublish = { topicEntity, position ->
                val mobile = AccountManager.shared.userInfoDto?.mobile
                if(!mobile.isNullOrEmpty()){
                    showConfirmDialog(topicEntity,position)
                }else{
                    BindPhoneActivity.startNavigate(mContext)
                }
            }
            it.onShare = { topicEntity, position ->
                showExperienceShareDialog(topicEntity)
            }
            it.onUserInfo = {
                showUserAchievementDialog(it)
            }
            it.onTopicDetail = { topicId ->
                TopicDetailActivity.startNavigate(it.context,topicId)
            }
            // A tap on the row body opens the same detail screen as onTopicDetail, using the id of
            // the item at that position.
            it.setOnItemClickListener { adapter, view, position ->
                val topicEntity = it.getItem(position)
                TopicDetailActivity.startNavigate(it.context,topicEntity.id)
            }
            // After an edit the list reloads from page 1 and is not patched locally.
            it.onEdit = {
                mBinding.refreshLayout.post {
                    mBinding.refreshLayout.autoRefresh()
                }
            }
            it.onDelete = {
                deleteExperience(it.id)
            }
        }
    }
}
