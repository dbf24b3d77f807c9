/*
 * Callback that stores the value "1" in ACache under a per-user receive_more_task key, then asks
 * the fragment to fill its data again.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import android.content.Context
import com.galdalio.lib_framework.utils.ACache
import com.garvirix.framework.helper.AppHelper
import com.garvirix.framework.manager.AccountManager

class ReceiveMoreTaskAction(
    private val fragment: TodayTaskFragment,
) : () -> Unit {
    override fun invoke() {
        // With no user info loaded, string templating makes the key end in "null".
        ACache.get(AppHelper.getApplication() as Context).put(
            "receive_more_task${AccountManager.shared.userInfoDto?.id}",
            "1"
        )
        fragment.fillData()
    }
}
