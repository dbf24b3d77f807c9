/*
 * Applies one page of chat messages to RoleChatActivity's list and adapter. For action "before",
 * it ends the refresh and prepends the page at index 0. Any other action ends load-more and
 * appends the page at the end. On both paths, the host's addSubMessage, addSceneSummaryMessage and
 * updateShowTime run before the adapter is told about the inserted range. The optional success
 * callback runs last, even when the page or its messages are null.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.lib_framework.network.model.ChatMessageDto

class ChatMessageLoadedHandler(
    private val action: String,
    private val host: RoleChatActivity,
    private val maxCount: Int,
    private val success: (() -> Unit)?
) : Function1<ChatMessageDto?, Unit> {
    override fun invoke(p1: ChatMessageDto?) {
        val message = p1?.messages
        if (action == "before") {
            host.finishRefresh()
            var beforeList = message?.toMutableList()
            // A positive maxCount keeps only the newest maxCount items: for example, 30 messages
            // with maxCount 20 keep the last 20. The no-more-data flag is set only when maxCount
            // is 0 or less.
            if (maxCount > 0) {
                if ((beforeList?.size ?: 0) > maxCount) {
                    beforeList = beforeList?.takeLast(maxCount)?.toMutableList()
                }
            } else {
                host.isRefreshNoMoreData = p1 != null && p1.hasMore == 0
            }
            beforeList?.let {
                host.addSubMessage(it)
                host.chatList.addAll(0, it)
                host.addSceneSummaryMessage()
                host.updateShowTime()
                host.theAdapter.notifyItemRangeInserted(0, it.size)
            }
        } else {
            host.mBinding.refreshLayout.finishLoadMore()
            host.mBinding.refreshLayout.setNoMoreData(p1 != null && p1.hasMore == 0)
            // The size is read before addAll, so the insert notification starts at the old end of
            // the list.
            var position = host.chatList.size
            message?.let {
                host.addSubMessage(it)
                host.chatList.addAll(message)
                host.addSceneSummaryMessage()
                host.updateShowTime()
                host.theAdapter.notifyItemRangeInserted(position, message.size)
            }
        }
        success?.invoke()
    }
}
