/*
 * Shows a full-width dialog for editing one RoleMission's value. The caller passes the mission
 * under "data", its list position under "index" and an upper limit under "max". Confirming writes
 * the entered integer into item.value and posts a TaskModifyEvent carrying the index and the item
 * on the default EventBus. While the user types, a watcher disables confirm for empty input and
 * clamps values above the limit, except for taskType 2.
 */
package com.galdalio.heroinestrategymanual.ui.launch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import com.galdalio.heroinestrategymanual.databinding.DialogTaskInputBinding
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.model.event.TaskModifyEvent
import com.galdalio.lib_framework.network.model.RoleMission
import com.garvirix.framework.ext.click
import com.garvirix.framework.ext.textIntValue
import org.greenrobot.eventbus.EventBus

class TaskInputDialog : BaseBindingDialog<DialogTaskInputBinding>() {
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    lateinit var item: RoleMission
    var index = 0
    var theMax = 0
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            // "data" must hold a RoleMission; otherwise the cast throws.
            item = getSerializable("data") as RoleMission
            index = getInt("index")
            mBinding.apply {
                title.text = item.title
                subtitle.text = "完成${item.title}任务${item.valueUnit}"
                // This runs before the watcher is attached, so the prefilled value is neither
                // clamped nor able to enable the button.
                et.setText(item.userValue.toString())
            }
            theMax = getInt("max")
        }

        mBinding.btnClose.click {
            dismiss()
        }
        mBinding.btnOk.click {
            item.value = mBinding.et.textIntValue
            EventBus.getDefault().post(TaskModifyEvent(index, item))
            dismiss()
        }
        // The button starts disabled even though the field is prefilled, so only an edit enables
        // it.
        mBinding.btnOk.isEnabled = false
        mBinding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {
                mBinding.btnOk.isEnabled = p0?.isNotEmpty() ?: false
                try {
                    val limit = p0.toString().toIntOrNull()
                    if (limit != null) {
                        if (item.taskType != 2) {
                            // Clamp the entered value to the allowed maximum
                            if (theMax in 1..<limit) {
                                mBinding.et.setText("$theMax")
                                // This moves the cursor to the end of the replaced text.
                                mBinding.et.setSelection("$theMax".length)
                            }
                        }
                    }
                } catch (e: Exception) {

                }
            }
        })
    }
}
