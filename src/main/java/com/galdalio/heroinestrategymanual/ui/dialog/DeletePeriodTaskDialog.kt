/*
 * Shows a choice between deleting a single task and deleting its periodic task, and reports the
 * choice as a number. initView takes the title and the DayTasksDto from the arguments, and the
 * shared click listener handles every button. Tapping either option sets the two flags and
 * restyles both options and the confirm button. Confirm then works out a type code from the flags
 * and the item, and passes it to onConfirm, which the caller must set. This code does not dismiss
 * the dialog on confirm.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogDeletePeriodTaskBinding
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.DayTasksDto

class DeletePeriodTaskDialog : BaseBindingDialog<DialogDeletePeriodTaskBinding>() {

    /**
     * Both flags start false, which makes confirm do nothing until an option is tapped; each
     * option tap leaves exactly one of them true.
     */
    var isSelectTask: Boolean = false
    var isSelectPeriodTask: Boolean = false

    /**
     * Set only from the arguments in initView; the confirm branch reads its isSelf to choose
     * between 0 and 2.
     */
    var item: DayTasksDto? = null

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        arguments?.let {
            val title = it.getString("title")
            // If arguments exist, they must hold a non-null "item", because this non-null cast
            // throws otherwise.
            item = it.getSerializable("item") as DayTasksDto
            mBinding.title.text = title
        }
    }


    var onConfirm: ((Int) -> Unit)? = null
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> {
                dismiss()
            }
            R.id.btn_confirm -> {
                // With neither option tapped, confirm does nothing at all and the dialog stays
                // open.
                if (isSelectTask || isSelectPeriodTask) {
                    // 删除任务为 1，删除周期任务时按 isSelf 取 0 或 2
                    val type = if (isSelectPeriodTask) {
                        // A null item or a null isSelf fails this check, so the periodic case
                        // reports 2 unless isSelf is exactly 0.
                        if (item?.isSelf == 0) {
                            0
                        } else {
                            2
                        }
                    } else {
                        1
                    }
                    onConfirm?.let {
                        it(type)
                    }
                }
            }
            R.id.tv_delete_task -> {
                isSelectTask = true
                isSelectPeriodTask = false
                mBinding.tvDeleteTask.background =
                    mContext.getDrawable(R.mipmap.bg_unfinish_role_course)
                mBinding.tvDeletePeriodTask.background =
                    mContext.getDrawable(R.mipmap.bg_frame_c1)
                mBinding.btnConfirm.background =
                    mContext.getDrawable(R.mipmap.bg_task_button_click)
                mBinding.btnConfirm.setTextColor(mContext.getColor(R.color.primary_black))
            }
            R.id.tv_delete_period_task -> {
                isSelectTask = false
                isSelectPeriodTask = true
                mBinding.tvDeleteTask.background =
                    mContext.getDrawable(R.mipmap.bg_frame_c1)
                mBinding.tvDeletePeriodTask.background =
                    mContext.getDrawable(R.mipmap.bg_unfinish_role_course)
                mBinding.btnConfirm.background =
                    mContext.getDrawable(R.mipmap.bg_task_button_click)
                mBinding.btnConfirm.setTextColor(mContext.getColor(R.color.primary_black))
            }
        }
    }
}
