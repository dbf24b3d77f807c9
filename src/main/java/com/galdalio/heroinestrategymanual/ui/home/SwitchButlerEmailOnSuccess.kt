/*
 * Hands onSuccess the reply's data, or null when either the reply or its data is null.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.ButlerEmailDto
import com.garvirix.framework.network.model.Reply

class SwitchButlerEmailOnSuccess(private val onSuccess: (ButlerEmailDto?) -> Unit) : (Reply<ButlerEmailDto>?) -> Unit {
    override fun invoke(result: Reply<ButlerEmailDto>?) {
        onSuccess(result?.data)
    }
}
