/*
 * Callback for a confirm dialog: ignores the text, closes the dialog, then deletes the topic by
 * id.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.lib_framework.network.model.TopicEntity

internal class ConfirmDeleteTopic(
    private val dialog: CommonDialog,
    private val self: TopicDetailActivity,
    private val item: TopicEntity
) : (String?) -> Unit {
    override fun invoke(text: String?) {
        dialog.dismiss()
        // The dialog is dismissed before the delete request starts.
        self.deleteExperience(item.id)
    }
}
