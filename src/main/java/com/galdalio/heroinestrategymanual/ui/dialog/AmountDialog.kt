/*
 * Deposit dialog that reads a DayTasksDto from the "data" argument and shows its target amount and
 * running total. The user types an amount, which is passed to onSubmit when confirmed. A
 * TextWatcher keeps the confirm button disabled while the field is empty and cuts input to two
 * decimal places. The check button opens the task's link page in CommonWebActivity.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogAmountBinding
import com.galdalio.heroinestrategymanual.ui.common.CommonWebActivity
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.DayTasksDto
import com.galdalio.lib_framework.utils.SpannableStringUtils

/**
 * 存款弹窗
 */
class AmountDialog : BaseBindingDialog<DialogAmountBinding>() {

    //提交
    var onSubmit: ((String) -> Unit)? = null

    var mItem: DayTasksDto? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = this.call
        mBinding.btnOk.isEnabled = false
        mBinding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.btnOk.isEnabled = s?.length ?: 0 > 0
                val text = s.toString()
                //找到小数点
                val index = text.indexOf(".")
                //如果小数点后面有两位以上，则截取
                if (index >= 0 && text.length - 1 - index > 2) {
                    s?.delete(index + 3, text.length)
                }
            }

        })
        // "data" must hold a DayTasksDto, or the cast throws; task type 3 switches the hint to a
        // deposit prompt.
        arguments?.let { args ->
            mItem = args.getSerializable("data") as DayTasksDto
            setData()
            if (mItem?.taskType == 3) {
                mBinding.et.hint = "请输入存款金额"
            }
        }
    }

    fun setData() {
        mBinding.title.text = "存钱${mItem?.task?.userValue}元"
        val msg = SpannableStringUtils.getBuilder("已累计存款")
            .append(mItem?.task?.totalValueFloat64.toString())
            .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_f95d5d))
            .setBold().append("元").create()
        mBinding.content.text = msg
    }


    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> dismiss()
            R.id.btn_ok -> {
                // Whitespace-only input passes the enabled check but reaches onSubmit as an empty
                // string after trimming.
                val amount: String = mBinding.et.text?.trim().toString()
                onSubmit?.invoke(amount)
                dismiss()
            }
            // Needs both linkTitle and taskLink to be non-null; the !! assertions throw otherwise.
            R.id.btn_check -> mItem?.let { it1 ->
                CommonWebActivity.openH5(
                    requireContext(),
                    it1.linkTitle!!,
                    it1.taskLink!!
                )
            }
        }
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
