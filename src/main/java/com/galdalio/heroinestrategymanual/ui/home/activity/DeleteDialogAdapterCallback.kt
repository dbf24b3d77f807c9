/*
 * Sends an id and list position from an adapter to the topic detail screen's delete dialog.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

internal class DeleteDialogAdapterCallback(
    private val self: TopicDetailActivity
) : (String, Int) -> Unit {
    override fun invoke(id: String, position: Int) {
        self.showDeleteDialog(id, position)
    }
}
