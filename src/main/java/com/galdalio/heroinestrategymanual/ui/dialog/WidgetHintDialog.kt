package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import com.galdalio.heroinestrategymanual.databinding.DialogWidgetHintBinding
import com.galdalio.lib_framework.base.BaseBindingDialog

/** The hint on adding the home-screen widget (dialog_widget_hint), opened from the home calendar. */
class WidgetHintDialog : BaseBindingDialog<DialogWidgetHintBinding>() {
    override fun initView(savedInstanceState: Bundle?) {}
}
