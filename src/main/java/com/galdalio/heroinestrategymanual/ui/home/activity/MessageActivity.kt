/*
 * Shows a paged message list with pull-to-refresh and load-more. Each fetch builds a TopicBody for
 * the requested page, and on success either replaces the adapter rows (refresh) or appends to them
 * (load more), then switches the empty view and sets the no-more-data flag. The last response is
 * kept in messageDto so load-more can request its page plus one. Tapping a row marks it read and
 * opens a screen chosen by message type, and unread type-1 rows are marked read in bulk two
 * seconds after each page arrives.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityMessageBinding
import com.galdalio.heroinestrategymanual.databinding.ItemMessageBinding
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.MessageViewModel
import com.galdalio.lib_framework.network.model.MessageDto
import com.galdalio.lib_framework.network.model.MessageEntity
import com.galdalio.lib_framework.network.model.TopicBody
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.ext.vertical

/**
 * action：  消息列表
 */
class MessageActivity : BaseBindingActivity<ActivityMessageBinding>() {

    val mVm by viewModels<MessageViewModel>()
    /**
     * Rows requested per page, also used in the no-more-data check against the total.
     */
    var pageSize = 10

    val call = View.OnClickListener { v ->
        when (v.id) {
            R.id.btn_back -> onBackPressed()
            R.id.btn_clean_message -> {
                showLoading()
                // Sends id "0" for the clean button; the returned data is ignored, and on success
                // every loaded row is set locally to state 2 and the whole list redrawn.
                mVm.readMessage("0", { data ->
                    theAdapter.data.forEach {
                        it.state = 2
                    }
                    theAdapter.notifyDataSetChanged()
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
        }
    }


    companion object {
        fun startNavigate(context: Context) {
            val intent = Intent(context, MessageActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        mBinding.refreshLayout.setHeaderTriggerRate(0.6f)
        mBinding.refreshLayout.setOnRefreshListener {
            getMessageList(1, Request.REFRESH)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Load more needs the last response: if no page has loaded yet or its page is null,
            // nothing is requested.
            messageDto?.let { dto ->
                dto.page?.let { p ->
                    getMessageList(p + 1, Request.LOADMORE)
                }
            }
        }
        showLoading()
        getMessageList(1, Request.REFRESH)
    }


    enum class Request{
        LOADMORE,REFRESH
    }


    /**
     * Last successful response, replaced on every fetch; its page field gives the next load-more
     * page.
     */
    var messageDto: MessageDto? = null
    private fun getMessageList(page : Int, request : Request){

        val body = TopicBody(
            page = page,
            pageSize = pageSize
        )
        mVm.getMessageList(body, { data ->
            messageDto = data

            // Refresh clears the existing rows before adding the new page, while load more keeps
            // them and appends.
            if(request == Request.REFRESH){
                mBinding.refreshLayout.finishRefresh()
                theAdapter.data.clear()
            }else {
                mBinding.refreshLayout.finishLoadMore()
            }



            // Each non-null page of items schedules another delayed bulk-read pass.
            data?.items?.let {
                theAdapter.addData(it)
                readList()
            }

            // Checked after adding, so an empty first page shows the empty text and hides the
            // list.
            if (theAdapter.data.isEmpty()){
                mBinding.tvRecordEmpty.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
            } else{
                mBinding.tvRecordEmpty.visibility = View.GONE
                mBinding.recyclerView.visibility = View.VISIBLE
            }

            // Clears "no more data" only while page times pageSize is below total; for example,
            // total 25 with pageSize 10 stops after page 3, since 30 >= 25. A null total counts
            // as no more data.
            if((data?.total ?: 0) <= page * pageSize){
                mBinding.refreshLayout.setNoMoreData(true)
            } else {
                mBinding.refreshLayout.setNoMoreData(false)
            }


        }, {
            // On failure the error is shown and the matching refresh or load-more animation is
            // still finished, with the rows left unchanged.
            Toaster.show(it)
            if(request == Request.REFRESH){
                mBinding.refreshLayout.finishRefresh()
            }else {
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

    /**
     * Built on first use, which also attaches it to the RecyclerView with a vertical layout.
     */
    private val theAdapter : MessageAdapter by lazy {
        val adapter = MessageAdapter()
        with(mBinding){
            recyclerView.adapter = adapter
            recyclerView.vertical()
        }

        adapter.setOnItemClickListener { _, _, position ->
            val messageEntity = adapter.getItem(position)
            // Types 2, 4 and 5 open the topic detail for messageTypeId, and type 3 opens the main
            // screen with "experience"; any other type, including 1, does nothing on tap.
            when(messageEntity?.messageType){
                2 ,4, 5->{
                    readMessage(messageEntity, position)
                    TopicDetailActivity.startNavigate(mContext, messageEntity.messageTypeId)
                }
                3 -> {
                    readMessage(messageEntity, position)
                    MainActivity.startNavigate(mContext, "experience")
                }
            }
        }

        adapter
    }

    /**
     * 批量阅读
     */
    fun readList() {
        // After 2000 ms, marks as read every row with type 1 and state 1, passing each row's index
        // so that only that row is redrawn.
        mBinding.recyclerView.postDelayed({
            theAdapter.data.forEachIndexed { index, messageEntity ->
                if(messageEntity?.messageType == 1 && messageEntity?.state==1){
                    readMessage(messageEntity , index)
                }
            }
        }, 2000)
    }

    /**
     * 阅读消息
     */
    fun readMessage(messageEntity: MessageEntity?, position : Int){

        // 已读
        if(messageEntity?.state == 2){
            return
        }

        // Only the success callback acts: it changes the entity in place and redraws its row,
        // while errors and loading changes are ignored.
        mVm.readMessage(messageEntity?.id,{
            // 阅读完毕
            messageEntity?.state = 2
            theAdapter.notifyItemChanged(position)
        }, {

        },{

        })
    }

    /**
     * Applies status-bar styling with the toolbar as the title bar and dark status-bar text.
     */
    override fun configImmersionBar() {
        ImmersionBar.with(this@MessageActivity)
            .titleBar(mBinding.containerToolbar)
            .statusBarDarkFont(true).init()
    }

    class MessageAdapter : BaseBindingAdapter<MessageEntity, ItemMessageBinding>(R.layout.item_message){

        override fun setItem(binding: ItemMessageBinding, position: Int, item: MessageEntity) {
            binding.tvMessageTitle.text = item.content
            var string = item.createdAt
            // Removes everything from the first plus sign on, so "10:00:00+08:00" becomes
            // "10:00:00"; a null createdAt leaves the text null.
            var reg = "\\+.+"
            var newString = string?.replace(Regex(reg), "")
            binding.tvMessageTime.text = newString

            // The red dot shows only for state 1, which is unread; any other state hides it.
            if(item.state == 1){
                binding.viewMessageRed.visibility = View.VISIBLE
            } else{
                binding.viewMessageRed.visibility = View.GONE
            }
        }
    }


}
