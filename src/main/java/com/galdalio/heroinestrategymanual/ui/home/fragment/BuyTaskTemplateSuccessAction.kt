/*
 * Callback for a successful task-template purchase: shows a success toast, closes the purchase
 * dialog and posts a user-info refresh event. The purchased value is ignored, so null is fine.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.BuyMaterialSizeDialog
import com.galdalio.lib_framework.network.model.ExtendTaskTemplateDto
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

internal class BuyTaskTemplateSuccessAction(
    private val dialog: BuyMaterialSizeDialog,
) : (ExtendTaskTemplateDto?) -> Unit {
    override fun invoke(it: ExtendTaskTemplateDto?) {
        Toaster.show("购买成功")
        dialog.dismiss()
        EventBus.getDefault().post(RefreshUserInfoEvent())
    }
}
