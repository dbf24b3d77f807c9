/*
 * Passes a title from an adapter to the topic detail screen's user achievement dialog.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

internal class UserAchievementAdapterCallback(
    private val self: TopicDetailActivity
) : (String) -> Unit {
    override fun invoke(title: String) {
        self.showUserAchievementDialog(title)
    }
}
