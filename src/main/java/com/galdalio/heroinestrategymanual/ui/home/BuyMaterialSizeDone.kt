/*
 * Handles a successful material-size purchase by closing the purchase dialog and asking listeners
 * to refresh user info.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.BuyMaterialSizeDialog
import com.galdalio.lib_framework.network.model.BuyMaterialSizeDto

import org.greenrobot.eventbus.EventBus

internal class BuyMaterialSizeDone(private val dialog: BuyMaterialSizeDialog) : (BuyMaterialSizeDto?) -> Unit {
    /**
     * The purchase result is not read, and a null result is handled the same way as any other.
     */
    override fun invoke(result: BuyMaterialSizeDto?) {
        dialog.dismiss()
        // Any subscriber to RefreshUserInfoEvent on the default EventBus receives this and can
        // reload the user's data.
        EventBus.getDefault().post(RefreshUserInfoEvent())
    }
}
