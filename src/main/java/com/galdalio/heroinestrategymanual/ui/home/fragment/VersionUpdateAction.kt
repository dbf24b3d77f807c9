/*
 * Version update callback: queues a VersionUpdateDialogTask as a priority popup, built from the
 * stored apkUrl, the received string and the host activity.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.heroinestrategymanual.ui.task.VersionUpdateDialogTask
import com.galdalio.lib_framework.manager.PopupMgr

/**
 * 版本更新弹窗：加入弹窗队列优先任务
 */
internal class VersionUpdateAction(private val apkUrl: String, private val fragment: HomeFragment) :
    (String?) -> Unit {
    override fun invoke(p1: String?) {
        // Requires the fragment to be attached to a MainActivity; otherwise the cast throws.
        PopupMgr.getInstance()
            .addPriorityTask(VersionUpdateDialogTask(apkUrl, p1, fragment.activity as MainActivity))
    }
}
