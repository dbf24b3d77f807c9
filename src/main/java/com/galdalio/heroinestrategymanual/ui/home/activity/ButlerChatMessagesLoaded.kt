/*
 * Puts a loaded chat history page into ButlerChatActivity. An action of "before" prepends older
 * messages at index 0 and stores the refresh no-more-data flag on the activity. Any other action
 * appends them and sets the refresh layout's no-more-data flag. Both branches recompute show times
 * and then notify the adapter of the inserted range.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.lib_framework.network.model.ChatMessageDto

/**
 * 获取历史消息成功
 */
internal class ButlerChatMessagesLoaded(
    private val action: String,
    private val activity: ButlerChatActivity,
) : (ChatMessageDto?) -> Unit {
    override fun invoke(data: ChatMessageDto?) {
        // 取出消息和是否有下一页
        val messages = data?.messages
        if (action == "before") { // 下拉加载
            activity.finishRefresh()
            if (messages != null) {
                val insertIndex = 0
                activity.chatList.addAll(insertIndex, messages)
                // 更新消息时间
                activity.updateShowTime()
                activity.theAdapter.notifyItemRangeInserted(insertIndex, messages.size)
            }
            // 根据返回数据判断是否还有更多
            if (data?.hasMore == 0) {
                activity.isRefreshNoMoreData = true
            } else {
                activity.isRefreshNoMoreData = false
            }
        } else {
            // 告知加载更多完毕
            activity.mBinding.refreshLayout.finishLoadMore()
            if (data?.hasMore == 0) {
                activity.mBinding.refreshLayout.setNoMoreData(true)
            } else {
                activity.mBinding.refreshLayout.setNoMoreData(false)
            }
            // The size is read before addAll so the notified range starts at the first new item;
            // for example, 20 existing plus 10 new notifies positions 20 through 29.
            val start: Int = activity.chatList.size
            if (messages != null) {
                activity.chatList.addAll(messages)
                // 更新消息时间
                activity.updateShowTime()
                activity.theAdapter.notifyItemRangeInserted(start, messages.size)
            }
        }
    }
}
