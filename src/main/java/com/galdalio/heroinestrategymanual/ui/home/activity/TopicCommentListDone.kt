/*
 * Ends a comment list request: shows the message as a toast and stops the refresh layout's
 * indicator for that request.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.heroinestrategymanual.databinding.ActivityTopicDetailBinding
import com.hjq.toast.Toaster

internal class TopicCommentListDone(
    private val request: TopicDetailActivity.Request,
    private val self: TopicDetailActivity
) : (String) -> Unit {
    override fun invoke(msg: String) {
        // REFRESH stops the pull-down refresh; any other request value stops load-more instead.
        Toaster.show(msg)
        (if (request == TopicDetailActivity.Request.REFRESH) {
            (self.mBinding as ActivityTopicDetailBinding).refreshLayout.finishRefresh()
        } else {
            (self.mBinding as ActivityTopicDetailBinding).refreshLayout.finishLoadMore()
        })
    }
}
