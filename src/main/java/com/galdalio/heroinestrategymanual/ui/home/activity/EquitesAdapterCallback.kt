/*
 * Opens the member equites screen with the topic detail activity's context when invoked.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

internal class EquitesAdapterCallback(
    private val self: TopicDetailActivity
) : () -> Unit {
    override fun invoke() {
        MemberEquitesActivity.startNavigate(self.mContext)
    }
}
