/*
 * A dialog that shows only its layout: initView wires no views and reads no arguments.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import com.galdalio.heroinestrategymanual.databinding.DialogWidgetHintBinding
import com.galdalio.lib_framework.base.BaseBindingDialog

/**
 * 添加桌面小组件的提示弹窗
 */
class WidgetHintDialog : BaseBindingDialog<DialogWidgetHintBinding>() {
    override fun initView(savedInstanceState: Bundle?) {}
}
