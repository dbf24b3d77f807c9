/*
 * Handles a user-info reply by caching its data in the shared AccountManager and then passing it
 * to onSuccess.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.UserInfoDto
import com.garvirix.framework.manager.AccountManager
import com.garvirix.framework.network.model.Reply

class RequestUserInfoSuccessCallback(
    private val onSuccess: (UserInfoDto) -> Unit,
): (Reply<UserInfoDto>?) -> Unit {

    override fun invoke(reply: Reply<UserInfoDto>?) {
        // Both reply and data must be non-null; otherwise neither the cache nor onSuccess is
        // touched.
        reply?.data?.let {
            // Set before onSuccess runs, so the handler can read the fresh value from
            // AccountManager.shared.
            AccountManager.shared.userInfoDto = it
            onSuccess.invoke(it)
        }
    }
}
