/*
 * Lets the user edit the value of one RoleMission in a dialog. initView reads the mission, its
 * list index and a cap from the arguments and pre-fills the field. On confirm, the entered number
 * is written into the mission's value, and a TaskModifyEvent with the index is posted on the
 * default EventBus for subscribers to apply.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.galdalio.heroinestrategymanual.databinding.DialogTaskInputBinding
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.model.event.TaskModifyEvent
import com.galdalio.lib_framework.network.model.RoleMission
import com.garvirix.framework.ext.click
import com.garvirix.framework.ext.textIntValue
import org.greenrobot.eventbus.EventBus

class TaskInputDialog : BaseBindingDialog<DialogTaskInputBinding>() {

    lateinit var item: RoleMission
    var index: Int = 0
    var theMax: Int = 0


    override fun initView(savedInstanceState: Bundle?) {

        arguments?.let { args ->
            item = args.getSerializable("data") as RoleMission
            index = args.getInt("index")
            mBinding.title.text = item.title
            mBinding.subtitle.text = "完成${item.title}任务${item.valueUnit}"
            // The text is set before the watcher is attached, so this pre-fill does not enable the
            // OK button. The button stays disabled until the user edits the field.
            mBinding.et.setText("${item.userValue}")
            theMax = args.getInt("max")
        }

        mBinding.btnClose.click {
            dismiss()
        }

        mBinding.btnOk.click {
            val value = mBinding.et.textIntValue
            item.value = value
            // The index from the arguments goes back unchanged, so subscribers can match the event
            // to the original list position.
            EventBus.getDefault().post(TaskModifyEvent(index, item))
            dismiss()

        }

        mBinding.btnOk.isEnabled = false
        mBinding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The OK button is enabled for any non-empty text, even text that is not a number.
                mBinding.btnOk.isEnabled = (s?.length ?: 0) > 0
                try {
                    val intValue = s?.toString()?.toIntOrNull()
                    intValue?.let { value ->
                        if (item.taskType != 2) {
                            // When theMax is 10 and the user types 15, the field is reset to 10
                            // with the cursor at the end. The setText fires this watcher again,
                            // but 10 is not below 10, so it stops. A theMax of 0 or less turns the
                            // cap off, and taskType 2 is never capped.
                            if (theMax in 1..value - 1) {
                                mBinding.et.setText("$theMax")
                                mBinding.et.setSelection("$theMax".length)
                            }
                        }
                    }
                } catch (_: Exception) {
                }
            }

        })
    }


    override fun getDialogWidth(): Int {
        return -1
    }
}
