/*
 * Passes the fail achievement list from a reply to onSuccess.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.FailAchievementEntity
import com.garvirix.framework.network.model.Reply

/**
 * 获取失败成就回调
 */
internal class GetFailAchievementSuccessCallback(private val onSuccess: (List<FailAchievementEntity>?) -> Unit) :
    Function1<Reply<List<FailAchievementEntity>>?, Unit> {
    override fun invoke(reply: Reply<List<FailAchievementEntity>>?) {
        // A null reply or null data reaches onSuccess as null instead of being skipped.
        onSuccess.invoke(reply?.data)
    }
}
