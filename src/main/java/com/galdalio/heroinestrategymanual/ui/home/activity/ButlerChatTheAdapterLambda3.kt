/*
 * An item callback that, for a ChatMessageEntity, opens MainActivity on its task tab. A notify of
 * 1 selects the today section and 2 the long-term section; any other notify or item type does
 * nothing.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.lib_framework.network.model.ChatMessageEntity

internal class ButlerChatTheAdapterLambda3(
  private val activity: ButlerChatActivity,
) : (Int, Any) -> Unit {
  override fun invoke(
    index: Int,
    item: Any,
  ) {
    if (item !is ChatMessageEntity) return
    when (item.notify) {
      1 -> MainActivity.startNavigate(activity.mContext, "task", false, "today_task")
      2 -> MainActivity.startNavigate(activity.mContext, "task", false, "long_term_task")
    }
  }
}
