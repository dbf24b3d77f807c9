/*
 * Passes the butler email data from a reply to onSuccess.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.ButlerEmailDto
import com.garvirix.framework.network.model.Reply

/**
 * 获取新管家邮件回调
 */
internal class GetNewButlerEmailSuccessCallback(private val onSuccess: (ButlerEmailDto?) -> Unit) :
    Function1<Reply<ButlerEmailDto>?, Unit> {
    override fun invoke(reply: Reply<ButlerEmailDto>?) {
        // A null reply or null data reaches onSuccess as null, so the handler must accept null.
        onSuccess.invoke(reply?.data)
    }
}
