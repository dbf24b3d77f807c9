/*
 * Runs after a purchase succeeds and ignores its String argument: it shows a fixed toast,
 * dismisses the given dialog, then posts a RefreshUserInfoEvent on the default EventBus so that
 * subscribers reload user info.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import androidx.fragment.app.DialogFragment
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

class BuyPowerSuccessHandler(
    private val dialog: DialogFragment
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        Toaster.show("购买成功")
        dialog.dismiss()
        EventBus.getDefault().post(RefreshUserInfoEvent())
    }
}
