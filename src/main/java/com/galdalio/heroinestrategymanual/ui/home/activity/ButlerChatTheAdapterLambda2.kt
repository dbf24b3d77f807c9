/*
 * An item callback that resends a chat message through the activity, but only for a
 * ChatMessageEntity whose role is exactly "user". A null message is sent as an empty string.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.lib_framework.network.model.ChatMessageEntity

internal class ButlerChatTheAdapterLambda2(
  private val activity: ButlerChatActivity,
) : (Int, Any) -> Unit {
  override fun invoke(
    index: Int,
    item: Any,
  ) {
    if (item !is ChatMessageEntity) return
    if (!(item.role.equals("user"))) return
    activity.sendMessage(item.message ?: "")
  }
}
