/*
 * Resends a chat message when the user taps one of their own messages while the activity is
 * waiting and the send control is shown.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import androidx.core.view.isVisible
import com.galdalio.heroinestrategymanual.databinding.ActivityRoleChatBinding
import com.galdalio.lib_framework.network.model.ChatMessageEntity

internal class ChatItemHandler(
    private val activity: RoleChatActivity
) : (Int, Any) -> Unit {
    override fun invoke(position: Int, item: Any) {
        // All four checks must pass, with the role matching exactly "user"; any other click is
        // ignored.
        if (activity.isWaiting && (activity.mBinding as ActivityRoleChatBinding).tvSendChat.isVisible && item is ChatMessageEntity && item.role == "user") {
            // A null message is sent as an empty string.
            activity.sendMessage(item.message.orEmpty())
        }
    }
}
