/*
 * Lets the user search materials by title keyword, shows the paged results in a pull-to-refresh
 * list and lets them remove an entry after a confirm dialog. The search button stores the trimmed
 * keyword and calls getMaterialList for page 1 in REFRESH mode; pull-to-refresh and load-more
 * reuse that stored keyword. Every response fills the shared list that backs the lazily created
 * adapter. A confirmed delete goes to cancelMaterial, which removes the row locally and posts
 * EventBus events.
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
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivitySearchMaterialBinding
import com.galdalio.heroinestrategymanual.model.event.CancelMaterialEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.ui.common.CommonWebActivity
import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.FavoriteViewModel
import com.galdalio.lib_framework.network.model.CancelMaterialBody
import com.galdalio.lib_framework.network.model.MaterialEntity
import com.galdalio.lib_framework.network.model.MaterialListBody
import com.galdalio.lib_framework.network.model.MaterialListDto
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.garvirix.framework.base.BaseBindingActivity
import org.greenrobot.eventbus.EventBus

class SearchMaterialActivity : BaseBindingActivity<ActivitySearchMaterialBinding>() {

    /**
     * Handles both the list request and the cancel request, reporting back through success, error
     * and loading callbacks.
     */
    val mVm: FavoriteViewModel by viewModels()

    /**
     * Holds the last successful response; load-more reads its page to pick the next page, so it
     * does nothing while this or its page is null.
     */
    var materialListDto: MaterialListDto? = null

    /**
     * Sent as the request size and also used to decide whether more pages remain.
     */
    var pageSize: Int = 10
    /**
     * Keeps the keyword for later refresh and load-more calls; only the search button sets it, so
     * a refresh before any search sends an empty title.
     */
    var searchContent: String = ""

    override fun configImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mBinding.containerToolbar)
            .statusBarDarkFont(true).init()
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_back -> {
                onBackPressed()
            }

            R.id.tv_search -> {
                // Shadows the field, and trimming means whitespace-only input is rejected with a
                // toast.
                val searchContent = mBinding.etSearchContent.text.trim().toString()
                if (TextUtils.isEmpty(searchContent)) {
                    Toaster.show("关键词不能为空")
                    return@OnClickListener
                }
                this.searchContent = searchContent
                showLoading()
                // A new search always restarts at page 1 in REFRESH mode so earlier results are
                // replaced.
                getMaterialList(1, FavoriteActivity.Request.REFRESH)
            }

            R.id.btn_delete_search_content -> {
                mBinding.etSearchContent.setText("")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call

        mBinding.refreshLayout.setHeaderTriggerRate(0.6f)
        mBinding.refreshLayout.setOnRefreshListener {
            getMaterialList(1, FavoriteActivity.Request.REFRESH)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The next page comes from the last returned page, e.g. a response for page 2 leads to
            // a request for page 3.
            materialListDto?.page?.run { getMaterialList(this + 1, FavoriteActivity.Request.LOADMORE) }
        }

        // 动态改变删除编辑框里的内容的icon
        mBinding.etSearchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(ed: Editable?) {
                // Trimmed, so typing only spaces keeps the clear button hidden.
                val length = ed.toString().trim().length
                if (length > 0) {
                    mBinding.btnDeleteSearchContent.visibility = View.VISIBLE
                } else {
                    mBinding.btnDeleteSearchContent.visibility = View.GONE
                }
            }
        })


    }

    /**
     * REFRESH clears the list before adding the new items, while LOADMORE appends to it; both stop
     * the matching refresh-layout animation.
     */
    private fun getMaterialList(page: Int, request: FavoriteActivity.Request) {
        val body = MaterialListBody()
        body.page = page
        body.size = pageSize
        body.title = searchContent

        mVm.getMaterialList(body, {

            // Stored before any checks, so a null response leaves load-more without a page to
            // continue from.
            this.materialListDto = it

            if (request == FavoriteActivity.Request.REFRESH) {
                mBinding.refreshLayout.finishRefresh()
                // The list is cleared even when the response carries no items.
                list.clear()
                // This is also where the lazy adapter may first be created and attached to the
                // recycler view.
                theAdapter.notifyDataSetChanged()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }

            it?.run {
                // If items is null, the empty view and the list keep whatever visibility they had.
                items?.let { newItems ->

                    list.addAll(newItems)

                    if (list.size > 0) {
                        mBinding.tvRecordEmpty.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        theAdapter.searchContent = searchContent // 高亮
                        theAdapter.notifyDataSetChanged()
                    } else {
                        mBinding.tvRecordEmpty.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                    }
                }
            }

            val total = it?.total ?: 0
            // With total 25 and size 10, page 2 gives 25 > 20, so more data remains, and page 3
            // gives 25 <= 30, so no more; a null response counts as total 0.
            if (total <= (page * pageSize)) {
                mBinding.refreshLayout.setNoMoreData(true)
            } else {
                mBinding.refreshLayout.setNoMoreData(false)
            }


        }, {
            // On failure only the animation is stopped; the list and materialListDto stay
            // unchanged.
            Toaster.show(it)

            if (request == FavoriteActivity.Request.REFRESH) {
                mBinding.refreshLayout.finishRefresh()

            } else {
                mBinding.refreshLayout.finishLoadMore()
            }

        }, { isShowLoading ->

            if (isShowLoading) {
                showLoading()
            } else {
                hideLoading()
            }

        })
    }

    /**
     * This same instance is handed to the adapter, so changes made here appear after a notify
     * call.
     */
    val list: ArrayList<MaterialEntity> = ArrayList()

    /**
     * On first access it builds the adapter, attaches it to the recycler view and wires the open
     * and delete callbacks.
     */
    val theAdapter by lazy {
        val value = FavoriteAdapter(list, mContext)
        mBinding.recyclerView.adapter = value

        value.onclick = {
            // 跳转
            CommonWebActivity.openH5(value.context, it.title, it.linkUrl)
        }
        value.onDelete = { model, position ->
            showCancelDialog(model, position)
        }

        return@lazy value
    }

    companion object {
        /**
         * Starts the screen with no extras; it opens with an empty search.
         */
        fun startNavigate(context: Context) {
            val intent = Intent(context, SearchMaterialActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The dialog receives the id, the prompt and the type through its arguments; the confirm
     * callback ignores its parameter and uses the captured entity and position.
     */
    private fun showCancelDialog(
        materialEntity: MaterialEntity,
        position: Int
    ) {
        // 创建并初始化 CommonDialog 实例
        val dialog = CommonDialog()

        // 设置弹框的参数（通过 bundle 传递）
        val args = bundleOf(
            "id" to materialEntity.id,
            "title" to "确定删除“${materialEntity.title}”吗?",
            "type" to "delete"
        )
        dialog.arguments = args

        // 设置回调
        dialog.btnConfirm = { model ->
            cancelMaterial(materialEntity, position)
            // 退出关闭弹框
            dialog.dismiss()
        }

        // 展示对话框
        dialog.show(this)
    }

    /**
     * Removes the row at the position captured when the dialog opened; notifyItemRangeChanged
     * rebinds the rows that follow so their positions stay current.
     */
    private fun cancelMaterial(materialEntity: MaterialEntity, position: Int) {
        val body = CancelMaterialBody(materialEntity.id)
        mVm.cancelMaterial(body, {
            Toaster.show("已取消收藏")
            list.removeAt(position)
            theAdapter.notifyItemRemoved(position)
            theAdapter.notifyItemRangeChanged(position, list.size)

            // 刷新user
            EventBus.getDefault().post(RefreshUserInfoEvent())
            EventBus.getDefault().post(RefreshPeriodInfoEvent())
            EventBus.getDefault().post(CancelMaterialEvent(materialEntity.title))

            if (list.size > 0) {
                mBinding.tvRecordEmpty.visibility = View.GONE
                mBinding.recyclerView.visibility = View.VISIBLE
            } else {
                mBinding.tvRecordEmpty.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
            }

        }, {
            // On failure the row stays in the list.
            Toaster.show(it)

        }, { isShowLoading ->

            if (isShowLoading) {
                showLoading()
            } else {
                hideLoading()
            }

        })
    }

}
