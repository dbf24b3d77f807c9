/*
 * Searches the user's own topics by keyword and shows the results in a paged list that supports
 * pull-to-refresh and load-more, with unsaved periods listed in a separate list. Pressing search
 * stores the trimmed keyword in searchContent and fetches page 1. Refresh and load-more reuse that
 * keyword, and load-more takes its page number from the last response kept in topicDto. Each
 * response goes to fullData, which replaces or appends rows, sets the no-more-data flag and
 * switches the empty view. Star, publish and hide actions update the one entity in place, while
 * saving a period triggers a full refresh. Both adapters are lazy and attach themselves to their
 * RecyclerViews on first access.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivitySearchExperienceBinding
import com.galdalio.heroinestrategymanual.databinding.ItemUnsaveCourseBinding
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.heroinestrategymanual.ui.dialog.SaveCourseDialog
import com.galdalio.heroinestrategymanual.ui.dialog.UserAchievementDialog
import com.galdalio.heroinestrategymanual.ui.home.CourseViewModel
import com.galdalio.heroinestrategymanual.ui.home.activity.PlazaActivity.Request
import com.galdalio.heroinestrategymanual.ui.home.activity.PlazaActivity.Type
import com.galdalio.heroinestrategymanual.ui.home.adapter.PlazaAdapter
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.PlazaViewModel
import com.galdalio.heroinestrategymanual.ui.launch.BindPhoneActivity
import com.galdalio.lib_framework.network.model.SaveCourseBody
import com.galdalio.lib_framework.network.model.TopicBody
import com.galdalio.lib_framework.network.model.TopicDto
import com.galdalio.lib_framework.network.model.TopicEntity
import com.galdalio.lib_framework.network.model.UnsavePeriodDto
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.manager.AccountManager
import org.greenrobot.eventbus.EventBus

/**
 * 搜索结果
 */
class SearchExperienceActivity : BaseBindingActivity<ActivitySearchExperienceBinding>() {

    /**
     * Last successful page response, overwritten by fullData on refresh and load-more alike. While
     * it or its page is null, load-more requests nothing.
     */
    var topicDto: TopicDto? = null
    val plazaViewModel: PlazaViewModel by viewModels()
    val courseViewModel: CourseViewModel by viewModels()
    /**
     * Sent as the page size in every TopicBody, and also used by fullData to decide whether more
     * pages remain.
     */
    var pageSize = 10
    /**
     * Keyword of the last accepted search. Refresh and load-more reuse it, so editing the field
     * without pressing search does not change what they fetch.
     */
    var searchContent = ""

    companion object {
        fun startNavigate(context: Context) {
            val intent = Intent(context, SearchExperienceActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Bound to the layout through mBinding.call in initView, and dispatches on the clicked view's
     * id.
     */
    val call: View.OnClickListener = View.OnClickListener {
        when (it.id) {
            R.id.btn_back -> {
                onBackPressed()
            }

            R.id.tv_search -> {
                val s = mBinding.etSearchContent.text

                // Trimming before the empty check means whitespace-only input such as "   " is
                // rejected with a toast, and the previous searchContent is kept.
                val keyWord = s.trim().toString()
                if (TextUtils.isEmpty(keyWord)) {
                    Toaster.show("关键词不能为空")
                    return@OnClickListener
                }
                searchContent = keyWord
                // Shows the loader before the request starts; the view model's loading callback in
                // getMyTopicList later shows or hides it.
                showLoading()
                getMyTopicList(searchContent, 1, Request.REFRESH)
            }

            R.id.btn_delete_search_content -> {
                mBinding.etSearchContent.setText("")
            }
        }
    }

    override fun configImmersionBar() {
        ImmersionBar.with(this).titleBar(mBinding.containerToolbar).statusBarDarkFont(true).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without this assignment, the layout's click bindings have no listener and none of the
        // three buttons react.
        mBinding.call = call

        mBinding.refreshLayout.setHeaderTriggerRate(0.6f)
        mBinding.refreshLayout.setOnRefreshListener {
            getMyTopicList(searchContent, 1, Request.REFRESH)
        }

        // Requests the page after the one in the last response, for example page 2 after page 1,
        // with the stored keyword.
        mBinding.refreshLayout.setOnLoadMoreListener {
            val dto = topicDto
            val page = dto?.page
            if (page != null) {
                getMyTopicList(searchContent, page + 1, Request.LOADMORE)
            }
        }

        mBinding.etSearchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Shows the clear button only when the trimmed text is non-empty, so typing only
            // spaces keeps it hidden.
            override fun afterTextChanged(s: Editable?) {
                val keyWord = s.toString().trim()
                if (keyWord.isNotEmpty()) {
                    mBinding.btnDeleteSearchContent.visibility = View.VISIBLE
                } else {
                    mBinding.btnDeleteSearchContent.visibility = View.GONE
                }
            }
        })
        // Reading theAdapter here runs its lazy initializer, which attaches the result adapter and
        // its callbacks during initView.
        theAdapter.itemType = Type.MY
    }

    /**
     * First created when fullData calls unSavePeriod. Its save action passes the row's period id
     * together with the account's savePeriod price to showSaveDialog.
     */
    val unSaveAdapter: UnSaveCourseAdapter by lazy {
        val adapter = UnSaveCourseAdapter()
        mBinding.rvUnsave.adapter = adapter

        adapter.saveCourseAction = {
            showSaveDialog(it, AccountManager.shared.qrRes?.savePeriod)
        }
        adapter
    }

    /**
     * The dialog receives the price and the current hourglass value as arguments. On confirm it
     * passes itself to saveCourse, so it is dismissed only after the save succeeds.
     */
    private fun showSaveDialog(periodId: String?, savePrice: Int?) {
        val saveCoureDialog = SaveCourseDialog()
        saveCoureDialog.activity = this@SearchExperienceActivity
        val bundle = bundleOf(
            "title" to "保存历程",
            "confirmText" to "确定",
            "consumeScore" to savePrice,
            "hourglass" to AccountManager.shared.userInfoDto?.hourglass
        )
        saveCoureDialog.arguments = bundle
        saveCoureDialog.btnConfirm = {
            saveCourse(periodId, saveCoureDialog)
        }
        saveCoureDialog.show(this@SearchExperienceActivity)
    }

    private fun saveCourse(period: String?, bDialog: DialogFragment) {
        val saveCourseBody = SaveCourseBody(period)
        showLoading()
        // On success it dismisses the dialog, broadcasts RefreshUserInfoEvent and calls
        // autoRefresh, which fires the refresh listener and refetches page 1 with searchContent.
        // On failure only a toast appears and the dialog stays open.
        courseViewModel.saveCourse(saveCourseBody, {
            Toaster.show("保存成功")
            bDialog.dismiss()
            EventBus.getDefault().post(RefreshUserInfoEvent())
            mBinding.refreshLayout.autoRefresh()
        }, {
            Toaster.show(it)
        }, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    private fun showUserAchievementDialog(userId: String?) {
        val achievementDialog = UserAchievementDialog()
        val bundle = bundleOf(
            "userId" to userId
        )
        achievementDialog.arguments = bundle
        achievementDialog.show(this)
    }


    /**
     * Shared by search, pull-to-refresh and load-more. On failure it closes whichever indicator
     * matches the request, so the refresh layout does not keep spinning.
     */
    private fun getMyTopicList(content: String, page: Int, request: Request) {
        val topicBody = TopicBody(page, pageSize, content)
        plazaViewModel.getMyTopicList(topicBody, {
            fullData(it, request, page)
        }, {
            Toaster.show(it)
            if (request == Request.REFRESH) {
                mBinding.refreshLayout.finishRefresh()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
        }, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    private fun fullData(dto: TopicDto?, request: Request, page: Int) {
        topicDto = dto
        if (request == Request.REFRESH) {
            mBinding.refreshLayout.finishRefresh()
            // Clearing only on refresh makes page 1 replace the old results, while later pages
            // append to them.
            theAdapter.data.clear()
        } else {
            mBinding.refreshLayout.finishLoadMore()
        }

        mBinding.tvSearchHint.visibility = View.GONE


        // The unsaved-period list is replaced on every response, including load-more, and is given
        // null when the response has none.
        unSavePeriod(dto?.unsavedPeriod)

        // If the response or its items are null, no rows are added and the no-more-data flag keeps
        // its previous value. The empty-view check below still runs.
        if (dto != null) {
            val items = dto.items
            if (items != null) {
                theAdapter.addData(items)
                val total = dto.total ?: 0
                // Paging stops once page * pageSize covers the reported total; with pageSize 10
                // and total 25, page 2 (20) still allows load-more and page 3 (30) sets
                // no-more-data. A null total counts as no more data.
                if (total <= page * pageSize) {
                    mBinding.refreshLayout.setNoMoreData(true)
                } else {
                    mBinding.refreshLayout.setNoMoreData(false)
                }
            }
        }

        // Checks the accumulated adapter size rather than this page alone. Setting searchContent
        // before notifyDataSetChanged makes the rebound rows use the current keyword, and only a
        // refresh scrolls back to the top.
        if (theAdapter.data.size > 0) {
            mBinding.tvRecordEmpty.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE
            theAdapter.searchContent = searchContent
            theAdapter.notifyDataSetChanged()
            if (request == Request.REFRESH) {
                val layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager
                layoutManager.smoothScrollToPosition(mBinding.recyclerView, null, 0)
            }
        } else {
            mBinding.tvRecordEmpty.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
        }
    }


    fun unSavePeriod(unSavePeriodList: List<UnsavePeriodDto>?) {
        // Copies the list into a mutable one before handing it to the adapter, and passes null
        // through unchanged.
        unSaveAdapter.setNewInstance(unSavePeriodList?.toMutableList())
    }

    /**
     * Created lazily on first access, which happens in initView. It attaches itself to
     * recyclerView and wires the row callbacks to this activity.
     */
    val theAdapter: PlazaAdapter by lazy {
        val adapter = PlazaAdapter(this)
        mBinding.recyclerView.adapter = adapter

        adapter.onStar = { topicEntity, position ->
            if (topicEntity.isStar == null || topicEntity.isStar != 1) {
                addStar(topicEntity, position)
            } else {
                cancelStar(topicEntity, position)
            }
        }

        adapter.onPublish = { topicEntity, position ->
            val mobile = AccountManager.shared.userInfoDto?.mobile
            val isBind = !TextUtils.isEmpty(mobile)
            if (isBind) {
                showConfirmDialog(topicEntity, position)
            } else {
                BindPhoneActivity.startNavigate(mContext)
            }
        }

        adapter.onUserInfo = { uid ->
            showUserAchievementDialog(uid)
        }

        // Opens the detail screen for the clicked row's topic id.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            TopicDetailActivity.startNavigate(adapter.context, item.id)
        }
        adapter
    }

    /**
     * On success it decrements the local star count (a null count stays null), clears isStar and
     * redraws only that row through setData, without refetching. On failure the entity is left
     * unchanged.
     */
    fun cancelStar(topicEntity: TopicEntity, position: Int) {
        showLoading()
        plazaViewModel.cancelStar(
            topicEntity.id,
            {
                Toaster.show(it)
                topicEntity.stars = topicEntity.stars?.minus(1)
                topicEntity.isStar = 0
                theAdapter.setData(position, topicEntity)
            },
            {
                Toaster.show(it)
            }, {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            })
    }

    /**
     * Mirror of cancelStar: on success the count rises by one and isStar becomes 1. For example, 4
     * stars becomes 5 and the row is redrawn at the same position.
     */
    fun addStar(topicEntity: TopicEntity, position: Int) {
        showLoading()
        plazaViewModel.addStar(
            topicEntity.id,
            {
                Toaster.show(it)
                topicEntity.stars = topicEntity.stars?.plus(1)
                topicEntity.isStar = 1
                theAdapter.setData(position, topicEntity)
            },
            {
                Toaster.show(it)
            }, {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            })
    }

    /**
     * Lists periods that are not yet saved. Each row's save button sends that period's id to
     * saveCourseAction, and nothing happens while the action is null.
     */
    class UnSaveCourseAdapter : BaseBindingAdapter<UnsavePeriodDto, ItemUnsaveCourseBinding>
        (R.layout.item_unsave_course) {

        var saveCourseAction: ((String?) -> Unit)? = null

        override fun setItem(
            binding: ItemUnsaveCourseBinding,
            position: Int,
            item: UnsavePeriodDto
        ) {
            val text = "历程【${item.roleTitle}${item.beginAt}】未保存心得未展示在搜索结果内"
            binding.tvUnsaveContent.text = text
            binding.tvSaveCourse.setOnClickListener {
                saveCourseAction?.let { it1 -> it1(item.id) }
            }
        }
    }

    /**
     * A state of 1 asks whether to hide the topic; any other value, including null read as 0, asks
     * whether to publish it.
     */
    fun showConfirmDialog(topicEntity: TopicEntity, position: Int) {
        val state = topicEntity.state ?: 0

        var confirmTitle = "确定发布心得吗?"
        if (state == 1) {
            confirmTitle = "确定隐藏心得吗?"
        }
        val commonDialog = CommonDialog()
        val bundle = bundleOf(
            "id" to topicEntity.id,
            "title" to confirmTitle,
            "type" to "delete"
        )
        commonDialog.arguments = bundle
        // Reads the state again at confirm time, so the action matches the entity's value when the
        // button is pressed.
        commonDialog.btnConfirm = {
            val state = topicEntity.state ?: 0
            if (state == 1)
                hideTopic(topicEntity, position)
            else
                publishTopic(topicEntity, position)
            commonDialog.dismiss()
        }
        commonDialog.show(this)
    }

    /**
     * On success it sets the local state to 0 and redraws only that row. On failure it shows the
     * message and leaves the state unchanged.
     */
    fun publishTopic(topicEntity: TopicEntity, position: Int) {
        showLoading()
        plazaViewModel.publishTopic(
            topicEntity.id,
            {
                Toaster.show(it)
                topicEntity.state = 0
                theAdapter.setData(position, topicEntity)
            },
            {
                Toaster.show(it)
            }, {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            })
    }

    /**
     * On success it sets the local state to 2 and redraws the row at its position without
     * reloading the list.
     */
    fun hideTopic(topicEntity: TopicEntity, position: Int) {
        showLoading()
        plazaViewModel.hideTopic(
            topicEntity.id,
            {
                Toaster.show(it)
                topicEntity.state = 2
                theAdapter.setData(position, topicEntity)
            },
            {
                Toaster.show(it)
            }, {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            })
    }
}
