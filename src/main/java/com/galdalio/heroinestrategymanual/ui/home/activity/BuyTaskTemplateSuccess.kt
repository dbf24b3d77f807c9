/*
 * Purchase success callback that shows a fixed toast, closes the BuyMaterialSizeDialog, and posts
 * a RefreshUserInfoEvent to any subscribers on the default EventBus.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.BuyMaterialSizeDialog
import com.galdalio.lib_framework.network.model.ExtendTaskTemplateDto
import com.hjq.toast.Toaster

import org.greenrobot.eventbus.EventBus

class BuyTaskTemplateSuccess(private val dialog: BuyMaterialSizeDialog) : (ExtendTaskTemplateDto?) -> Unit {
    override fun invoke(p1: ExtendTaskTemplateDto?) {
        Toaster.show("购买成功")
        dialog.dismiss()
        EventBus.getDefault().post(RefreshUserInfoEvent())
    }
}
